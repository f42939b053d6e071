/*
 * Robolectric tests that drive GoodsListActivity against the Backend server, opened either for a
 * category (cid extra) or as a search (search extra). They add Seed.Goods to the server state,
 * then check the order of the name and price pairs that Screen.text reads after sort taps,
 * pull-ups that load more, pull-downs that refresh and searches. The list loads in pages of ten: a
 * pull-up appends the next page, while a new sort, a new search or a pull-down reloads only the
 * first page.
 */
package com.cysarex.huikuan.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cysarex.huikuan.R;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GoodsListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Only the class is set here; each test supplies the extras that choose a category list or a
     * search.
     */
    private static GoodsListActivity open(Intent intent) {
        return Robolectric.buildActivity(GoodsListActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), GoodsListActivity.class)).setup().get();
    }

    @Test
    public void theGoodsOfACategorySortedByTimeSalesOrPriceEachTapFlippingTheOrder() {
        // A third goods with its own time, price and sales count gives each sort a distinct order
        // for the three rows.
        Seed.Goods cream = new Seed.Goods();
        cream.shopKey = "G1003";
        cream.productName = "眼霜";
        cream.salePrice = 200;
        cream.actSalesCount = 10;
        cream.catid = 11;
        cream.createTime = "2026-12-05 10:00:00";
        backend.server.state.goods.add(cream);
        String mask = "补水面膜\n￥59.00\n";
        String cleanser = "氨基酸洁面乳\n￥39.00\n";
        String eye = "眼霜\n￥200.00\n";
        GoodsListActivity activity = open(new Intent().putExtra("cid", 1));
        // The first order is mask, cleanser, eye cream.
        Backend.await(() -> Screen.text(activity).contains(mask + cleanser + eye));

        activity.findViewById(R.id.tv_goods_list_sort_time).performClick();
        // By time, the eye cream, created most recently, comes first.
        Backend.await(() -> Screen.text(activity).contains(eye + cleanser + mask));
        activity.findViewById(R.id.tv_goods_list_sort_price).performClick();
        // By price, the rows run low to high: 39.00, 59.00, 200.00.
        Backend.await(() -> Screen.text(activity).contains(cleanser + mask + eye));
        activity.findViewById(R.id.tv_goods_list_sort_sale).performClick();
        Backend.await(() -> Screen.text(activity).contains(mask + cleanser + eye));
        // A second tap on the same sort flips its order.
        activity.findViewById(R.id.tv_goods_list_sort_sale).performClick();
        Backend.await(() -> Screen.text(activity).contains(eye + cleanser + mask));

        // Switching to the grid keeps the current order: eye cream, cleanser, mask.
        activity.findViewById(R.id.tv_goods_list_change).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv_goods_list);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(Screen.text(activity).contains(eye + cleanser + mask));
        // Row 2 in that order is the mask, so its key G1001 must be passed to the detail.
        Touch.tapRow(list, 2);
        assertEquals("G1001", org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("shopKey"));
    }

    /** The text of the list's rows from its first one. */
    private static String top(RecyclerView list) {
        // Scrolling to the top and idling lays out the first rows, so the returned text starts
        // with them whatever the earlier scroll position was.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        return Screen.text((android.app.Activity) list.getContext());
    }

    @Test
    public void aSearchLoadsMoreAndRefreshesAndANewSortStartsAgainFromItsFirstPage() {
        // Twelve boxes priced 1 to 12, with later creation dates for higher numbers, are added to
        // the four seeded goods, making 16 in all.
        for (int i = 1; i <= 12; i++) {
            Seed.Goods box = new Seed.Goods();
            box.shopKey = "B" + i;
            box.productName = "收纳箱" + i;
            box.salePrice = i;
            box.catid = 31;
            box.createTime = "2026-12-" + (10 + i);
            backend.server.state.goods.add(box);
        }
        GoodsListActivity activity = open(new Intent().putExtra("search", true));
        RecyclerView list = activity.findViewById(R.id.rv_goods_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Touch.pullUp(activity.findViewById(R.id.refresh_goods_list));
        // An empty search lists every goods: 10 on the first page, then the remaining 6.
        Backend.await(() -> list.getAdapter().getItemCount() == 16);

        ((EditText) activity.findViewById(R.id.edt_goods_list_search)).setText("收纳");
        activity.findViewById(R.id.tv_goods_list_search).performClick();
        // The new search starts again from the first page: 10 of the 13 matches (12 boxes and the
        // seeded desk box).
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(top(list).contains("桌面收纳盒\n￥25.00\n收纳箱1\n￥1.00"));
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Touch.pullUp(activity.findViewById(R.id.refresh_goods_list));
        Backend.await(() -> list.getAdapter().getItemCount() == 13);

        activity.findViewById(R.id.tv_goods_list_sort_price).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        // After the price sort, the list starts again at 10 rows with the 25.00 desk box, then box
        // 12 at 12.00, so prices run high to low here.
        assertTrue(top(list).contains("桌面收纳盒\n￥25.00\n收纳箱12\n￥12.00"));

        // Index 15 is box 12, the last goods added after the four seeded ones; raising its price
        // to 30 moves it above the desk box.
        backend.server.state.goods.get(15).salePrice = 30;
        Touch.pullDown(activity.findViewById(R.id.refresh_goods_list));
        Backend.await(() -> Screen.text(activity).contains("收纳箱12\n￥30.00\n桌面收纳盒\n￥25.00"));
        // The refresh reloads only the first page, so the count drops back from 13 to 10.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadIsShownAndEndsThePullSoThatALaterPullLoads() throws Exception {
        GoodsListActivity activity = open(new Intent().putExtra("search", true));
        RecyclerView list = activity.findViewById(R.id.rv_goods_list);
        // The server starts with four goods, all shown on the first page.
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        backend.server.stop();
        Touch.pullDown(activity.findViewById(R.id.refresh_goods_list));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);

        backend.restart();
        Seed.Goods box = new Seed.Goods();
        box.shopKey = "B1";
        box.productName = "收纳箱";
        box.createTime = "2026-12-10";
        backend.server.state.goods.add(box);
        Touch.pullDown(activity.findViewById(R.id.refresh_goods_list));
        // After the restart, one more goods makes five, and the pull-down that loads it shows the
        // failed pull had ended.
        Backend.await(() -> list.getAdapter().getItemCount() == 5);
    }
}
