/*
 * Passes a loaded review page, or an error text, to the presenter's view field. Both paths catch
 * and log any exception, so a null result or a throwing view never reaches whoever invokes the
 * callback.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.GoodsCommentListInfo;

class CommentsCallback extends ResultCallback<GoodsCommentListInfo> {
    final CommentsPresenter presenter;

    CommentsCallback(CommentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodsCommentListInfo result) {
        try {
            presenter.view.showComments(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        try {
            presenter.view.showError(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
