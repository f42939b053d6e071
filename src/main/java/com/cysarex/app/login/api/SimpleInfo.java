/*
 * Response body with only an error id and message, used for registration and phone binding.
 */
package com.cysarex.app.login.api;

public class SimpleInfo {
    public int errid;
    public String errormsg;
}
