/*
 * Serializable id and name pair; CommonHttp.getProvinces delivers lists of these.
 */
package com.cysarex.huikuan.data;

import java.io.Serializable;

public class Province implements Serializable {
    public int id;
    public String province;
}
