/*
 * Declares what the store detail screen offers its presenter: a context, a way to show loaded
 * detail data and a way to show an error.
 */
package com.cysarex.huikuan.offline.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.OfflineDetailInfo;

public class OfflineDetailContract {

    public interface OfflineDetailView extends ContextHolder {

        void showDetail(OfflineDetailInfo.DataBean data);

        void showError(String message);
    }

}
