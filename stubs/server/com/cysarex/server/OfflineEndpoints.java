/*
 * Offline store endpoints of the backend stand-in: the store list and a store's detail, and paying
 * at a store in person (the amount makes an order, which the wallet and then WeChat pay).
 */
package com.cysarex.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OfflineEndpoints {

    /** The bill line of a payment from the wallet (an outgoing type). */
    private static final int BILL_OFFLINE_PAY = 4;

    static void register(final BackendServer server) {
        final Seed state = server.state;

        // The stores of a type, a district and a keyword (in the name or address), by the price per
        // person, page by page.
        server.on("/APIUcBase/getOfflineStores", request -> {
            String type = request.param("typeid");
            String district = request.param("districtId");
            String search = request.param("search");
            List<Seed.OfflineStore> stores = new ArrayList<>();
            for (Seed.OfflineStore store : state.offlineStores) {
                if ((type.isEmpty() || type.equals("" + store.storeType))
                        && (district.isEmpty() || district.equals("" + store.districtId))
                        && (search.isEmpty() || store.storeName.contains(search) || store.allAddr.contains(search))) {
                    stores.add(store);
                }
            }
            Comparator<Seed.OfflineStore> byPrice = Comparator.comparingDouble(store -> store.perConsume);
            stores.sort("desc".equals(request.param("sortType")) ? byPrice.reversed() : byPrice);
            int pn = request.intParam("pn", 1);
            int size = request.intParam("pagesize", ShopEndpoints.PAGE_SIZE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.OfflineStore store : ShopEndpoints.page(stores, pn, size)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("storeKey", store.storeKey);
                row.put("storeName", store.storeName);
                row.put("allAddr", store.allAddr);
                row.put("img1", store.img1);
                row.put("perConsume", store.perConsume);
                row.put("businessHour", store.businessHour);
                row.put("storetype", store.storeType);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pn", pn);
            data.put("totalpages", ShopEndpoints.pages(stores.size(), size));
            data.put("offlineStore", rows);
            return data;
        });

        server.on("/APIUcBase/getOffStore", request -> {
            Seed.OfflineStore store = store(state, request.param("storekey"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeKey", store.storeKey);
            data.put("storeName", store.storeName);
            data.put("allAddr", store.allAddr);
            data.put("tel", store.tel);
            data.put("mobile", store.mobile);
            data.put("linkMan", store.linkMan);
            data.put("perConsume", store.perConsume);
            data.put("businessHour", store.businessHour);
            data.put("mainBusiness", store.mainBusiness);
            data.put("img1", store.img1);
            data.put("img2", store.img2);
            data.put("img3", store.img3);
            data.put("img4", store.img4);
            data.put("img5", store.img5);
            return data;
        });

        // Step 1 of paying at a store: the store, what the member has paid there in the period, and
        // the limit.
        server.on("/APIUcOrder/getStoreOrder", request -> {
            Seed.Member member = request.member();
            Seed.OfflineStore store = store(state, request.param("key"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeName", store.storeName);
            data.put("hadOrderMoney", paidInPeriod(state, member, store));
            data.put("limitOrderMoney", store.limitOrderMoney);
            data.put("limitOrderDay", store.limitOrderDay);
            return data;
        });

        // Step 2: the amount makes an order waiting for payment.
        server.on("/APIUcOrder/setStoreOrder", request -> {
            Seed.Member member = request.member();
            Seed.OfflineStore store = store(state, request.param("key"));
            double money = request.doubleParam("orderMoney");
            double had = paidInPeriod(state, member, store);
            if (money <= 0) {
                throw new BackendServer.ApiError(1, "金额有误");
            }
            if (money + had > store.limitOrderMoney) {
                throw new BackendServer.ApiError(1, "金额超过限额");
            }
            Seed.OfflineOrder order = new Seed.OfflineOrder();
            order.orderkey = state.newKey("XK");
            order.orderno = state.newKey("XS");
            order.storeKey = store.storeKey;
            order.mid = member.mid;
            order.orderMoney = money;
            order.createTime = Seed.now();
            state.offlineOrders.add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeName", store.storeName);
            data.put("orderno", order.orderno);
            data.put("cashMoney", member.cashMoney);
            data.put("hadOrderMoney", had);
            data.put("limitOrderMoney", store.limitOrderMoney);
            data.put("limitOrderDay", store.limitOrderDay);
            return data;
        });

        // Step 3: the wallet pays its part; what remains is paid the way chosen (payType), or,
        // when nothing remains, the order is paid (payType "0") and enters the return-money plans.
        server.on("/APIUcOrder/saveStoreOrder", request -> {
            Seed.Member member = request.member();
            Seed.OfflineOrder order = null;
            for (Seed.OfflineOrder each : state.offlineOrders) {
                if (each.mid == member.mid && each.orderno.equals(request.param("orderno"))) {
                    order = each;
                }
            }
            if (order == null) {
                throw new BackendServer.ApiError(1, "订单不存在");
            }
            if (order.paid == 1) {
                throw new BackendServer.ApiError(1, "订单已支付");
            }
            double cash = request.doubleParam("UseCash");
            if (cash < 0) {
                throw new BackendServer.ApiError(1, "钱包金额有误");
            }
            if (cash > member.cashMoney) {
                throw new BackendServer.ApiError(1, "钱包余额不足");
            }
            if (order.useCash + cash > order.orderMoney) {
                throw new BackendServer.ApiError(1, "钱包金额超过订单金额");
            }
            Seed.OfflineStore store = store(state, order.storeKey);
            if (cash > 0) {
                member.cashMoney = round(member.cashMoney - cash);
                order.useCash = round(order.useCash + cash);
                state.addBill(member, BILL_OFFLINE_PAY, "线下支付-" + store.storeName, cash);
            }
            order.payType = request.intParam("PayType", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderno", order.orderno);
            data.put("orderkey", order.orderkey);
            if (order.useCash < order.orderMoney) {
                data.put("payType", "" + order.payType);
                return data;
            }
            order.paid = 1;
            state.addReturnPlan(member, order.orderkey, order.orderno, order.orderMoney);
            data.put("payType", "0");
            return data;
        });
    }

    private static Seed.OfflineStore store(Seed state, String storeKey) {
        for (Seed.OfflineStore store : state.offlineStores) {
            if (store.storeKey.equals(storeKey)) {
                return store;
            }
        }
        throw new BackendServer.ApiError(1, "没有这个店铺");
    }

    /** What the member has paid at the store in its period: the last limitOrderDay days, today included. */
    private static double paidInPeriod(Seed state, Seed.Member member, Seed.OfflineStore store) {
        LocalDate from = LocalDate.now().minusDays(Math.max(1, store.limitOrderDay) - 1);
        double paid = 0;
        for (Seed.OfflineOrder order : state.offlineOrders) {
            if (order.mid == member.mid && order.paid == 1 && order.storeKey.equals(store.storeKey)
                    && !LocalDate.parse(order.createTime.substring(0, 10)).isBefore(from)) {
                paid += order.orderMoney;
            }
        }
        return round(paid);
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }
}
