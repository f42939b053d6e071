/*
 * Holds a wallet response. data has a store name, three money amounts and a list of entries, each
 * with an int action type, a time string, a remark and an amount.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class ShopWalletInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public double freezeMoney;
        public String storeName;
        public double totalMoney;
        public double storeMoney;

        public List<DtBean> dt;

        public static class DtBean {
            public int actionType;
            public String opearteTime;
            public String remark;
            public double szMoney;
        }
    }
}
