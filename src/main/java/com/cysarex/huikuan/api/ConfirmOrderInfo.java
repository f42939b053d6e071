/*
 * Adds a data payload to the base reply that gathers an order confirmation's saved addresses, one
 * default address, product rows and money totals. The payload and every nested bean implement
 * Serializable, so the payload can be written with Java serialization on its own, provided the
 * runtime list objects are serializable too. The outer reply and ResponseInfo do not implement it,
 * and all fields are public and carry no logic.
 */
package com.cysarex.huikuan.api;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean implements Serializable{

        public List<AddressListBean> addressList;

        public DefaultAddrBean defaultAddr;
        public double freightMoney;
        public double goodsMoney;

        public double limitMoney;
        public String noticeMsg;
        public int num;
        public double orderMoney;
        public int proCount;

        public List<ProductListBean> productList;

        public static class AddressListBean implements Serializable{
            public String address;
            public String allAddress;
            public String city;
            public int cityId;
            public String district;
            public int districtId;

            public int ifDefault;
            public String name;
            public String province;
            public int provinceId;
            public String tel;
        }

        /**
         * Its full-address field is spelled alladdress, unlike allAddress in AddressListBean, so
         * copying between the two types has to map that field by hand.
         */
        public static class DefaultAddrBean implements Serializable{
            public String address;
            public String alladdress;
            public String city;
            public int cityId;
            public String district;
            public int districtId;
            public String name;
            public String province;
            public int provinceId;
            public String tel;
        }

        public static class ProductListBean implements Serializable {
            public String curKey;
            public String explaint;
            public double freightMoney;

            public String mulKey;
            public int num;
            public String picUrl;
            public int stock;
            public String productName;
            public String shopkey;
            public double singlePrice;

            public double dblPrice;

        }
    }
}
