/*
 * Defines the profile screen for UserInfoPresenter: a user id and a display for the person info
 * bean.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.mvp.ContextHolder;

public class UserInfoContract {
    public interface UserInfoView extends ContextHolder {
        String getUserId();
        void showUserInfo(UserInfo.DataBean.PersonInfoBean data);
    }
}
