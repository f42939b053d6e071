/*
 * Defines the withdrawal records screen for DrawRecordPresenter: a user id and a display for one
 * page.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.DrawRecordInfo;
import com.cysarex.mvp.ContextHolder;

public class DrawRecordContract {
    public interface DrawRecordView extends ContextHolder {
        String getUserId();
        void showDrawRecords(DrawRecordInfo.DataBean data);
    }
}
