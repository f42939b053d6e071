/*
 * Adds a data payload to the base reply: a num count and a list of product rows with prices, stock
 * and keys.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class CartListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int num;
        public List<ProductsBean> products;

        public static class ProductsBean {

            public String curKey;
            public int iNum;
            public int isdefault;
            public String mulKey;
            public int num;
            public String picUrl;
            public String productName;
            public double salePrice;
            public String shopKey;
            public String shopSize;
            public String shopinfo;
            public int stock;

            /**
             * The only boolean among these fields, beside the key, price and stock data; a new
             * instance starts false until code sets it.
             */
            public boolean isSelected;
        }
    }
}
