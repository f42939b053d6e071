/*
 * Wraps a response whose data part carries one regulation text string.
 */
package com.cysarex.huikuan.api;

public class ReturnRuleInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String regulation;
    }
}
