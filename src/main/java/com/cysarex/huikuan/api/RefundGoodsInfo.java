/*
 * Adds a data payload describing one order detail line: keys, names, url, an int shopNum and two
 * double prices, realprice and totalPrice.
 */
package com.cysarex.huikuan.api;

public class RefundGoodsInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String mulName;
        public String orderDetailKey;
        public double realprice;
        public String shopName;
        public int shopNum;
        public String shopkey;
        public String showTitle;
        public double totalPrice;
        public String url;

    }
}
