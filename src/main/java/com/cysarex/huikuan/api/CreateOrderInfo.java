/*
 * Adds a Serializable data payload holding hPayType as an int with its name, plus mainOrderKey and
 * mainOrderNo, to the base reply.
 */
package com.cysarex.huikuan.api;

import java.io.Serializable;

public class CreateOrderInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean implements Serializable{

        public int hPayType;
        public String hPayTypeName;
        public String mainOrderKey;
        public String mainOrderNo;
    }
}
