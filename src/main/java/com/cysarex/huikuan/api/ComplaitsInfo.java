/*
 * Adds a data payload to the base reply listing complaints, each with id, theme, creation time and
 * an int handlestate.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class ComplaitsInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DtBean> dt;

        public static class DtBean {
            public String createTime;
            public int id;
            public String theme;

            public int handlestate;
        }
    }
}
