/*
 * Adds a data payload of two names and order limit figures: limitOrderMoney, limitOrderDay and
 * hadOrderMoney.
 */
package com.cysarex.huikuan.api;

public class OfflineStep1Info extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public double hadOrderMoney;
        public int limitOrderDay;
        public double limitOrderMoney;
        public String storeName;
        public String webName;
    }
}
