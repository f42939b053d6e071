/*
 * Shop endpoints of the backend stand-in: the home page, the performance figure, the categories,
 * the goods (list, detail, reviews) and adding goods to the cart.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
            int size = request.intParam("pagesize", PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pn", pn);
            data.put("totalpages", pages(rows.size(), size));
            data.put("cats", page(rows, pn, size));
            return data;
        });

        // The goods of a category (or of its sub-categories), or those whose name holds the
        // keyword, sorted by time, sales or price, page by page.
        server.on("/APIUcBase/getCatListDetail", request -> {
            int cid = request.intParam("cid", -1);
            String search = request.param("search");
            List<Seed.Goods> found = new ArrayList<>();
            for (Seed.Goods goods : state.goods) {
                if ((cid == -1 || goods.catid == cid || parentOf(state, goods.catid) == cid)
                        && goods.productName.contains(search)) {
                    found.add(goods);
                }
            }
            Comparator<Seed.Goods> order;
            switch (request.param("sort")) {
                case "actSalesCount":
                    order = Comparator.comparingInt(goods -> goods.actSalesCount);
                    break;
                case "price":
                    order = Comparator.comparingDouble(goods -> goods.salePrice);
                    break;
                default:
                    order = Comparator.comparing(goods -> goods.createTime);
                    break;
            }
            found.sort("desc".equals(request.param("method")) ? order.reversed() : order);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.Goods goods : found) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("shopKey", goods.shopKey);
                row.put("productName", goods.productName);
                row.put("picUrl", goods.picUrl);
                row.put("salePrice", goods.salePrice);
                row.put("marketPrice", goods.marketPrice);
                row.put("stock", goods.stock);
                row.put("actSalesCount", goods.actSalesCount);
                row.put("catid", goods.catid);
                rows.add(row);
            }
            int pn = request.intParam("pn", 1);
            int size = request.intParam("pagesize", PAGE_SIZE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pn", pn);
            data.put("totalpages", pages(rows.size(), size));
            data.put("catList", page(rows, pn, size));
            return data;
        });

        server.on("/APIUcBase/getShopDetail", request -> {
            Seed.Goods goods = goods(state, request.param("shopkey"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopKey", goods.shopKey);
            data.put("productName", goods.productName);
            data.put("picUrl", goods.picUrl);
            data.put("allPicUrl", Collections.singletonList(goods.picUrl));
            data.put("salePrice", goods.salePrice);
            data.put("marketPrice", goods.marketPrice);
            data.put("stock", goods.stock);
            data.put("noticeMsg", goods.noticeMsg);
            data.put("shopContent", goods.shopContent);
            data.put("catid", goods.catid);
            data.put("property", goods.property);
            data.put("ruleStock", goods.ruleStock);
            return data;
        });

        // The reviews of the goods, the newest first, page by page; their pictures joined by ";".
        server.on("/APIUcBase/getShopReviews", request -> {
            String shopKey = goods(state, request.param("shopkey")).shopKey;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = state.reviews.size() - 1; i >= 0; i--) {
                Seed.Review review = state.reviews.get(i);
                if (review.shopKey.equals(shopKey)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", review.id);
                    row.put("nickName", review.nickName);
                    row.put("url", review.url.replace(',', ';'));
                    row.put("reviewContent", review.reviewContent);
                    row.put("reviewTime", review.reviewTime);
                    row.put("proLevel", review.proLevel);
                    row.put("storeLevel", review.storeLevel);
                    row.put("tranLevel", review.tranLevel);
                    row.put("replyList", Collections.emptyList());
                    rows.add(row);
                }
            }
            int size = request.intParam("pagesize", PAGE_SIZE);
            return Collections.singletonMap("reviewList", page(rows, request.intParam("pn", 1), size));
        });

        // Adds the chosen goods and size to the member's cart, or raises the line's quantity.
        server.on("/APIUcOrder/addCart", request -> {
            Seed.Member member = request.member();
            Seed.Goods goods = goods(state, request.param("shopkey"));
            String mulKey = request.param("sizekey");
            int num = request.intParam("num", 0);
            if (!goods.ruleStock.isEmpty() && goods.rule(mulKey) == null) {
                throw new BackendServer.ApiError(1, "请选择规格");
            }
            if (num < 1) {
                throw new BackendServer.ApiError(1, "数量有误");
            }
            for (Seed.CartLine line : state.cart) {
                if (line.mid == member.mid && line.shopKey.equals(goods.shopKey) && line.mulKey.equals(mulKey)) {
                    line.num += num;
                    return null;
                }
            }
            Seed.CartLine line = new Seed.CartLine();
            line.mid = member.mid;
            line.curKey = state.newKey("C");
            line.shopKey = goods.shopKey;
            line.mulKey = mulKey;
            line.num = num;
            state.cart.add(line);
            return null;
        });
    }

    private static Seed.Goods goods(Seed state, String shopKey) {
        Seed.Goods goods = state.goods(shopKey);
        if (goods == null) {
            throw new BackendServer.ApiError(1, "商品不存在");
        }
        return goods;
    }

    private static int parentOf(Seed state, int cid) {
        for (Seed.Category category : state.categories) {
            if (category.cid == cid) {
                return category.parentId;
            }
        }
        return 0;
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
