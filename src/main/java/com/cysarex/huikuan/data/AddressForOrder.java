/*
 * Plain holder for one delivery address, with each region stored both by name and by numeric id.
 */
package com.cysarex.huikuan.data;

public class AddressForOrder {
    public String name;
    public String address;
    public String tel;
    public String province;
    public String city;
    public String district;
    public int provinceId;
    public int cityId;
    public int districtId;
    public String allAddress;
}
