/*
 * Wallet endpoints of the backend stand-in: the member's wallet with its bill and withdrawals, the
 * wallets of the member's store, agency and general agency with their movements and withdrawals,
 * the return money of the member's orders and the rules of return money.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers request handlers on a BackendServer that read and change the shared in-memory Seed
 * state: the member's own wallet, and one set of handlers for each of the three shop wallet types,
 * with paths built from KINDS. A withdrawal first passes checkAmount. It then moves the amount
 * from spendable to frozen money and appends a Withdrawal, numbered one above the largest existing
 * id, under wallet 0 for the member's own wallet or the shop type. Shop withdrawals also append a
 * ShopMovement with action type 3. The list handlers filter the Seed collections by the member's
 * mid, sort or reverse them, and page them through ShopEndpoints.
 */
class WalletEndpoints {

    /** The paths of the store (1), agency (2) and general agency (3) wallets, by type. */
    static final String[] KINDS = {null, "Store", "Agent", "General"};

    static void register(final BackendServer server) {
        final Seed state = server.state;

        server.on("/APIUc/myCashMoney", request -> {
            Seed.Member member = request.member();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalMoney", member.cashMoney + member.fixMoney + member.freezeMoney);
            data.put("canDrawMoney", member.cashMoney);
            data.put("fixMoney", member.fixMoney);
            data.put("freezeMoney", member.freezeMoney);
            data.put("dt", ShopEndpoints.page(bills(state, member), 1, ShopEndpoints.PAGE_SIZE));
            return data;
        });

        server.on("/APIUc/GetMyCashData", request -> {
            List<Seed.Bill> rows = bills(state, request.member());
            int size = request.intParam("pagesize", ShopEndpoints.PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", ShopEndpoints.pages(rows.size(), size));
            data.put("dt", ShopEndpoints.page(rows, request.intParam("pn", 1), size));
            return data;
        });

        // A withdrawal from the member's wallet to a bank account, which the member's profile
        // keeps for the next one.
        server.on("/APIUc/drawCash", request -> {
            Seed.Member member = request.member();
            double money = request.doubleParam("money");
            if (request.param("realName").isEmpty() || request.param("account").isEmpty()
                    || request.param("bankUserName").isEmpty() || request.intParam("bankId", 0) == 0
                    || request.intParam("bankProvinceId", 0) == 0 || request.intParam("bankCityId", 0) == 0) {
                throw new BackendServer.ApiError(1, "请完善提现信息");
            }
            checkAmount(money, member.cashMoney);
            member.realName = request.param("realName");
            member.bankId = request.intParam("bankId", 0);
            member.bankName = request.param("bankName");
            member.account = request.param("account");
            member.bankUserName = request.param("bankUserName");
            member.bankProvinceId = request.intParam("bankProvinceId", 0);
            member.bankProvince = request.param("bankProvinceName");
            member.bankCityId = request.intParam("bankCityId", 0);
            member.bankCity = request.param("bankCityName");
            member.cashMoney -= money;
            member.freezeMoney += money;
            withdraw(state, member, 0, money);
            return null;
        });

        server.on("/APIUc/GetCashDrawData", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Withdrawal each : withdrawals(state, request.member(), 0)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", each.id);
                row.put("appDate", each.appTime);
                row.put("appMoney", each.money);
                row.put("appStatus", each.appStatus);
                rows.add(row);
            }
            int size = request.intParam("pagesize", ShopEndpoints.PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", ShopEndpoints.pages(rows.size(), size));
            data.put("dt", ShopEndpoints.page(rows, request.intParam("pn", 1), size));
            return data;
        });

        for (int type = 1; type <= 3; type++) {
            registerShopWallet(server, state, type, KINDS[type]);
        }

        // The member's orders with their return money, the latest first.
        server.on("/APIUc/GetMyBackMoneyData", request -> {
            Seed.Member member = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.ReturnPlan plan : state.returnPlans) {
                if (plan.mid == member.mid) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", rows.size() + 1);
                    row.put("mainOrderKey", plan.key);
                    row.put("mainOrderNo", plan.mainOrderNo);
                    row.put("createTime", plan.createTime);
                    row.put("orderMoney", plan.orderMoney);
                    row.put("backNum", plan.backNum);
                    row.put("backCount", plan.backCount);
                    row.put("backMoney", plan.backMoney);
                    row.put("backTime", plan.backTime);
                    row.put("state", plan.backNum > 0 ? 1 : 0);
                    row.put("showBackPerform", state.mallPerform);
                    row.put("totalBackMoney", plan.backCount * plan.backMoney);
                    rows.add(0, row);
                }
            }
            int size = request.intParam("pagesize", ShopEndpoints.PAGE_SIZE);
            int pn = request.intParam("pn", 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pn", pn);
            data.put("totalPages", ShopEndpoints.pages(rows.size(), size));
            data.put("hadBackMoney", state.returnMoney(member, true));
            data.put("noBackMoney", state.returnMoney(member, false));
            data.put("dt", ShopEndpoints.page(rows, pn, size));
            return data;
        });

