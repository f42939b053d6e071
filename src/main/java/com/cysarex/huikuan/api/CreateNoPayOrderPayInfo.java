/*
 * Adds a data payload with a mainOrder bean and a double limitMoney to the base reply.
 */
package com.cysarex.huikuan.api;

public class CreateNoPayOrderPayInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public MainOrderBean mainOrder;
        public double limitMoney;

        /**
         * Every money field here is a String, unlike the double limitMoney, so arithmetic needs
         * parsing first.
         */
        public static class MainOrderBean {
            public String cardMoney;
            public String mainOrderKey;
            public String orderMoney;
            public String payMoney;
            public String payType;
            public String useCashMoney;
        }
    }
}
