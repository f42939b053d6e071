/*
 * Body of the verification-code response: an error id and message, plus veriCode in data.
 */
package com.cysarex.app.login.api;

public class ApplyCodeInfo {

    public int errid;
    public String errormsg;
    public DataBean data;

    public static class DataBean {

        public String veriCode;
    }
}
