/*
 * Adds a data payload holding one int status field to the base reply.
 */
package com.cysarex.huikuan.api;

public class CheckStockInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int status;
    }
}
