/*
 * Defines the personal centre screen. The Android context it supplies is also used to store the
 * mid preference.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.PersonCenterInfo;
import com.cysarex.mvp.ContextHolder;

public class PersonCenterContract {
    public interface PersonCenterView extends ContextHolder {
        String getUserId();
        /**
         * Receives only the inner personal centre bean, not the whole response.
         */
        void showPersonCenter(PersonCenterInfo.DataBean.PersonCenterInfoBean data);
        void showError(String err);
    }
}