        server.on("/APIUc/getRegulation", request -> {
            request.member();
            return Collections.singletonMap("regulation", state.regulation);
        });
    }

    /** The endpoints of one kind of shop wallet, such as /APIUc/myStoreMoney for the store. */
    private static void registerShopWallet(BackendServer server, final Seed state, final int type, String kind) {
        server.on("/APIUc/my" + kind + "Money", request -> {
            Seed.Member member = request.member();
            Seed.ShopWallet wallet = wallet(state, member, type);
            if (wallet == null) {
                throw new BackendServer.ApiError(1, "你还没有这个账户");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeName", wallet.storeName);
            data.put("totalMoney", wallet.total());
            data.put("storeMoney", wallet.storeMoney);
            data.put("freezeMoney", wallet.freezeMoney);
            data.put("dt", ShopEndpoints.page(movements(state, member, type), 1, ShopEndpoints.PAGE_SIZE));
            return data;
        });

        server.on("/APIUc/can" + kind + "DrawCash", request -> {
            Seed.ShopWallet wallet = wallet(state, request.member(), type);
            return Collections.singletonMap("canDrawCash", wallet != null && wallet.storeMoney > 0 ? 1 : 0);
        });

        server.on("/APIUc/draw" + kind, request -> {
            Seed.Member member = request.member();
            Seed.ShopWallet wallet = wallet(state, member, type);
            double money = request.doubleParam("importMoney");
            checkAmount(money, wallet == null ? 0 : wallet.storeMoney);
            wallet.storeMoney -= money;
            wallet.freezeMoney += money;
            Seed.ShopMovement movement = new Seed.ShopMovement();
            for (Seed.ShopMovement each : state.shopMovements) {
                movement.id = Math.max(movement.id, each.id);
            }
            movement.id++;
            movement.mid = member.mid;
            movement.type = type;
            movement.actionType = 3;
            movement.remark = "提现";
            movement.szMoney = money;
            movement.opearteTime = Seed.now();
            state.shopMovements.add(movement);
            withdraw(state, member, type, money);
            return null;
        });

        server.on("/APIUc/my" + kind + "MoneyDetail", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.ShopMovement each : movements(state, request.member(), type)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", each.id);
                row.put("actionType", each.actionType);
                row.put("opearteTime", each.opearteTime);
                row.put("remark", each.remark);
                row.put("szMoney", each.szMoney);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", ShopEndpoints.pages(rows.size(), ShopEndpoints.PAGE_SIZE));
            data.put("dt", ShopEndpoints.page(rows, request.intParam("page", 1), ShopEndpoints.PAGE_SIZE));
            return data;
        });

        server.on("/APIUc/draw" + kind + "List", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Withdrawal each : withdrawals(state, request.member(), type)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", each.id);
                row.put("appMoney", each.money);
                row.put("appStatus", each.appStatus);
                row.put("appTime", each.appTime);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", ShopEndpoints.pages(rows.size(), ShopEndpoints.PAGE_SIZE));
            data.put("dt", ShopEndpoints.page(rows, request.intParam("pn", 1), ShopEndpoints.PAGE_SIZE));
            return data;
        });
    }

    /** An amount to withdraw must be above 0 and at most what the wallet can give. */
    private static void checkAmount(double money, double available) {
        if (!(money > 0)) {
            throw new BackendServer.ApiError(1, "提现金额有误");
        }
        if (money > available) {
            throw new BackendServer.ApiError(1, "可提现金额不足");
        }
    }

    /** Records a withdrawal as applied for. */
    private static void withdraw(Seed state, Seed.Member member, int wallet, double money) {
        Seed.Withdrawal withdrawal = new Seed.Withdrawal();
        for (Seed.Withdrawal each : state.withdrawals) {
            withdrawal.id = Math.max(withdrawal.id, each.id);
        }
        withdrawal.id++;
        withdrawal.mid = member.mid;
        withdrawal.wallet = wallet;
        withdrawal.money = money;
        withdrawal.appTime = Seed.now();
        state.withdrawals.add(withdrawal);
    }

    static Seed.ShopWallet wallet(Seed state, Seed.Member member, int type) {
        for (Seed.ShopWallet wallet : state.shopWallets) {
            if (wallet.mid == member.mid && wallet.type == type) {
                return wallet;
            }
        }
        return null;
    }

    /** The member's bill, the latest first. */
    private static List<Seed.Bill> bills(Seed state, Seed.Member member) {
        List<Seed.Bill> rows = new ArrayList<>();
        for (Seed.Bill bill : state.bills) {
            if (bill.mid == member.mid) {
                rows.add(bill);
            }
        }
        rows.sort((a, b) -> b.operateTime.compareTo(a.operateTime));
        return rows;
    }

    /** The movements of one of the member's shop wallets, the latest first. */
    private static List<Seed.ShopMovement> movements(Seed state, Seed.Member member, int type) {
        List<Seed.ShopMovement> rows = new ArrayList<>();
        for (Seed.ShopMovement each : state.shopMovements) {
            if (each.mid == member.mid && each.type == type) {
                rows.add(each);
            }
        }
        rows.sort((a, b) -> b.opearteTime.compareTo(a.opearteTime));
        return rows;
    }

    /** The member's withdrawals from one wallet (0 for the member's own), the latest first. */
    private static List<Seed.Withdrawal> withdrawals(Seed state, Seed.Member member, int wallet) {
        List<Seed.Withdrawal> rows = new ArrayList<>();
        for (Seed.Withdrawal each : state.withdrawals) {
            if (each.mid == member.mid && each.wallet == wallet) {
                rows.add(each);
            }
        }
        rows.sort((a, b) -> b.appTime.compareTo(a.appTime));
        return rows;
    }
}
