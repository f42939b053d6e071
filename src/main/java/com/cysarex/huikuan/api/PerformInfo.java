/*
 * Adds a data payload holding one double, mallPerform, to the base reply.
 */
package com.cysarex.huikuan.api;

public class PerformInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public double mallPerform;
    }
}
