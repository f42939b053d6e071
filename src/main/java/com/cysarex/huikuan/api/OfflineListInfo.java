/*
 * Adds a data payload: a list of store rows, each with address, hours, one picture, perConsume,
 * key, name and an int storetype, plus pn and totalpages for paging.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class OfflineListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<OfflineStoreBean> offlineStore;
        public int pn;
        public int totalpages;

        public static class OfflineStoreBean {
            public String allAddr;
            public String businessHour;
            public String img1;
            public double perConsume;
            public String storeKey;
            public String storeName;
            public int storetype;
        }
    }
}
