/*
 * Adds a data payload to the base reply listing cities, each a name with an int id.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class CitiesInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<CitysBean> citys;

        public static class CitysBean {
            public String city;
            public int id;
        }
    }
}
