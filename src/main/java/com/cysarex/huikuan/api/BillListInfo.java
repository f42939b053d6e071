/*
 * Adds a data payload to the base reply: one page of BillDetail rows in dt plus a totalPage count.
 */
package com.cysarex.huikuan.api;

import com.cysarex.huikuan.data.BillDetail;

import java.util.List;

public class BillListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<BillDetail> dt;
        public int totalPage;
    }
}
