/*
 * Pull-down refresh on the user page reloads the personal-center data through the presenter; no
 * page counter is involved.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class UserFragmentRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final UserFragment fragment;

  UserFragmentRefreshListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    fragment.presenter.loadPersonCenter();
  }
}
