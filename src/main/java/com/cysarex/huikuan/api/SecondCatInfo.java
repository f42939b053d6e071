/*
 * Carries a paged response. data holds pn, a totalpages count and a list of category entries, each
 * with name strings, image strings, a shop key and an int cid.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class SecondCatInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public int pn;
        public int totalpages;
        public List<CatsBean> cats;

        public static class CatsBean {

            public String catname;
            public String catImg;
            public String imgUrl;
            public String shopKey;
            public String name;
            public int cid;
        }
    }
}
