/*
 * Wraps a payment response whose data part holds a tokenid string and an int status.
 */
package com.cysarex.huikuan.api;

public class WxPayInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String tokenid;
        public int status;
    }
}
