/*
 * Adds a data payload to the base reply wrapping one profile bean with names, flags, money totals
 * and five order counters, orderCount0 to orderCount4.
 */
package com.cysarex.huikuan.api;

public class PersonCenterInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public PersonCenterInfoBean personCenterInfo;

        public static class PersonCenterInfoBean {
            public String agentName;
            /**
             * canShowSpread is a String while the other can, has and is fields are ints, so a
             * check on it has to compare text.
             */
            public String canShowSpread;
            public int canShowStore;
            public int cardCount;
            public double cashMoney;

            public String generalName;
            public String grade;
            public double hadBackMoney;
            public int hasApplyOpenStore;
            public int hasOpenStore;

            public String imgurl;
            public int isAgentManage;
            public int isGeneralManage;
            public int isStore;
            public int isStoreManage;

            public int mid;
            public String nickname;
            public double noBackMoney;
            /**
             * Five separate int counters rather than an array; code mapping an index to a counter
             * has to pick the field by hand.
             */
            public int orderCount0;
            public int orderCount1;

            public int orderCount2;
            public int orderCount3;
            public int orderCount4;
            public String storeName;
            public String topImgBg;

            public double totalAgentMoney;
            public double totalGeneralMoney;
            public double totalStoreMoney;
        }
    }
}
