/*
 * State of the backend stand-in, read from seed.json and changed by the endpoints.
 */
package com.cysarex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Seed {

    public static class Member {
        public int mid;
        public String tel = "";
        public String pwd = "";
        public String nickname = "";
        /** The WeChat account the member signs in with, if any. */
        public String unionid = "";
        public String imgurl = "";
        public String grade = "";
        public double cashMoney;
        public double hadBackMoney;
        public double noBackMoney;
        public int hasOpenStore;
        public int hasApplyOpenStore;
        public int isStoreManage;
        public int isAgentManage;
        public int isGeneralManage;
        public String storeName = "";
        public String agentName = "";
        public String generalName = "";
    }

    public static class Category {
        public int cid;
        public String catname;
        public String catImg;
        /** The tag that a home link of type -2 filters the top categories by. */
        public String catTag;
        /** 0 for a top category. */
        public int parentId;
    }

    public static class Goods {
        public String shopKey;
        public String productName;
        public String picUrl;
        public double salePrice;
        public double marketPrice;
        public int stock;
        public int actSalesCount;
        public int catid;
        public String createTime;
        public String noticeMsg = "";
        public String shopContent = "";
        public List<Property> property = new ArrayList<>();
        public List<RuleStock> ruleStock = new ArrayList<>();

        /** The stock rule of a size key (the chosen size keys joined with ";"), or null. */
        RuleStock rule(String mulKey) {
            for (RuleStock rule : ruleStock) {
                if (rule.mulKey.equals(mulKey)) {
                    return rule;
                }
            }
            return null;
        }

        /** The size names of a size key, joined with ";". */
        String sizeNames(String mulKey) {
            List<String> names = new ArrayList<>();
            for (String sizeKey : mulKey.split(";")) {
                for (Property each : property) {
                    for (PropertySub sub : each.propertySub) {
                        if (sub.sizeKey.equals(sizeKey)) {
                            names.add(sub.sizeName);
                        }
                    }
                }
            }
            return String.join(";", names);
        }
    }

    public static class Property {
        public String ruleKey;
        public String ruleName;
        public List<PropertySub> propertySub = new ArrayList<>();
    }

    public static class PropertySub {
        public String ruleKey;
        public String sizeKey;
        public String sizeName;
        public boolean isSelected;
    }

    public static class RuleStock {
        public String mulKey;
        public double salePrice;
        public double marketPrice;
        public int stock;
    }

    public static class Region {
        public int id;
        /** The province of a city, or the city of a district. */
        public int parentId;
        public String name;
    }

    public static class CartLine {
        public int mid;
        public String curKey;
        public String shopKey;
        /** The chosen size keys, joined with ";". */
        public String mulKey;
        public int num;
    }

    public static class Address {
        public int id;
        public int mid;
        public String name;
        public String tel;
        public String province;
        public int provinceId;
        public String city;
        public int cityId;
        public String district;
        public int districtId;
        public String address;
        /** 1 for the member's default address. */
        public int ifDefault;

        String allAddress() {
            return province + city + district + address;
        }
    }

    /** A coupon of a member: status 0 to be claimed, 1 claimed and unused, 2 used or expired. */
    public static class Coupon {
        public int id;
        public int mid;
        /** The amount the coupon takes off. */
        public double cardMoney;
        /** The order amount from which it can be used. */
        public double orderMoney;
        public String limitDesc;
        public String showdate;
        public int status;
    }

    /** A line of a member's wallet bill. */
    public static class Bill {
        public int id;
        public int mid;
        public int action_type;
        public String remark;
        public double cashTicket;
        public String operateTime;
    }

    /** The return-money (回款) schedule of a paid order, keyed by its main order key or offline order key. */
    public static class ReturnPlan {
        public String key;
        public int mid;
        public String mainOrderNo;
        public String createTime;
        public double orderMoney;
        /** How many returns the order gets, how many are done, and the money of each. */
        public int backCount;
        public int backNum;
        public double backMoney;
        public String backTime;
    }

    /** A review of goods. */
    public static class Review {
        public String id;
        public String shopKey;
        public int mid;
        public String nickName;
        /** The review's pictures, comma-separated. */
        public String url = "";
        public String reviewContent;
        public String reviewTime;
        public String proLevel;
        public String storeLevel;
        public String tranLevel;
    }

    public static class StoreType {
        public int typeId;
        public String typeName;
    }

    public static class Bank {
        public int id;
        public String bankName;
    }

    /** A user of WeChat, for the WeChat sign-in stand-in. */
    public static class WeChatUser {
        public String openid;
        public String unionid;
        public String nickname;
        public int sex;
        public String province;
        public String city;
        public String country;
        public String headimgurl;
    }

    public List<Member> members = new ArrayList<>();
    public double mallPerform;
    /** The home page as the shop has arranged it. */
    public JsonObject home;
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Region> provinces = new ArrayList<>();
    public List<Region> cities = new ArrayList<>();
    public List<Region> districts = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<ReturnPlan> returnPlans = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<StoreType> storeTypes = new ArrayList<>();
    public List<Bank> banks = new ArrayList<>();
    public List<WeChatUser> wechatUsers = new ArrayList<>();

    /** Uploaded files, by the path they are served under. */
    final transient Map<String, byte[]> uploads = new HashMap<>();

    /** WeChat access tokens handed out for authorization codes. */
    final transient Map<String, WeChatUser> wechatTokens = new HashMap<>();

    /** Session tickets handed out at login. */
    final transient Map<String, Member> tickets = new HashMap<>();

    /** Verification codes sent by SMS, by phone number. */
    final transient Map<String, String> codes = new HashMap<>();

    /** The last number handed out for each kind of key. */
    private final transient Map<String, Integer> serials = new HashMap<>();

    Member memberByTel(String tel) {
        for (Member member : members) {
            if (member.tel.equals(tel)) {
                return member;
            }
        }
        return null;
    }

    Goods goods(String shopKey) {
        for (Goods each : goods) {
            if (each.shopKey.equals(shopKey)) {
                return each;
            }
        }
        return null;
    }

    /** A new key such as "C1001" for the given prefix. */
    String newKey(String prefix) {
        int next = serials.containsKey(prefix) ? serials.get(prefix) + 1 : 1001;
        serials.put(prefix, next);
        return prefix + next;
    }
}
