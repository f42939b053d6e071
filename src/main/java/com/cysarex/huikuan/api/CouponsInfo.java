/*
 * Adds a data payload to the base reply holding one page of coupon rows in dt and a totalPage
 * count.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class CouponsInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DtBean> dt;
        public int totalPage;

        public static class DtBean {
            /**
             * Typed int, so it holds a number rather than text.
             */
            public int sortname;
            public double cardMoney;
            public String createTime;
            public int fromMid;
            public int id;
            public String limitDesc;
            public int mid;
            public int status;
            public String showdate;
        }
    }
}
