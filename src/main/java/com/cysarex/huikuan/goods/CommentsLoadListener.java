/*
 * Pulling up on the refresh layout advances the fragment's shared page counter, then asks its
 * presenter for that page of comments for the stored key.
 */
package com.cysarex.huikuan.goods;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CommentsLoadListener extends RefreshListenerAdapter {
    final CommentsFragment fragment;
    final String key;

    CommentsLoadListener(CommentsFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        fragment.page++;
        fragment.presenter.loadComments(key,fragment.page);
    }
}
