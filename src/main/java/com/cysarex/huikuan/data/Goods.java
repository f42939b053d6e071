/*
 * Entry holding a count, a selection flag and a price. getPrice returns text, not a number: a yuan
 * sign followed by PriceFormatUtils.formatPrice(price).
 */
package com.cysarex.huikuan.data;

import com.cysarex.huikuan.utils.PriceFormatUtils;

public class Goods {
    public int num;
    public boolean isSelected;
    public double price;

    public Goods(int num, boolean isSelected, double price) {
        this.num = num;
        this.isSelected = isSelected;
        this.price = price;
    }

    public String getPrice() {
        return "￥" + PriceFormatUtils.formatPrice(price);
    }
}
