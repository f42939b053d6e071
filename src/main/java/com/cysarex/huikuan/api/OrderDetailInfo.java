/*
 * Adds a data payload to the base reply describing one order: receiver and delivery fields, double
 * money totals, status text and a list of detail rows.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class OrderDetailInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String acceptName;
        public String allAddress;
        public String deliveryNo;
        public String deliveryName;
        public String expressNo;

        public double freightMoney;
        public double goodsMoney;
        public String mobile;
        public String orderKey;
        public String orderNo;

        public String orderTime;
        public String statusText;
        public double tuiMoney;

        public List<DtorderdetailBean> dtorderdetail;

        public static class DtorderdetailBean {
            public String explaint;
            public String mulname;
            /**
             * A row carries two int counts, num and shopNum, with nothing here tying one to the
             * other.
             */
            public int num;

            public String orderDetailKey;
            public String picUrl;
            public String productName;

            public String shopKey;
            public int shopNum;
            public double totalPrice;
        }
    }
}
