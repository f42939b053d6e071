/*
 * Defines the coupons screen for CouponsPresenter: a user id, page display, and a success signal
 * for claims.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.mvp.ContextHolder;

public class CouponsContract {
    public interface CouponsView extends ContextHolder {
        String getUserId();
        void showCoupons(CouponsInfo.DataBean data);
        void onSuccess();
    }
}
