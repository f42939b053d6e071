/*
 * Cart and order endpoints of the backend stand-in: the cart, the order preview, creating an
 * order (one sub-order per goods), paying it from the wallet, the order lists by state,
 * cancelling, confirming receipt, order coupons, evaluations and refunds.
 */
package com.cysarex.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class OrderEndpoints {

    /** Sub-orders whose goods come to less than this pay freight. */
    static final double FREE_FREIGHT_FROM = 99;
    static final double FREIGHT = 10;


    static void register(final BackendServer server) {
        final Seed state = server.state;

        server.on("/APIUcOrder/myCart", request -> {
            Seed.Member member = request.member();
            List<Map<String, Object>> products = new ArrayList<>();
            for (Seed.CartLine line : state.cart) {
                if (line.mid == member.mid) {
                    products.add(cartRow(state, line));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("num", products.size());
            data.put("products", products);
            return data;
        });

        // strCurKey: the cart keys, each followed by a comma.
        server.on("/APIUcOrder/deleteMyCart", request -> {
            Seed.Member member = request.member();
            for (String curKey : request.param("strCurKey").split(",")) {
                state.cart.remove(cartLine(state, member, curKey.trim()));
            }
            return null;
        });

        server.on("/APIUcOrder/updateCatNum", request -> {
            Seed.CartLine line = cartLine(state, request.member(), request.param("curKey"));
            if (line == null) {
                throw new BackendServer.ApiError(1, "购物车中没有这件商品");
            }
            int num = request.intParam("num", 0);
            if (num < 1 || num > stock(state, line.shopKey, line.mulKey)) {
                throw new BackendServer.ApiError(1, "超出库存了");
            }
            line.num = num;
            return null;
        });

        // The preview of an order of the chosen cart lines; orderMoney is the goods' money, the
        // freight comes on top.
        server.on("/APIUcOrder/orders", request -> {
            Seed.Member member = request.member();
            List<Seed.CartLine> lines = selected(state, member, request.param("selId"));
            List<Map<String, Object>> products = new ArrayList<>();
            double goodsMoney = 0;
            double freightMoney = 0;
            int num = 0;
            String noticeMsg = "";
            for (List<Seed.CartLine> group : byGoods(lines)) {
                double freight = freight(state, group);
                freightMoney += freight;
                for (Seed.CartLine line : group) {
                    Seed.Goods goods = state.goods(line.shopKey);
                    double price = price(goods, line.mulKey);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("curKey", line.curKey);
                    row.put("shopkey", line.shopKey);
                    row.put("mulKey", line.mulKey);
                    row.put("productName", goods.productName);
                    row.put("picUrl", goods.picUrl);
                    row.put("explaint", goods.sizeNames(line.mulKey));
                    row.put("num", line.num);
                    row.put("stock", stock(state, line.shopKey, line.mulKey));
                    row.put("singlePrice", price);
                    row.put("dblPrice", price * line.num);
                    row.put("freightMoney", freight);
                    freight = 0;
                    products.add(row);
                    goodsMoney += price * line.num;
                    num += line.num;
                    if (noticeMsg.isEmpty()) {
                        noticeMsg = goods.noticeMsg;
                    }
                }
            }
            Map<String, Object> defaultAddr = new LinkedHashMap<>();
            List<Map<String, Object>> addressList = new ArrayList<>();
            for (Seed.Address address : state.addresses) {
                if (address.mid == member.mid) {
                    addressList.add(CommonEndpoints.addressRow(address));
                    if (address.ifDefault == 1) {
                        defaultAddr = CommonEndpoints.addressRow(address);
                        defaultAddr.put("alladdress", address.allAddress());
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("productList", products);
            data.put("proCount", products.size());
            data.put("num", num);
            data.put("goodsMoney", goodsMoney);
            data.put("freightMoney", freightMoney);
            data.put("orderMoney", goodsMoney);
            data.put("limitMoney", member.cashMoney);
            data.put("noticeMsg", noticeMsg);
            data.put("defaultAddr", defaultAddr);
            data.put("addressList", addressList);
            return data;
        });

        server.on("/APIUcOrder/adjustShopStockExcude", request -> {
            List<Seed.CartLine> lines = selected(state, request.member(), request.param("selId"));
            return Collections.singletonMap("status", inStock(state, lines) ? 1 : 0);
        });

        // Makes the main order and one sub-order per goods of the chosen cart lines, takes the
        // lines out of the cart, holds their stock and uses up the coupon.
        server.on("/APIUcOrder/AddOrders", request -> {
            Seed.Member member = request.member();
            List<Seed.CartLine> lines = selected(state, member, request.param("selId"));
            if (!inStock(state, lines)) {
                throw new BackendServer.ApiError(1, "商品无库存了");
            }
            JsonObject address = new Gson().fromJson(request.param("userdetail"), JsonObject.class);
            if (address == null || !address.has("name")) {
                throw new BackendServer.ApiError(1, "请选择地址");
            }
            JsonObject saveMoney = new Gson().fromJson(request.param("savemoney"), JsonObject.class);
            Seed.Order order = new Seed.Order();
            order.mainOrderKey = state.newKey("M");
            order.mainOrderNo = LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE)
                    + state.newKey("N").substring(1);
            order.mid = member.mid;
            order.orderTime = Seed.now();
            order.hPayType = request.intParam("hPayType", 1);
            order.acceptName = text(address, "name");
            order.mobile = text(address, "tel");
            order.allAddress = text(address, "allAddress");
            int n = 0;
            for (List<Seed.CartLine> group : byGoods(lines)) {
                Seed.SubOrder sub = new Seed.SubOrder();
                sub.orderKey = state.newKey("O");
                sub.orderNo = order.mainOrderNo + "-" + (++n);
                sub.freightMoney = freight(state, group);
                for (Seed.CartLine cartLine : group) {
                    Seed.OrderLine line = new Seed.OrderLine();
                    line.orderDetailKey = state.newKey("D");
                    line.shopKey = cartLine.shopKey;
                    line.mulKey = cartLine.mulKey;
                    line.num = cartLine.num;
                    line.price = price(state.goods(cartLine.shopKey), cartLine.mulKey);
                    sub.lines.add(line);
                }
                order.subOrders.add(sub);
            }
            String cardno = saveMoney == null ? "" : text(saveMoney, "cardno");
            if (!cardno.isEmpty()) {
                Seed.Coupon coupon = coupon(state, member, cardno);
                if (coupon == null || coupon.status != 1 || coupon.orderMoney > order.goodsMoney()) {
                    throw new BackendServer.ApiError(1, "优惠券不可用");
                }
                coupon.status = 2;
                order.cardno = coupon.id;
                order.cardMoney = coupon.cardMoney;
            }
            // A wallet order is paid wholly from the wallet.
            if (order.hPayType == 3) {
                order.useCashMoney = order.dueMoney();
            }
            for (Seed.CartLine line : lines) {
                takeStock(state, line.shopKey, line.mulKey, line.num);
                state.cart.remove(line);
            }
            state.orders.add(order);
            return payOrder(order);
        });

        // The amounts of a new order, as text.
        server.on("/APIUcOrder/cashPay", request -> {
            Seed.Member member = request.member();
            Seed.Order order = order(state, member, request.param("mainOrderKey"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderMoney", money(order.goodsMoney() + order.freightMoney()));
            data.put("cardMoney", money(order.cardMoney));
            data.put("useCashMoney", money(order.useCashMoney));
            data.put("cashMoney", money(member.cashMoney));
            return data;
        });

        server.on("/APIUcOrder/payType", request -> {
            Seed.Member member = request.member();
            Seed.Order order = order(state, member, request.param("mainOrderKey"));
            Map<String, Object> mainOrder = new LinkedHashMap<>();
            mainOrder.put("mainOrderKey", order.mainOrderKey);
            mainOrder.put("orderMoney", money(order.goodsMoney() + order.freightMoney()));
            mainOrder.put("cardMoney", money(order.cardMoney));
            mainOrder.put("useCashMoney", money(order.useCashMoney));
            mainOrder.put("payMoney", money(order.dueMoney() - order.useCashMoney));
            mainOrder.put("payType", "" + order.hPayType);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mainOrder", mainOrder);
            data.put("limitMoney", member.cashMoney);
            return data;
        });

        // Pays an unpaid order from the wallet: the balance goes down, the bill gets a line and
        // the order its return-money schedule.
        server.on("/APIUcOrder/cashPayExe", request -> {
            Seed.Member member = request.member();
            Seed.Order order = unpaid(state, member, request.param("mainOrderKey"));
            double due = order.dueMoney();
            if (member.cashMoney < due) {
                throw new BackendServer.ApiError(1, "钱包余额不足");
            }
            member.cashMoney -= due;
            order.useCashMoney = due;
            for (Seed.SubOrder sub : order.subOrders) {
                sub.status = 1;
            }
            state.addBill(member, 4, "订单支付" + order.mainOrderNo, due);
            state.addReturnPlan(member, order.mainOrderKey, order.mainOrderNo, due);
            return Collections.singletonMap("mainOrderKey", order.mainOrderKey);
        });

        server.on("/APIUcOrder/getNoPayOrderList", request -> {
            Seed.Member member = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Order order : state.orders) {
                if (order.mid != member.mid || !isUnpaid(order)) {
                    continue;
                }
                List<Map<String, Object>> details = new ArrayList<>();
                for (Seed.SubOrder sub : order.subOrders) {
                    for (Seed.OrderLine line : sub.lines) {
                        Seed.Goods goods = state.goods(line.shopKey);
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("productName", goods.productName);
                        detail.put("picUrl", goods.picUrl);
                        detail.put("mulName", goods.sizeNames(line.mulKey));
                        detail.put("explaint", goods.sizeNames(line.mulKey));
                        detail.put("realPrice", money(line.price));
                        detail.put("shopNum", "" + line.num);
                        details.add(detail);
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mainOrderKey", order.mainOrderKey);
                row.put("mainOrderNo", order.mainOrderNo);
                row.put("orderTime", order.orderTime);
                row.put("acceptName", order.acceptName);
                row.put("mobile", order.mobile);
                row.put("allAddress", order.allAddress);
                row.put("goodsMoney", money(order.goodsMoney()));
                row.put("freightMoney", money(order.freightMoney()));
                row.put("orderMoney", money(order.dueMoney()));
                row.put("proCount", "" + details.size());
                row.put("detailNoPay", details);
                rows.add(row);
            }
            return Collections.singletonMap("noPayList", rows);
        });

        server.on("/APIUcOrder/checkLimitOrder", request -> {
            Seed.Order order = unpaid(state, request.member(), request.param("mainOrderKey"));
            return Collections.singletonMap("mainOrderKey", order.mainOrderKey);
        });

        server.on("/APIUcOrder/Pay", request ->
                payOrder(unpaid(state, request.member(), request.param("mainOrderKey"))));

        // type 1 awaiting shipment, 2 shipped, 5 completed: the main orders with sub-orders in
        // that state, and those sub-orders.
        server.on("/APIUcOrder/getOrderList", request -> {
            Seed.Member member = request.member();
            int type = request.intParam("type", 0);
            List<Map<String, Object>> mainList = new ArrayList<>();
            for (Seed.Order order : state.orders) {
                if (order.mid != member.mid) {
                    continue;
                }
                List<Map<String, Object>> orderList = new ArrayList<>();
                for (Seed.SubOrder sub : order.subOrders) {
                    if (sub.status == type) {
                        orderList.add(subOrderRow(state, order, sub));
                    }
                }
                if (!orderList.isEmpty()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("mainOrderKey", order.mainOrderKey);
                    row.put("mainOrderNo", order.mainOrderNo);
                    row.put("realMainMoney", money(order.dueMoney()));
                    row.put("orderList", orderList);
                    mainList.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderCount", mainList.size());
            data.put("typeName", type == 1 ? "待发货" : type == 2 ? "待收货" : "已完成");
            data.put("mainList", mainList);
            return data;
        });

        // Cancels an unpaid order: its stock and coupon come back.
        server.on("/APIUcOrder/deleteOrder", request -> {
            Seed.Member member = request.member();
            Seed.Order order = unpaid(state, member, request.param("mainOrderKey"));
            for (Seed.SubOrder sub : order.subOrders) {
                for (Seed.OrderLine line : sub.lines) {
                    takeStock(state, line.shopKey, line.mulKey, -line.num);
                }
            }
            Seed.Coupon coupon = coupon(state, member, "" + order.cardno);
            if (coupon != null) {
                coupon.status = 1;
            }
            state.orders.remove(order);
            return null;
        });

        // Receipt of a shipped sub-order: it is completed.
        server.on("/APIUcOrder/confirmOrder", request -> {
            Seed.SubOrder sub = subOrder(state, request.member(), request.param("orderkey"));
            if (sub == null || sub.status != 2) {
                throw new BackendServer.ApiError(1, "订单不能确认收货");
            }
            sub.status = 5;
            return null;
        });

        server.on("/APIUcOrder/orderDetail", request -> {
            Seed.Member member = request.member();
            String key = request.param("orderkey");
            for (Seed.Order order : state.orders) {
                for (Seed.SubOrder sub : order.subOrders) {
                    if (order.mid == member.mid && sub.orderKey.equals(key)) {
                        return orderDetail(state, order, sub);
                    }
                }
            }
            throw new BackendServer.ApiError(1, "没有这个订单");
        });

        // type 1: the member's unused coupons that the order money reaches; type 2: the others.
        server.on("/APIUcOrder/getOrderCoupon", request -> {
            Seed.Member member = request.member();
            boolean usable = request.intParam("type", 1) == 1;
            double orderMoney = request.doubleParam("orderMoney");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Coupon coupon : state.coupons) {
                if (coupon.mid != member.mid || coupon.status == 0) {
                    continue;
                }
                if (usable == (coupon.status == 1 && coupon.orderMoney <= orderMoney)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", coupon.id);
                    row.put("couponKey", "" + coupon.id);
                    row.put("discount", coupon.cardMoney);
                    row.put("orderMoney", coupon.orderMoney);
                    row.put("limitDesc", coupon.limitDesc);
                    row.put("showdate", coupon.showdate);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("couponCount", rows.size());
            data.put("couponList", rows);
            return data;
        });

        // Stores the review of a received line (once) with the uploaded pictures imgUrl1..n.
        server.on("/APIUcOrder/pingjia", request -> {
            Seed.Member member = request.member();
            Seed.OrderLine line = null;
            for (Seed.Order order : state.orders) {
                for (Seed.SubOrder sub : order.subOrders) {
                    for (Seed.OrderLine each : sub.lines) {
                        if (order.mid == member.mid && sub.status == 5 && sub.orderKey.equals(request.param("orderKey"))
                                && each.orderDetailKey.equals(request.param("orderDetailKey"))) {
                            line = each;
                        }
                    }
                }
            }
            if (line == null || !line.shopKey.equals(request.param("shopkey"))) {
                throw new BackendServer.ApiError(1, "没有可评价的商品");
            }
            if (line.evaluated) {
                throw new BackendServer.ApiError(1, "已经评价过了");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 1; !request.param("imgUrl" + i).isEmpty(); i++) {
                urls.add(request.param("imgUrl" + i));
            }
            Seed.Review review = new Seed.Review();
            review.id = state.newKey("R");
            review.shopKey = line.shopKey;
            review.mid = member.mid;
            review.nickName = member.nickname;
            review.url = String.join(",", urls);
            review.reviewContent = request.param("txt");
            review.reviewTime = Seed.now();
            review.proLevel = "" + request.intParam("shop", 0);
            review.tranLevel = "" + request.intParam("logistics", 0);
            review.storeLevel = "" + request.intParam("serve", 0);
            state.reviews.add(review);
            line.evaluated = true;
            return null;
        });

        server.on("/APIUcOrder/shopRefund", request -> {
            Seed.OrderLine line = refundable(state, request.member(), request.param("orderDetailKey"));
            Seed.Goods goods = state.goods(line.shopKey);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderDetailKey", line.orderDetailKey);
            data.put("shopkey", line.shopKey);
            data.put("shopName", goods.productName);
            data.put("showTitle", goods.productName);
            data.put("mulName", goods.sizeNames(line.mulKey));
            data.put("url", goods.picUrl);
            data.put("shopNum", line.num);
            data.put("realprice", line.price);
            data.put("totalPrice", line.price * line.num);
            return data;
        });

        // Asks a refund for a paid line, of at most what the line cost.
        server.on("/APIUcOrder/saveShopRefund", request -> {
            Seed.Member member = request.member();
            Seed.OrderLine line = refundable(state, member, request.param("orderDetailKey"));
            double money = request.doubleParam("money");
            if (money <= 0 || money > line.price * line.num) {
                throw new BackendServer.ApiError(1, "退款金额不对");
            }
            Seed.Refund refund = new Seed.Refund();
            refund.tuiNo = state.newKey("TH");
            refund.mid = member.mid;
            refund.orderDetailKey = line.orderDetailKey;
            refund.content = request.param("content");
            refund.money = money;
            refund.tuiTime = Seed.now();
            state.refunds.add(refund);
            line.isApplyTui = 1;
            return null;
        });

        server.on("/APIUcOrder/getRefundOrderList", request -> {
            Seed.Member member = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Refund refund : state.refunds) {
                if (refund.mid != member.mid) {
                    continue;
                }
                for (Seed.Order order : state.orders) {
                    for (Seed.SubOrder sub : order.subOrders) {
                        for (Seed.OrderLine line : sub.lines) {
                            if (line.orderDetailKey.equals(refund.orderDetailKey)) {
                                Seed.Goods goods = state.goods(line.shopKey);
                                Map<String, Object> row = new LinkedHashMap<>();
                                row.put("tuiNo", refund.tuiNo);
                                row.put("checkStatus", refund.checkStatus);
                                row.put("tuiMoney", refund.money);
                                row.put("tuiNum", line.num);
                                row.put("tuiTime", refund.tuiTime);
                                row.put("orderTime", refund.tuiTime);
                                row.put("mainOrderKey", order.mainOrderKey);
                                row.put("orderkey", sub.orderKey);
                                row.put("orderNo", sub.orderNo);
                                row.put("orderDetailKey", line.orderDetailKey);
                                row.put("shopKey", line.shopKey);
                                row.put("shopName", goods.productName);
                                row.put("picUrl", goods.picUrl);
                                row.put("mulName", goods.sizeNames(line.mulKey));
                                row.put("shopNum", line.num);
                                row.put("realPrice", line.price);
                                row.put("totalPrice", line.price * line.num);
                                rows.add(row);
                            }
                        }
                    }
                }
            }
            return Collections.singletonMap("refundList", rows);
        });
    }

    /** The member centre's order counts: unpaid, awaiting shipment, shipped, to evaluate, refunds. */
    static void putOrderCounts(Seed state, int mid, Map<String, Object> info) {
        int[] counts = new int[5];
        for (Seed.Order order : state.orders) {
            if (order.mid != mid) {
                continue;
            }
            boolean[] has = new boolean[5];
            for (Seed.SubOrder sub : order.subOrders) {
                has[0] |= sub.status == 0;
                has[1] |= sub.status == 1;
                has[2] |= sub.status == 2;
                for (Seed.OrderLine line : sub.lines) {
                    has[3] |= sub.status == 5 && !line.evaluated;
                }
            }
            for (int i = 0; i < 4; i++) {
                counts[i] += has[i] ? 1 : 0;
            }
        }
        for (Seed.Refund refund : state.refunds) {
            counts[4] += refund.mid == mid ? 1 : 0;
        }
        for (int i = 0; i < 5; i++) {
            info.put("orderCount" + i, counts[i]);
        }
    }

    private static Map<String, Object> cartRow(Seed state, Seed.CartLine line) {
        Seed.Goods goods = state.goods(line.shopKey);
        Seed.RuleStock rule = goods.rule(line.mulKey);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("curKey", line.curKey);
        row.put("shopKey", line.shopKey);
        row.put("mulKey", line.mulKey);
        row.put("productName", goods.productName);
        row.put("picUrl", goods.picUrl);
        row.put("shopSize", goods.sizeNames(line.mulKey));
        row.put("salePrice", rule == null ? goods.salePrice : rule.salePrice);
        row.put("num", line.num);
        row.put("stock", rule == null ? goods.stock : rule.stock);
        return row;
    }

    private static Seed.CartLine cartLine(Seed state, Seed.Member member, String curKey) {
        for (Seed.CartLine line : state.cart) {
            if (line.mid == member.mid && line.curKey.equals(curKey)) {
                return line;
            }
        }
        return null;
    }

    /** The member's cart lines named in selId ("k1,k2"). */
    private static List<Seed.CartLine> selected(Seed state, Seed.Member member, String selId) {
        List<Seed.CartLine> lines = new ArrayList<>();
        for (String curKey : selId.split(",")) {
            Seed.CartLine line = cartLine(state, member, curKey.trim());
            if (line != null) {
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new BackendServer.ApiError(1, "请选择商品");
        }
        return lines;
    }

    /** The lines grouped by goods, in the order of the goods' first line. */
    private static List<List<Seed.CartLine>> byGoods(List<Seed.CartLine> lines) {
        Map<String, List<Seed.CartLine>> groups = new LinkedHashMap<>();
        for (Seed.CartLine line : lines) {
            groups.computeIfAbsent(line.shopKey, k -> new ArrayList<>()).add(line);
        }
        return new ArrayList<>(groups.values());
    }

    private static double freight(Seed state, List<Seed.CartLine> group) {
        double money = 0;
        for (Seed.CartLine line : group) {
            money += price(state.goods(line.shopKey), line.mulKey) * line.num;
        }
        return money < FREE_FREIGHT_FROM ? FREIGHT : 0;
    }

    private static double price(Seed.Goods goods, String mulKey) {
        Seed.RuleStock rule = goods.rule(mulKey);
        return rule == null ? goods.salePrice : rule.salePrice;
    }

    private static int stock(Seed state, String shopKey, String mulKey) {
        Seed.Goods goods = state.goods(shopKey);
        Seed.RuleStock rule = goods.rule(mulKey);
        return rule == null ? goods.stock : rule.stock;
    }

    private static boolean inStock(Seed state, List<Seed.CartLine> lines) {
        for (Seed.CartLine line : lines) {
            if (line.num > stock(state, line.shopKey, line.mulKey)) {
                return false;
            }
        }
        return true;
    }

    /** Takes num off the stock of the goods and of its size (a negative num gives it back). */
    private static void takeStock(Seed state, String shopKey, String mulKey, int num) {
        Seed.Goods goods = state.goods(shopKey);
        goods.stock -= num;
        Seed.RuleStock rule = goods.rule(mulKey);
        if (rule != null) {
            rule.stock -= num;
        }
    }

    private static Seed.Coupon coupon(Seed state, Seed.Member member, String id) {
        for (Seed.Coupon coupon : state.coupons) {
            if (coupon.mid == member.mid && ("" + coupon.id).equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    private static Seed.Order order(Seed state, Seed.Member member, String mainOrderKey) {
        for (Seed.Order order : state.orders) {
            if (order.mid == member.mid && order.mainOrderKey.equals(mainOrderKey)) {
                return order;
            }
        }
        throw new BackendServer.ApiError(1, "没有这个订单");
    }

    private static boolean isUnpaid(Seed.Order order) {
        for (Seed.SubOrder sub : order.subOrders) {
            if (sub.status != 0) {
                return false;
            }
        }
        return true;
    }

    private static Seed.Order unpaid(Seed state, Seed.Member member, String mainOrderKey) {
        Seed.Order order = order(state, member, mainOrderKey);
        if (!isUnpaid(order)) {
            throw new BackendServer.ApiError(1, "订单已支付");
        }
        return order;
    }

    private static Seed.SubOrder subOrder(Seed state, Seed.Member member, String orderKey) {
        for (Seed.Order order : state.orders) {
            for (Seed.SubOrder sub : order.subOrders) {
                if (order.mid == member.mid && sub.orderKey.equals(orderKey)) {
                    return sub;
                }
            }
        }
        return null;
    }

    /** A line of a paid sub-order awaiting shipment with no refund asked yet. */
    private static Seed.OrderLine refundable(Seed state, Seed.Member member, String orderDetailKey) {
        for (Seed.Order order : state.orders) {
            for (Seed.SubOrder sub : order.subOrders) {
                for (Seed.OrderLine line : sub.lines) {
                    if (order.mid == member.mid && sub.status == 1 && line.isApplyTui == 0
                            && line.orderDetailKey.equals(orderDetailKey)) {
                        return line;
                    }
                }
            }
        }
        throw new BackendServer.ApiError(1, "这件商品不能退货");
    }

    private static Map<String, Object> payOrder(Seed.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mainOrderKey", order.mainOrderKey);
        data.put("mainOrderNo", order.mainOrderNo);
        data.put("hPayType", order.hPayType);
        data.put("hPayTypeName", order.hPayType == 1 ? "微信支付" : order.hPayType == 2 ? "银联支付" : "钱包支付");
        return data;
    }

    private static Map<String, Object> subOrderRow(Seed state, Seed.Order order, Seed.SubOrder sub) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (Seed.OrderLine line : sub.lines) {
            Seed.Goods goods = state.goods(line.shopKey);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderDetailKey", line.orderDetailKey);
            detail.put("orderKey", sub.orderKey);
            detail.put("mainOrderKey", order.mainOrderKey);
            detail.put("shopKey", line.shopKey);
            detail.put("productName", goods.productName);
            detail.put("shopName", goods.productName);
            detail.put("picUrl", goods.picUrl);
            detail.put("mulKey", line.mulKey);
            detail.put("mulName", goods.sizeNames(line.mulKey));
            detail.put("explaint", goods.sizeNames(line.mulKey));
            detail.put("shopNum", "" + line.num);
            detail.put("shopPrice", money(line.price));
            detail.put("realPrice", money(line.price));
            detail.put("totalPrice", money(line.price * line.num));
            detail.put("isApplyTui", "" + line.isApplyTui);
            detail.put("isDefault", "0");
            details.add(detail);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderKey", sub.orderKey);
        row.put("orderNo", sub.orderNo);
        row.put("orderTime", order.orderTime);
        row.put("status", "0");
        row.put("orderMoney", sub.goodsMoney());
        row.put("subtotalMoney", sub.goodsMoney() + sub.freightMoney);
        row.put("deliveryNo", sub.deliveryNo);
        row.put("expressNo", sub.expressNo);
        row.put("acceptName", order.acceptName);
        row.put("mobile", order.mobile);
        row.put("allAddress", order.allAddress);
        row.put("detailList", details);
        return row;
    }

    private static Map<String, Object> orderDetail(Seed state, Seed.Order order, Seed.SubOrder sub) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (Seed.OrderLine line : sub.lines) {
            Seed.Goods goods = state.goods(line.shopKey);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("orderDetailKey", line.orderDetailKey);
            detail.put("shopKey", line.shopKey);
            detail.put("productName", goods.productName);
            detail.put("picUrl", goods.picUrl);
            detail.put("mulname", goods.sizeNames(line.mulKey));
            detail.put("explaint", goods.sizeNames(line.mulKey));
            detail.put("num", line.num);
            detail.put("shopNum", line.num);
            detail.put("totalPrice", line.price * line.num);
            details.add(detail);
        }
        double tuiMoney = 0;
        for (Seed.Refund refund : state.refunds) {
            for (Seed.OrderLine line : sub.lines) {
                if (line.orderDetailKey.equals(refund.orderDetailKey) && refund.checkStatus == 1) {
                    tuiMoney += refund.money;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderKey", sub.orderKey);
        data.put("orderNo", sub.orderNo);
        data.put("statusText", sub.status == 0 ? "待付款" : sub.status == 1 ? "待发货" : sub.status == 2 ? "待收货" : "已完成");
        data.put("acceptName", order.acceptName);
        data.put("mobile", order.mobile);
        data.put("allAddress", order.allAddress);
        data.put("deliveryNo", sub.deliveryNo);
        data.put("expressNo", sub.expressNo);
        data.put("goodsMoney", sub.goodsMoney());
        data.put("freightMoney", sub.freightMoney);
        data.put("tuiMoney", tuiMoney);
        data.put("orderTime", order.orderTime);
        data.put("dtorderdetail", details);
        return data;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** Money as the order screens take it in text: two decimals. */
    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
