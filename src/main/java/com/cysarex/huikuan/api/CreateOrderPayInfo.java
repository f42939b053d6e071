/*
 * Adds a data payload of four money amounts, all typed as String, to the base reply.
 */
package com.cysarex.huikuan.api;

public class CreateOrderPayInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String cardMoney;
        public String cashMoney;
        public String orderMoney;
        public String useCashMoney;
    }
}
