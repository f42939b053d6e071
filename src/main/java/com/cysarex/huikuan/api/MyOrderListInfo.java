/*
 * Adds a data payload to the base reply holding an order list three levels deep, plus orderCount
 * and typeName. Main orders in mainList each hold sub-orders in orderList, which each hold rows in
 * detailList. Code reading it walks the levels in that order, and any list field stays null until
 * assigned.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class MyOrderListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<MainListBean> mainList;
        public int orderCount;
        public String typeName;

        public static class MainListBean {
            public String mainOrderKey;
            public String mainOrderNo;

            public List<OrderListBean> orderList;
            public String realMainMoney;

            public static class OrderListBean {
                public String acceptName;
                public String allAddress;
                public String deliveryNo;
                public String expressNo;
                public String mobile;
                public String orderKey;
                public double orderMoney;
                public String orderNo;
                public String orderTime;
                public String status;
                public double subtotalMoney;

                public List<DetailListBean> detailList;

                /**
                 * Every field of a detail row, including counts and prices such as shopNum and
                 * realPrice, is a String, while orderMoney and subtotalMoney above are doubles, so
                 * totals need parsing before arithmetic.
                 */
                public static class DetailListBean {
                    public String explaint;
                    public String isApplyTui;
                    public String isDefault;
                    public String mainOrderKey;
                    public String mulKey;

                    public String mulName;
                    public String orderDetailKey;
                    public String orderKey;
                    public String picUrl;
                    public String productName;
                    public String realPrice;

                    public String shopKey;
                    public String shopName;
                    public String shopNum;
                    public String shopPrice;
                    public String totalPrice;
                }
            }
        }
    }
}
