/*
 * Extends the base reply with one data payload holding a list of address records; all fields are
 * public, mutable and free of logic.
 */
package com.cysarex.huikuan.api;

import java.io.Serializable;
import java.util.List;

public class AddressListInfo extends ResponseInfo {

    public DataBean data;

    /**
     * Only the nested beans are Serializable, not the outer reply; serializing one also needs the
     * runtime list object in dtAddress to be serializable.
     */
    public static class DataBean implements Serializable{

        public List<DtAddressBean> dtAddress;

        public static class DtAddressBean implements Serializable{
            public String address;
            public String allAddress;
            public String city;
            public int cityId;
            public String district;
            public int districtId;
            public int id;
            public int ifDefault;
            public int mid;
            public String name;
            public String postcode;
            public String province;
            public int provinceId;
            public String tel;
        }
    }
}
