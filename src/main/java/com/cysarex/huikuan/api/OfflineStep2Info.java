/*
 * Adds a data payload repeating the limit figures and store name of OfflineStep1Info, plus a
 * double cashMoney and an orderno string.
 */
package com.cysarex.huikuan.api;

public class OfflineStep2Info extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public double cashMoney;
        public double hadOrderMoney;
        public int limitOrderDay;
        public double limitOrderMoney;
        public String orderno;
        public String storeName;
    }
}
