/*
 * Body of a login response: an error id and message, plus the account ticket in data.
 */
package com.cysarex.app.login.api;

public class LoginInfo {

    public int errid;
    public String errormsg;
    public DataBean data;

    public static class DataBean {

        public String ticket;
    }
}
