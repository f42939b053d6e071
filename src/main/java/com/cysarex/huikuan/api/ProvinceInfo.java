/*
 * Adds a data payload to the base reply holding a list of Province objects in provinces.
 */
package com.cysarex.huikuan.api;

import com.cysarex.huikuan.data.Province;

import java.util.List;

public class ProvinceInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<Province> provinces;
    }
}
