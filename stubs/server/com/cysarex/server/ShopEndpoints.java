/*
 * Shop endpoints of the backend stand-in: the home page, the performance figure and the
 * categories.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopEndpoints {

    /** Rows per page where the app sends no page size. */
    static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        final Seed state = server.state;

        server.on("/APIUcBase/getPerform", request -> Collections.singletonMap("mallPerform", state.mallPerform));

        server.on("/APIUcBase/getHomeData", request -> state.home);

        server.on("/APIUcBase/getCats", request -> {
            String tag = request.param("catTag");
            List<Map<String, Object>> cats = new ArrayList<>();
            for (Seed.Category category : state.categories) {
                if (category.parentId == 0 && (tag.isEmpty() || tag.equals(category.catTag))) {
                    cats.add(categoryRow(category));
                }
            }
            return Collections.singletonMap("cats", cats);
        });

        // The sub-categories of a category, then its goods, page by page.
        server.on("/APIUcBase/getCatList", request -> {
            int cid = request.intParam("cid", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Category category : state.categories) {
                if (category.parentId == cid) {
                    Map<String, Object> row = categoryRow(category);
                    row.put("shopKey", "");
                    rows.add(row);
                }
            }
            for (Seed.Goods goods : state.goods) {
                if (goods.catid == cid) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("cid", -1);
                    row.put("name", goods.productName);
                    row.put("imgUrl", goods.picUrl);
                    row.put("shopKey", goods.shopKey);
                    rows.add(row);
                }
            }
            int pn = request.intParam("pn", 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pn", pn);
            data.put("totalpages", pages(rows.size(), PAGE_SIZE));
            data.put("cats", page(rows, pn, PAGE_SIZE));
            return data;
        });
    }

    private static Map<String, Object> categoryRow(Seed.Category category) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("cid", category.cid);
        row.put("catname", category.catname);
        row.put("catImg", category.catImg);
        return row;
    }

    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    /** Page pn (from 1) of the rows. */
    static <T> List<T> page(List<T> rows, int pn, int size) {
        int from = Math.min(rows.size(), Math.max(0, (pn - 1) * size));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
