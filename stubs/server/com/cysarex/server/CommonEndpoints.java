/*
 * Endpoints of the backend stand-in that several areas of the app share: file upload, the
 * member's addresses, store types, banks, WeChat payment tokens and an order's return-money
 * schedule.
 */
package com.cysarex.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CommonEndpoints {

    static void register(final BackendServer server) {
        final Seed state = server.state;

        // Keeps the uploaded image and answers the path it is served under.
        server.on("/APIBaseCommon/UploadFile", request -> {
            byte[] image = Base64.getDecoder().decode(request.param("base64FileByte").replaceAll("\\s", ""));
            if (image.length == 0) {
                throw new BackendServer.ApiError(1, "文件为空");
            }
            String path = "/upload/" + request.param("uid") + "/" + state.newKey("F") + ".jpg";
            state.uploads.put(path, image);
            return Collections.singletonMap("filepath", path);
        });

        server.on("/APIUc/getShippingAddress", request -> {
            Seed.Member member = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Address address : state.addresses) {
                if (address.mid == member.mid) {
                    rows.add(addressRow(address));
                }
            }
            return Collections.singletonMap("dtAddress", rows);
        });

        // Makes the address the member's only default one.
        server.on("/APIUc/setShippingAddrDefault", request -> {
            Seed.Member member = request.member();
            Seed.Address chosen = address(state, member, request.intParam("id", 0));
            for (Seed.Address address : state.addresses) {
                if (address.mid == member.mid) {
                    address.ifDefault = address == chosen ? 1 : 0;
                }
            }
            return null;
        });

        server.on("/APIUc/delShippingAddress", request -> {
            state.addresses.remove(address(state, request.member(), request.intParam("id", 0)));
            return null;
        });

        // Id 0 adds an address (the member's first one becomes the default); another id changes
        // that address.
        server.on("/APIUc/saveShippingAddr", request -> {
            Seed.Member member = request.member();
            int id = request.intParam("id", 0);
            Seed.Address address;
            if (id == 0) {
                address = new Seed.Address();
                address.mid = member.mid;
                address.ifDefault = 1;
                for (Seed.Address each : state.addresses) {
                    address.id = Math.max(address.id, each.id);
                    if (each.mid == member.mid) {
                        address.ifDefault = 0;
                    }
                }
                address.id++;
                state.addresses.add(address);
            } else {
                address = address(state, member, id);
            }
            address.name = request.param("name");
            address.tel = request.param("tel");
            address.province = request.param("province");
            address.provinceId = request.intParam("provinceId", 0);
            address.city = request.param("city");
            address.cityId = request.intParam("cityId", 0);
            address.district = request.param("district");
            address.districtId = request.intParam("districtId", 0);
            address.address = request.param("address");
            return null;
        });

        server.on("/APIUcBase/getStoreTypes", request -> Collections.singletonMap("storeTypes", state.storeTypes));

        server.on("/APIBaseCommon/getBanks", request -> Collections.singletonMap("banks", state.banks));

        // A payment token for the WeChat route; the payment itself goes through the billing
        // stand-in, which answers unpaid.
        server.on("/APIUcOrder/getXyWechat", request -> {
            request.member();
            if (request.param("orderno").isEmpty()) {
                throw new BackendServer.ApiError(1, "订单号为空");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 0);
            data.put("tokenid", state.newKey("T") + "-" + request.param("ordertype") + "-" + request.param("orderno"));
            return data;
        });

        // The return-money schedule of a paid order: one row per return, the done ones first.
        server.on("/APIUc/backMoneyOrderList", request -> {
            Seed.Member member = request.member();
            Seed.ReturnPlan plan = null;
            for (Seed.ReturnPlan each : state.returnPlans) {
                if (each.mid == member.mid && each.key.equals(request.param("key"))) {
                    plan = each;
                }
            }
            if (plan == null) {
                throw new BackendServer.ApiError(1, "没有这个订单的回款");
            }
            double total = plan.backCount * plan.backMoney;
            double had = plan.backNum * plan.backMoney;
            LocalDate start = LocalDate.parse(plan.createTime.substring(0, 10));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 1; i <= plan.backCount; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("backNum", i);
                row.put("backCount", plan.backCount);
                row.put("backMoney", plan.backMoney);
                row.put("backTime", start.plusMonths(i).toString());
                row.put("state", i <= plan.backNum ? 1 : 0);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mainOrderNo", plan.mainOrderNo);
            data.put("createTime", plan.createTime);
            data.put("orderMoney", plan.orderMoney);
            data.put("tuiCardMoney", 0.0);
            data.put("totalBackMoney", total);
            data.put("hadBackMoney", had);
            data.put("noBackMoney", total - had);
            data.put("curMallPerForm", state.mallPerform);
            data.put("dt", rows);
            return data;
        });
    }

    /** The member's address with this id, or an error. */
    private static Seed.Address address(Seed state, Seed.Member member, int id) {
        for (Seed.Address address : state.addresses) {
            if (address.mid == member.mid && address.id == id) {
                return address;
            }
        }
        throw new BackendServer.ApiError(1, "没有这个收货地址");
    }

    /** An address as the address list and the order preview send it. */
    static Map<String, Object> addressRow(Seed.Address address) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", address.id);
        row.put("name", address.name);
        row.put("tel", address.tel);
        row.put("province", address.province);
        row.put("provinceId", address.provinceId);
        row.put("city", address.city);
        row.put("cityId", address.cityId);
        row.put("district", address.district);
        row.put("districtId", address.districtId);
        row.put("address", address.address);
        row.put("allAddress", address.allAddress());
        row.put("ifDefault", address.ifDefault);
        return row;
    }
}
