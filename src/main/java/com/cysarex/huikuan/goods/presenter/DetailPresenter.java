package com.cysarex.huikuan.goods.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.GoodsHttp;
import com.cysarex.huikuan.goods.contract.DetailContract;

public class DetailPresenter extends BasePresenter<GoodsHttp, DetailContract.DetailView> {

    /**
     * 加载详情数据
     */
    public void loadDetail(String goodsId) {
        model.getGoodsDetail(getView().getContext(), goodsId, new DetailCallback(this));
    }


    /**
     * 加入购物车
     */
    public void addToCart(String shopKey, String num, String sizeKey, boolean isBuy) {
        // The ticket comes from the view, not a parameter. isBuy travels in the callback to tell
        // buy-now from add-to-cart.
        model.addCart(getView().getContext(), getView().getTicket(), shopKey, num, sizeKey, new AddCartCallback(this, isBuy));
    }

}
