/*
 * Plain holder pairing cardno and a numeric cardMoney with useCashMoney kept as text.
 */
package com.cysarex.huikuan.data;

public class SaveMoneyForOrder {
    public String useCashMoney;
    public String cardno;
    public double cardMoney;
}
