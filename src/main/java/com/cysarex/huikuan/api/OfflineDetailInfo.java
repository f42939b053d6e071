/*
 * Adds a data payload describing one store: names, contact, hours, address, a double perConsume
 * and five picture strings kept as separate fields img1 to img5 rather than a list.
 */
package com.cysarex.huikuan.api;

public class OfflineDetailInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String allAddr;
        public String businessHour;
        public String img1;
        public String img2;
        public String img3;
        public String img4;
        public String img5;
        public String linkMan;
        public String mainBusiness;
        public String mobile;
        public double perConsume;
        public String storeKey;
        public String storeName;
        public String tel;
    }
}
