/*
 * Serves the coupons screen through UserHttp. It can load one page of coupons of a given type, or
 * claim a coupon by id. Each call has its own callback, and both callbacks report to the same
 * CouponsView.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.CouponsContract;
import com.cysarex.mvp.BasePresenter;

public class CouponsPresenter extends BasePresenter<UserHttp, CouponsContract.CouponsView> {
    public void loadCoupons(int page, int type) {
        model.getMyCoupons(getView().getContext(), getView().getUserId(), page, type,
                new CouponsCallback(this));
    }

    /**
     * On success only onSuccess reaches the view. The list is not fetched again here.
     */
    public void claimCoupon(int couponId) {
        model.getMyCoupon(getView().getContext(), getView().getUserId(), couponId,
                new CouponActionCallback(this));
    }
}
