/*
 * Adds a data payload: one page of dt rows, each with int actionType, id and storeId, a time
 * string, a remark and a double szMoney, plus totalPage.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class MoneyDetailInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DtBean> dt;
        public int totalPage;

        public static class DtBean {
            public int actionType;
            public int id;
            public String opearteTime;
            public String remark;
            public int storeId;
            public double szMoney;
        }
    }
}
