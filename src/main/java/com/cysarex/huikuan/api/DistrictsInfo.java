/*
 * Adds a data payload to the base reply listing districts, each a name with an int id.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class DistrictsInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<DistrictsBean> districts;

        public static class DistrictsBean {
            public String district;
            public int id;
        }
    }
}
