/*
 * Holds a response whose data part lists store types, each pairing a display name with an int id.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class StoreTypeInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<StoreTypesBean> storeTypes;

        public static class StoreTypesBean {
            public String typeName;
            public int typeId;
        }
    }
}
