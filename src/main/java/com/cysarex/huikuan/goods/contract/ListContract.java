package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.GoodsListInfo;

public class ListContract {
    /**
     * Gets either loaded list data or the error of a failed load.
     */
    public interface ListView extends ContextHolder {
        /**
         * 加载结果
         */
        void showGoodsList(GoodsListInfo.DataBean data);

        /**
         * 显示错误消息
         */
        void showError(String msg);
    }
}
