/*
 * Loads one page of goods for childId, always ten per page, with a sort key, order type and
 * keyword. Results reach the view through ListCallback, and no context is passed.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.GoodsHttp;
import com.cysarex.huikuan.goods.contract.ListContract;

public class ListPresenter extends BasePresenter<GoodsHttp, ListContract.ListView> {
    private final int pageSize = 10;

    /**
     * 加载商品列表
     */
    public void loadSecondShops(int childId, int pageIndex, String sortKey,
                                String orderType,
                                String keyWord) {
        model.getSecondShops(childId, pageIndex, pageSize, sortKey, orderType, keyWord,
                new ListCallback(this));
    }

}
