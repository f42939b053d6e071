/*
 * Immutable event holding a payment result code and a text for the user. WXPayEntryActivity builds
 * it from the WeChat response.
 */
package com.cysarex.huikuan.values;

/**
 * The answer to a WeChat payment: code 0 means paid.
 */
public class PayResultEvent {
    private final int code;
    private final String message;

    public PayResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
