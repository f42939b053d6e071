/*
 * Adds a data payload of four double balances and a list of BillDetail rows in dt to the base
 * reply.
 */
package com.cysarex.huikuan.api;

import com.cysarex.huikuan.data.BillDetail;

import java.util.List;

public class MyWalletInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public double canDrawMoney;
        public List<BillDetail> dt;
        public double fixMoney;
        public double freezeMoney;
        public double totalMoney;

    }
}
