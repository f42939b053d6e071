/*
 * Adds a data payload to the base reply: a list named catList of product rows typed CartListBean,
 * with pn and totalpages for paging.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class GoodsListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<CartListBean> catList;
        public int pn;
        public int totalpages;

        public static class CartListBean {
            public int actSalesCount;
            public int catid;
            public String explaint;

            public double marketPrice;
            public String picUrl;
            public String productName;

            public double salePrice;
            public String shopKey;
            public int sort;

            public int stock;
            /**
             * A second picture string kept beside picUrl.
             */
            public String picUrl1;
        }
    }
}
