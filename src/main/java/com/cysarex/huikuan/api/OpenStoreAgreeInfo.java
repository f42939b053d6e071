/*
 * Adds a data payload holding one openStoreAgreement string to the base reply.
 */
package com.cysarex.huikuan.api;

public class OpenStoreAgreeInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String openStoreAgreement;
    }
}
