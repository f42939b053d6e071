/*
 * Runs two store order steps: loadOrder fetches step-one data for a store, and saveOrder submits
 * an amount. Both read the ticket and member id from the view at call time, and they report
 * through the step-one and step-two callbacks.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OfflineOrderHttp;
import com.cysarex.huikuan.offline.contract.OfflineOrderContract;

public class OfflineOrderPresenter extends BasePresenter<OfflineOrderHttp, OfflineOrderContract.OfflineOrderView> {

    public void loadOrder(String storeKey) {
        model.getStoreOrder(getView().getContext(), getView().getTicket(), storeKey,
                getView().getMid(), new OfflineStep1Callback(this));
    }

    public void saveOrder(String storeKey, String money) {
        try {
            // The amount text must parse as a double: "12.5" sends 12.5. Text such as "abc", an
            // empty string or null throws, so no request is sent and the view shows an amount
            // error message instead.
            double orderMoney = Double.parseDouble(money);
            model.setStoreOrder(getView().getContext(), getView().getTicket(), storeKey,
                    getView().getMid(), orderMoney, new OfflineStep2Callback(this));
        } catch (Exception e) {
            e.printStackTrace();
            getView().showMessage("金额有误");
        }
    }

}
