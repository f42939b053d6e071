/*
 * Adds a data payload to the base reply listing main orders, each with receiver, money and count
 * fields and a nested list of product rows in detailNoPay.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class NoPayOrderInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<NoPayListBean> noPayList;

        /**
         * Every field here, including the money values and proCount, is a String, so sums or
         * comparisons need parsing first.
         */
        public static class NoPayListBean {
            public String acceptName;
            public String allAddress;
            public String freightMoney;
            public String goodsMoney;
            public String mainOrderKey;

            public String mainOrderNo;
            public String mobile;
            public String orderMoney;
            public String orderTime;
            public String proCount;

            public List<DetailNoPayBean> detailNoPay;

            public static class DetailNoPayBean {
                public String explaint;
                public String mulName;

                public String picUrl;
                public String productName;
                public String realPrice;

                public String shopNum;
            }
        }
    }
}
