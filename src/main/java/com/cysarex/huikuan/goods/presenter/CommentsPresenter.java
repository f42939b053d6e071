/*
 * Requests one page of reviews for a goods id, always ten per page. The reply goes to
 * CommentsCallback, which reads this presenter's view field; that view is fixed at construction.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.huikuan.data.source.GoodsHttp;
import com.cysarex.huikuan.goods.contract.CommentsContract;

public class CommentsPresenter{
    CommentsContract.CommentsView view;
    private GoodsHttp goodsHttp;
    private final int pageSize = 10;

    public CommentsPresenter(CommentsContract.CommentsView view) {
        goodsHttp = new GoodsHttp();
        this.view = view;
    }

    public void loadComments(String goodsId, int pageIndex) {
        goodsHttp.getGoodsComments(view.getContext(), goodsId, pageIndex, pageSize,
                new CommentsCallback(this));
    }

}
