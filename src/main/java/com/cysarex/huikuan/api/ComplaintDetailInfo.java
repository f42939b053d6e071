/*
 * Adds a data payload to the base reply that wraps one complaint record with its text, times,
 * reply and contact fields.
 */
package com.cysarex.huikuan.api;

public class ComplaintDetailInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public ComplaintBean complaint;

        public static class ComplaintBean {
            public String contents;
            public String createTime;
            /**
             * Declared as a String here but as an int in ComplaitsInfo.DtBean, so values from the
             * two replies need conversion before they can be compared.
             */
            public String handlestate;
            public int id;
            public int mid;
            public String nickname;
            public String realName;
            public String replyTime;
            public String replycontent;
            public String tel;
            public String theme;
            public int type;
            public int wid;
        }
    }
}
