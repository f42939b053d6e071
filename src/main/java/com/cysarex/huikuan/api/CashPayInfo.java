/*
 * Adds a data payload carrying a single mainOrderKey string to the base reply.
 */
package com.cysarex.huikuan.api;

public class CashPayInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String mainOrderKey;
    }
}
