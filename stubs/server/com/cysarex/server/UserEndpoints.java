/*
 * Member centre endpoints of the backend stand-in.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class UserEndpoints {

    static void register(final BackendServer server) {
        server.on("/APIUc/getPersonCenterInfo", request -> {
            Seed.Member member = request.member();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("mid", member.mid);
            info.put("nickname", member.nickname);
            info.put("imgurl", member.imgurl);
            info.put("grade", member.grade);
            info.put("cashMoney", member.cashMoney);
            info.put("cardCount", server.state.coupons.stream().filter(c -> c.mid == member.mid && c.status == 1).count());
            info.put("hadBackMoney", server.state.returnMoney(member, true));
            info.put("noBackMoney", server.state.returnMoney(member, false));
            info.put("hasOpenStore", member.hasOpenStore);
            info.put("hasApplyOpenStore", member.hasApplyOpenStore);
            info.put("isStoreManage", member.isStoreManage);
            info.put("isAgentManage", member.isAgentManage);
            info.put("isGeneralManage", member.isGeneralManage);
            info.put("storeName", member.storeName);
            info.put("agentName", member.agentName);
            info.put("generalName", member.generalName);
            for (int type = 1; type <= 3; type++) {
                Seed.ShopWallet wallet = WalletEndpoints.wallet(server.state, member, type);
                info.put("total" + WalletEndpoints.KINDS[type] + "Money", wallet == null ? 0 : wallet.total());
            }
            OrderEndpoints.putOrderCounts(server.state, member.mid, info);
            return Collections.singletonMap("personCenterInfo", info);
        });
        profile(server);
        complaints(server);
        coupons(server);
    }

    /** The member's profile with bank data, its changes, and whether a phone can be bound. */
    private static void profile(final BackendServer server) {
        server.on("/APIUc/getPersonInfo", request -> {
            Seed.Member member = request.member();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickName", member.nickname);
            info.put("sex", member.sex);
            info.put("tel", member.tel);
            info.put("realName", member.realName);
            info.put("cashMoney", member.cashMoney);
            info.put("fixMoney", member.fixMoney);
            info.put("freezeMoney", member.freezeMoney);
            info.put("bankId", member.bankId);
            info.put("bankName", member.bankName);
            info.put("account", member.account);
            info.put("bankUserName", member.bankUserName);
            info.put("bankProvinceId", member.bankProvinceId);
            info.put("bankProvince", member.bankProvince);
            info.put("bankCityId", member.bankCityId);
            info.put("bankCity", member.bankCity);
            return Collections.singletonMap("personInfo", info);
        });

        server.on("/APIUc/savePersonInfo", request -> {
            Seed.Member member = request.member();
            member.realName = request.param("username");
            member.tel = request.param("tel");
            member.sex = request.intParam("sex", member.sex);
            return null;
        });

        // "1" when the member has no phone yet (an account made through WeChat).
        server.on("/APIUc/canBindTel", request ->
                Collections.singletonMap("canBindTel", request.member().tel.isEmpty() ? "1" : "0"));
    }

    /** Complaints (type 1) and suggestions (type 2): submit, list by type, one in detail. */
    private static void complaints(final BackendServer server) {
        final Seed state = server.state;
        server.on("/APIUc/saveComplaints", request -> {
            Seed.Member member = request.member();
            Seed.Complaint complaint = new Seed.Complaint();
            for (Seed.Complaint each : state.complaints) {
                complaint.id = Math.max(complaint.id, each.id);
            }
            complaint.id++;
            complaint.mid = member.mid;
            complaint.type = request.intParam("type", 1);
            complaint.realName = request.param("realName");
            complaint.tel = request.param("tel");
            complaint.theme = request.param("theme");
            complaint.contents = request.param("contents");
            complaint.createTime = Seed.now();
            state.complaints.add(complaint);
            return null;
        });

        // The member's complaints of one type, the newest first.
        server.on("/APIUc/getComplaintsList", request -> {
            Seed.Member member = request.member();
            int type = request.intParam("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Complaint complaint : state.complaints) {
                if (complaint.mid == member.mid && complaint.type == type) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", complaint.id);
                    row.put("theme", complaint.theme);
                    row.put("createTime", complaint.createTime);
                    row.put("handlestate", Integer.parseInt(complaint.handlestate));
                    rows.add(0, row);
                }
            }
            return Collections.singletonMap("dt", rows);
        });

        server.on("/APIUc/getComplaintsDetail", request -> {
            Seed.Member member = request.member();
            int id = request.intParam("id", 0);
            for (Seed.Complaint complaint : state.complaints) {
                if (complaint.mid == member.mid && complaint.id == id) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("id", complaint.id);
                    data.put("mid", complaint.mid);
                    data.put("type", complaint.type);
                    data.put("nickname", member.nickname);
                    data.put("realName", complaint.realName);
                    data.put("tel", complaint.tel);
                    data.put("theme", complaint.theme);
                    data.put("contents", complaint.contents);
                    data.put("createTime", complaint.createTime);
                    data.put("handlestate", complaint.handlestate);
                    data.put("replycontent", complaint.replycontent);
                    data.put("replyTime", complaint.replyTime);
                    return Collections.singletonMap("complaint", data);
                }
            }
            throw new BackendServer.ApiError(1, "没有这条记录");
        });
    }

    /** The member's coupons by status (0 to be claimed, 1 unused, 2 used or expired), and claiming one. */
    private static void coupons(final BackendServer server) {
        final Seed state = server.state;
        server.on("/APIUcOrder/getMyCouponData", request -> {
            Seed.Member member = request.member();
            int type = request.intParam("type", 0);
            int size = request.intParam("pagesize", ShopEndpoints.PAGE_SIZE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Coupon coupon : state.coupons) {
                if (coupon.mid == member.mid && coupon.status == type) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", coupon.id);
                    row.put("mid", coupon.mid);
                    row.put("cardMoney", coupon.cardMoney);
                    row.put("limitDesc", coupon.limitDesc);
                    row.put("showdate", coupon.showdate);
                    row.put("status", coupon.status);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", ShopEndpoints.pages(rows.size(), size));
            data.put("dt", ShopEndpoints.page(rows, request.intParam("page", 1), size));
            return data;
        });

        server.on("/APIUcOrder/getMyCoupon", request -> {
            Seed.Member member = request.member();
            int id = request.intParam("id", 0);
            for (Seed.Coupon coupon : state.coupons) {
                if (coupon.mid == member.mid && coupon.id == id && coupon.status == 0) {
                    coupon.status = 1;
                    return null;
                }
            }
            throw new BackendServer.ApiError(1, "该优惠券不可领取");
        });
    }
}
