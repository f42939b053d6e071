/*
 * Holds a response whose data part nests one personInfo record. The record has money balances as
 * doubles, profile strings and bank details. Province, city and bank each appear both as a name
 * string and as an int id. sex is an int whose encoding is not defined here.
 */
package com.cysarex.huikuan.api;

public class UserInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public PersonInfoBean personInfo;

        public static class PersonInfoBean {

            public double fixMoney;
            public double freshMoney;
            public double freezeMoney;
            public String nickName;
            public String bankProvince;
            public int sex;
            public int bankProvinceId;
            public String bankCity;
            public int bankCityId;
            public String bankName;
            public String account;
            public String bankUserName;
            public double cashMoney;
            public String tel;
            public int bankId;
            public String realName;
            public String qq;

        }
    }
}
