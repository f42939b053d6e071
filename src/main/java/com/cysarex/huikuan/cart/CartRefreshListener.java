package com.cysarex.huikuan.cart;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.aa;

/**
 * Pull-to-refresh reloads via the fragment's presenter, which initViews assigns before attaching
 * this listener.
 */
class CartRefreshListener extends aa {
    final CartFragment fragment;

    CartRefreshListener(CartFragment cartFragment) {
        fragment = cartFragment;
    }

    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        fragment.presenter.loadCartList();
    }
}
