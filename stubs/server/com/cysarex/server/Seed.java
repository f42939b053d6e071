/*
 * State of the backend stand-in, read from seed.json and changed by the endpoints.
 */
package com.cysarex.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
        public int hasOpenStore;
        public int hasApplyOpenStore;
        public int isStoreManage;
        public int isAgentManage;
        public int isGeneralManage;
        public String storeName = "";
        public String agentName = "";
        public String generalName = "";
        public int sex;
        public String realName = "";
        /** Wallet money that cannot be withdrawn, and money held by withdrawals in progress. */
        public double fixMoney;
        public double freezeMoney;
        /** The bank account that withdrawals go to, saved with the member's first withdrawal. */
        public int bankId;
        public String bankName = "";
        public String account = "";
        public String bankUserName = "";
        public int bankProvinceId;
        public String bankProvince = "";
        public int bankCityId;
        public String bankCity = "";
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

    /**
     * A store where members pay in person: its code, which the app scans, is the link
     * huikuan://offline:8888/payPage?key=<storeKey>.
     */
    public static class OfflineStore {
        public String storeKey;
        public String storeName;
        /** A typeId of the store types. */
        public int storeType;
        /** The id of the district the store lies in. */
        public int districtId;
        public String allAddr;
        public String tel = "";
        public String mobile = "";
        public String linkMan = "";
        public double perConsume;
        public String businessHour = "";
        public String mainBusiness = "";
        public String img1 = "";
        public String img2 = "";
        public String img3 = "";
        public String img4 = "";
        public String img5 = "";
        /** The most a member may pay at the store in limitOrderDay days. */
        public double limitOrderMoney;
        public int limitOrderDay;
    }

    /** A member's order at an offline store: made with its amount, then paid. */
    public static class OfflineOrder {
        public String orderkey;
        public String orderno;
        public String storeKey;
        public int mid;
        public double orderMoney;
        /** The part paid from the wallet, and the way the rest is paid (1 WeChat, 2 UnionPay). */
        public double useCash;
        public int payType;
        /** 1 once paid in full. */
        public int paid;
        public String createTime;
    }

    /** A wallet of a member's store (type 1), agency (2) or general agency (3). */
    public static class ShopWallet {
        public int mid;
        public int type;
        public String storeName;
        /** The money that can be withdrawn, and the money held by withdrawals in progress. */
        public double storeMoney;
        public double freezeMoney;

        /** All the wallet holds, as the shop wallet screen and the member centre show it. */
        double total() {
            return storeMoney + freezeMoney;
        }
    }

    /** A movement of a shop wallet: actionType 1, 2 and 4 bring money in, the others take it out. */
    public static class ShopMovement {
        public int id;
        public int mid;
        public int type;
        public int actionType;
        public String remark;
        public double szMoney;
        public String opearteTime;
    }

    /**
     * A withdrawal from the member's wallet (wallet 0) or a shop wallet (wallet = its type):
     * appStatus 0 applied, 1 paid, 2 refused.
     */
    public static class Withdrawal {
        public int id;
        public int mid;
        public int wallet;
        public double money;
        public int appStatus;
        public String appTime;
    }

    /** A complaint (type 1) or suggestion (type 2) of a member, with the shop's reply. */
    public static class Complaint {
        public int id;
        public int mid;
        public int type;
        public String realName;
        public String tel;
        public String theme;
        public String contents;
        public String createTime;
        /** "1" pending, "2" handled. */
        public String handlestate = "1";
        public String replycontent = "";
        public String replyTime = "";
    }

    /** A member's request to open ("open") or close ("close") a store, with the form as sent. */
    public static class StoreRequest {
        public int mid;
        public String action;
        public Map<String, String> form = new HashMap<>();
    }

    /**
     * A main order: what one checkout makes, paid as a whole. Its sub-orders (one per goods) ship
     * and are received separately.
     */
    public static class Order {
        public String mainOrderKey;
        public String mainOrderNo;
        public int mid;
        public String orderTime;
        /** 1 WeChat, 2 UnionPay, 3 wallet. */
        public int hPayType;
        /** The coupon used (0 for none) and the money it takes off. */
        public int cardno;
        public double cardMoney;
        /** What the wallet pays. */
        public double useCashMoney;
        public String acceptName;
        public String mobile;
        public String allAddress;
        public List<SubOrder> subOrders = new ArrayList<>();

        double goodsMoney() {
            double money = 0;
            for (SubOrder sub : subOrders) {
                money += sub.goodsMoney();
            }
            return money;
        }

        double freightMoney() {
            double money = 0;
            for (SubOrder sub : subOrders) {
                money += sub.freightMoney;
            }
            return money;
        }

        /** The money to pay: goods and freight, less the coupon. */
        double dueMoney() {
            return Math.max(0, goodsMoney() + freightMoney() - cardMoney);
        }
    }

    /** A sub-order: status 0 unpaid, 1 paid (awaiting shipment), 2 shipped, 5 completed. */
    public static class SubOrder {
        public String orderKey;
        public String orderNo;
        public int status;
        public double freightMoney;
        /** The carrier's code and the waybill number, once shipped. */
        public String deliveryNo = "";
        public String expressNo = "";
        public List<OrderLine> lines = new ArrayList<>();

        double goodsMoney() {
            double money = 0;
            for (OrderLine line : lines) {
                money += line.price * line.num;
            }
            return money;
        }
    }

    /** A detail line of a sub-order. */
    public static class OrderLine {
        public String orderDetailKey;
        public String shopKey;
        public String mulKey;
        public int num;
        public double price;
        /** 1 once a refund has been asked for. */
        public int isApplyTui;
        public boolean evaluated;
    }

    /** A refund asked for a detail line: checkStatus 0 asked, 1 refunded, 2 refused. */
    public static class Refund {
        public String tuiNo;
        public int mid;
        public String orderDetailKey;
        public String content;
        public double money;
        public int checkStatus;
        public String tuiTime;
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
    public List<OfflineStore> offlineStores = new ArrayList<>();
    public List<OfflineOrder> offlineOrders = new ArrayList<>();
    public List<ShopWallet> shopWallets = new ArrayList<>();
    public List<ShopMovement> shopMovements = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    /** The rules of return money, as HTML. */
    public String regulation = "";
    /** The agreement (HTML) a member accepts before applying for a store. */
    public String openStoreAgreement = "";
    public List<Complaint> complaints = new ArrayList<>();
    public List<StoreRequest> storeRequests = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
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

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The time now, as the app shows times. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Writes a line of the member's wallet bill. */
    void addBill(Member member, int actionType, String remark, double money) {
        Bill bill = new Bill();
        for (Bill each : bills) {
            bill.id = Math.max(bill.id, each.id);
        }
        bill.id++;
        bill.mid = member.mid;
        bill.action_type = actionType;
        bill.remark = remark;
        bill.cashTicket = money;
        bill.operateTime = now().replace(' ', 'T');
        bills.add(bill);
    }

    /** Starts the return-money schedule of a paid order, as the seeded plan: ten monthly returns of 8%. */
    void addReturnPlan(Member member, String key, String orderNo, double orderMoney) {
        ReturnPlan plan = new ReturnPlan();
        plan.key = key;
        plan.mid = member.mid;
        plan.mainOrderNo = orderNo;
        plan.createTime = now();
        plan.orderMoney = orderMoney;
        plan.backCount = 10;
        plan.backMoney = Math.round(orderMoney * 8) / 100.0;
        plan.backTime = LocalDateTime.now().plusMonths(1).format(TIME);
        returnPlans.add(plan);
    }

    /** The money of the member's return plans already returned, or still to return. */
    double returnMoney(Member member, boolean returned) {
        double sum = 0;
        for (ReturnPlan plan : returnPlans) {
            if (plan.mid == member.mid) {
                sum += (returned ? plan.backNum : plan.backCount - plan.backNum) * plan.backMoney;
            }
        }
        return sum;
    }

    /** A new key such as "C1001" for the given prefix. */
    String newKey(String prefix) {
        int next = serials.containsKey(prefix) ? serials.get(prefix) + 1 : 1001;
        serials.put(prefix, next);
        return prefix + next;
    }
}
