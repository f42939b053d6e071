/*
 * Holds the data part of a payment-return response. data carries two money totals, a page count
 * and a list of per-order records. Each record has its amounts, counts, keys and time strings.
 * Money fields are doubles and times are kept as strings. state, payType, orderFrom and sortname
 * are plain ints whose meanings are not defined here.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class ReturnMoneyInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int pn;
        public double hadBackMoney;
        public double noBackMoney;
        public int totalPages;

        public List<DtBean> dt;

        public static class DtBean {
            public String createTime;
            public int id;
            public int orderFrom;
            public double freightMoney;
            public double goodsMoney;
            public double cardMoney;
            public double cashMoney;
            public double tuiMoney;
            public int backNum;
            public String mainOrderNo;
            public int state;
            public double curMallPerForm;
            public String mainOrderKey;
            public String backTimeName;
            public String backTime;
            public int mid;
            public double showBackPerform;
            public String expDay;
            public double totalBackMoney;
            public double backPerform;
            public double backMoney;
            public double payMoney;
            public double orderMoney;
            public int payType;
            public int sortname;
            public int backCount;
            public String expTime;
            public String backKey;
        }
    }
}
