package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.GoodsListInfo;

public class ListContract {
    /**
     * Declares no error method; this view only ever gets loaded list data.
     */
    public interface ListView extends ContextHolder {
        /**
         * 加载结果
         */
        void showGoodsList(GoodsListInfo.DataBean data);

    }
}
