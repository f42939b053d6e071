/*
 * Serializable holder for the payment details of one order; every amount is kept as a String and
 * only payType is an int.
 */
package com.cysarex.huikuan.data;

import java.io.Serializable;

public class PayOrderInfo implements Serializable {
    public String orderNum;
    public String cash;
    public String orderPrice;
    public String couponPrice;
    public String walletPrice;
    public String walletBalance;
    public String payWay;
    public String orderKey;
    public int payType;
}
