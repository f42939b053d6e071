/*
 * Adds a data payload to the base reply with order-level money figures and a dt list of rows that
 * repeat several of them per entry, such as orderMoney, curMallPerForm and totalBackMoney.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class OrderReturnInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String createTime;
        public double curMallPerForm;
        public double hadBackMoney;
        public String mainOrderNo;
        public double noBackMoney;

        public double orderMoney;
        public double totalBackMoney;
        public double tuiCardMoney;

        public List<DtBean> dt;

        /**
         * Each row carries its own mainOrderNo and totals, so per-row values are read from the row
         * rather than from the enclosing DataBean.
         */
        public static class DtBean {
            public int backCount;
            public double backMoney;
            public int backNum;
            public String backTime;
            public double cardMoney;
            public String createTime;

            public double curMallPerForm;
            public int expDay;
            public String mainOrderNo;
            public double orderMoney;
            public double showBackPerForm;

            public int state;
            public double totalBackMoney;
            public double tuiMoney;
        }
    }
}
