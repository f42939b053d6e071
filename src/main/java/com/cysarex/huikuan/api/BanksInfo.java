/*
 * Adds to the base reply a data payload listing banks, each an id and a name, with no logic.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class BanksInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<Bank> banks;

        public static class Bank {
            public String bankName;
            public int id;
        }
    }
}
