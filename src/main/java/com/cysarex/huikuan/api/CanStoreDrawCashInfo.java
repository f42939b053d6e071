/*
 * Adds a data payload holding one int value, canDrawCash, to the base reply.
 */
package com.cysarex.huikuan.api;

public class CanStoreDrawCashInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int canDrawCash;
    }
}
