/*
 * Base of the reply classes: errid, errormsg, token and timestamp, inherited by each subclass.
 */
package com.cysarex.huikuan.api;

public class ResponseInfo {
    public int errid;
    public String errormsg;


    public String token;
    public String timestamp;
}
