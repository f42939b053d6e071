/*
 * Plain fields matching those that AccountApi.loginByWechat sends.
 */
package com.cysarex.app.login.user;

public class UserProfile {

    public String unionId;
    public String nickname;
    public String headImgUrl;
    public String province;
    public String city;
    public String country;
    public int sex;
}
