/*
 * Adds a data payload to the base reply: a couponCount and a list of coupon rows with keys, int
 * types, a double discount and a double orderMoney; couponCount is a separate field, so nothing
 * here ties it to the list's size.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class OrderCouponsInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int couponCount;
        public List<CouponListBean> couponList;

        public static class CouponListBean {
            public String couponDesc;
            public String couponKey;
            public int couponType;
            public double discount;
            public int id;
            public String limitDesc;
            public double orderMoney;
            public String showdate;
            public int usetype;
        }
    }
}
