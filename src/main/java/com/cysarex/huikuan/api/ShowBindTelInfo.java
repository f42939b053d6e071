/*
 * Wraps a response whose data part holds canBindTel, kept as a string rather than a boolean.
 */
package com.cysarex.huikuan.api;

public class ShowBindTelInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String canBindTel;
    }
}
