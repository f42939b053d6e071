/*
 * Adds a data payload of three strings: orderkey, orderno and payType.
 */
package com.cysarex.huikuan.api;

public class OfflineStep3Info extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String orderkey;
        public String orderno;
        public String payType;
    }
}
