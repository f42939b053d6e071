/*
 * Cart and order endpoints of the backend stand-in.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderEndpoints {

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
}
