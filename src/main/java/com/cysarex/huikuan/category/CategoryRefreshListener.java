/*
 * Loads the next subcategory page when the refresh layout asks for more, reusing the fragment's
 * selected cid.
 */
package com.cysarex.huikuan.category;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

class CategoryRefreshListener extends RefreshListenerAdapter {

  final CategoryFragment fragment;

  CategoryRefreshListener(CategoryFragment cf) {
    fragment = cf;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // page is raised before the request, so after page 1 the call asks for page 2, and
    // onSecondCatLoaded then appends instead of clearing.
    fragment.page++;
    fragment.presenter.loadSecondCategories(fragment.selectedCid, fragment.page);
  }
}
