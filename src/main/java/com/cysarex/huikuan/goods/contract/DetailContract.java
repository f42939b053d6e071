package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.GoodsDetailInfo;

public class DetailContract {
    /**
     * View for goods detail. getTicket supplies the ticket used by the add-to-cart request.
     */
    public interface DetailView extends ContextHolder {
        /**
         * 展示加载的商品详情数据
         */
        void showDetail(GoodsDetailInfo.DataBean detailInfo);

        /**
         * 加入购物车结果
         *
         * @param isBuy 是否是立即购买
         */
        void showCartResult(boolean isBuy);

        /**
         * 用户ticket
         */
        String getTicket();

        /**
         * 显示错误消息
         */
        void showError(String msg);
    }


}
