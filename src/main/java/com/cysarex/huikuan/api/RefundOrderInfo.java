/*
 * Adds a data payload to the base reply listing rows with order keys, product fields, int counts
 * and double money values.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class RefundOrderInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<RefundListBean> refundList;

        public static class RefundListBean {
            public int checkStatus;
            public String mainOrderKey;


            public String mulName;
            public String orderDetailKey;

            public String orderNo;
            public String orderTime;
            public String orderkey;

            public String picUrl;
            public double realPrice;

            public String shopKey;
            public String shopName;
            public int shopNum;
            public double totalPrice;

            public double tuiMoney;
            public String tuiNo;
            public int tuiNum;
            /**
             * Typed Object, so it may hold any value or null; callers must check its runtime type
             * before casting or formatting it.
             */
            public Object tuiTime;
        }
    }
}
