/*
 * Wraps an upload response whose data part returns a single filepath string.
 */
package com.cysarex.huikuan.api;

public class UpLoadFileInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String filepath;
    }
}
