/*
 * Adds a data payload: one page of dt rows, each a double amount, int status, time string and id,
 * plus totalPage.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class DrawStoreListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DtBean> dt;
        public int totalPage;

        public static class DtBean {
            public double appMoney;
            public int appStatus;
            public String appTime;
            public int id;
        }
    }
}
