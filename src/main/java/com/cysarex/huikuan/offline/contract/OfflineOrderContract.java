package com.cysarex.huikuan.offline.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.OfflineStep1Info;
import com.cysarex.huikuan.api.OfflineStep2Info;

public class OfflineOrderContract {

    /**
     * Ticket and member id are read from the view each time a request is sent.
     */
    public interface OfflineOrderView extends ContextHolder {
        String getTicket();

        String getMid();

        void showMessage(String message);

        void showStep1(OfflineStep1Info.DataBean data);

        void showStep2(OfflineStep2Info.DataBean data);
    }

}
