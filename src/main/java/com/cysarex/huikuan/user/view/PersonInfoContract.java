package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.mvp.ContextHolder;

/**
 * View showing the person info bean; onSuccess signals a completed save and showError a failed
 * one.
 */
public class PersonInfoContract {
    public interface PersonInfoView extends ContextHolder {
        String getUserId();
        void showPersonInfo(UserInfo.DataBean.PersonInfoBean info);
        void onSuccess();
        void showError(String error);
    }
}
