/*
 * Adds a data payload: one page of dt rows, each a date, double amount, int status and id, plus
 * totalPage.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class DrawRecordInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DtBean> dt;
        public int totalPage;

        public static class DtBean {
            public String appDate;
            public double appMoney;
            public int appStatus;
            public int id;
        }
    }
}
