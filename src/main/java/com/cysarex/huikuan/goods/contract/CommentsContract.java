/*
 * The reviews screen receives either a page of review data or an error message when loading fails.
 */
package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.GoodsCommentListInfo;

public class CommentsContract {
    public interface CommentsView extends ContextHolder{
        void showComments(GoodsCommentListInfo.DataBean data);

        void showError(String error);
    }

}
