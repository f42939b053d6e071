/*
 * Turns a pull-to-refresh gesture into a cart reload through the fragment's presenter. The
 * fragment ends the animation in showCartList or stopRefresh.
 */
package com.cysarex.huikuan.cart;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

class CartRefreshListener extends RefreshListenerAdapter {
    final CartFragment fragment;

    CartRefreshListener(CartFragment cartFragment) {
        fragment = cartFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        fragment.presenter.loadCartList();
    }
}
