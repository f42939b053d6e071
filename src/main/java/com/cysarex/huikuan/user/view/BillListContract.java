/*
 * Defines the cash records screen for BillListPresenter: a user id and a display for one page.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.BillListInfo;
import com.cysarex.mvp.ContextHolder;

public class BillListContract {
    public interface BillListView extends ContextHolder {
        String getUserId();
        void showBills(BillListInfo.DataBean data);
    }
}
