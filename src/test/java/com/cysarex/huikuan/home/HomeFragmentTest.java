/*
 * Robolectric tests of the home tab of MainActivity against the Backend server. openHome waits
 * until the hot-goods module shows, so the home data has loaded. The tests change the server state
 * (mallPerform, the home JSON) and pull down to reload, tap banner, navigation and goods items,
 * and check each started intent through next. useToolbar runs the same search, scan and
 * customer-service checks on any screen's toolbar; it is used for the home tab and the category
 * tab.
 */
package com.cysarex.huikuan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.category.CategoryActivity;
import com.cysarex.huikuan.goods.GoodsDetailActivity;
import com.cysarex.huikuan.goods.GoodsListActivity;
import com.cysarex.huikuan.offline.OffLineShopActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Touch;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.ServiceActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HomeFragmentTest {

    @Rule
    public Backend backend = new Backend();

    private MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screen.text(main).contains("补水面膜\n￥59.00"));
        return main;
    }

    /**
     * next both takes the started intent off the queue and asserts its target, so each call checks
     * a different tap.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsThePerformanceAndTheModulesAndAPullReloadsThem() {
        MainActivity main = openHome();
        assertTrue(Screen.text(main).contains("新会员下单即享回款"));
        // Each digit of the performance figure appears as its own text, so the seeded figure reads
        // 1 to 7 line by line.
        assertTrue(Screen.text(main).contains("1\n2\n3\n4\n5\n6\n7"));
        assertTrue(Screen.text(main).contains("热销商品\n补水面膜\n￥59.00\n氨基酸洁面乳\n￥39.00"));

        backend.server.state.mallPerform = 7654321;
        // Module 5 is the hot-goods list; its goods are replaced with only its second entry, the
        // cleanser.
        JsonArray modules = backend.server.state.home.getAsJsonArray("moduleList");
        JsonObject goods = modules.get(5).getAsJsonObject().getAsJsonArray("goodslist").get(1).getAsJsonObject();
        modules.get(5).getAsJsonObject().add("goodslist", new JsonArray());
        modules.get(5).getAsJsonObject().getAsJsonArray("goodslist").add(goods);
        ((RecyclerView) main.findViewById(R.id.recycler_fr_home)).scrollToPosition(0);
        // The pull-down reloads both the figure (now 7654321, read as 7 to 1) and the modules.
        Touch.pullDown(main.findViewById(R.id.refresh_home));
        Backend.await(() -> Screen.text(main).contains("7\n6\n5\n4\n3\n2\n1"));
        // One second of main-looper time passes before the toolbar's visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_toolbar).getVisibility());
        assertTrue(Screen.text(main).contains("热销商品\n氨基酸洁面乳\n￥39.00"));
        assertFalse(Screen.text(main).contains("补水面膜\n￥59.00"));
    }

    @Test
    public void tappingAnItemFollowsItsLinkType() {
        MainActivity main = openHome();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The banner page whose left edge matches the pager's scroll offset is the one
            // showing, so only that page is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        assertEquals("G1001", next(main, GoodsDetailActivity.class).getStringExtra("shopKey"));

        RecyclerView nav = main.findViewById(R.id.rv_home_item_navigation);
        // Navigation items 1, 2 and 3 each lead to a different screen: a category list (cid 21),
        // the offline stores (type "1") and the category screen with tag and hide extras.
        nav.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item_navigation).performClick();
        assertEquals(21, next(main, GoodsListActivity.class).getIntExtra("cid", -1));
        nav.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_item_navigation).performClick();
        assertEquals("1", next(main, OffLineShopActivity.class).getStringExtra("type"));
        nav.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_item_navigation).performClick();
        Intent category = next(main, CategoryActivity.class);
        assertEquals("beauty", category.getStringExtra("tag"));
        assertTrue(category.getBooleanExtra("hide", false));

        RecyclerView goods = main.findViewById(R.id.rv_home_item_goods);
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_goods_list_name).performClick();
        assertEquals("G1002", next(main, GoodsDetailActivity.class).getStringExtra("shopKey"));
    }

    /** Search, scan (a read link, then nothing read) and customer service from a screen's toolbar. */
    static void useToolbar(Activity screen, View root, String service) {
        root.findViewById(R.id.tv_home_toolbar_search).performClick();
        assertTrue(next(screen, GoodsListActivity.class).getBooleanExtra("search", false));

        // The first pass reads a link and the second reads nothing, so both outcomes of a scan are
        // checked.
        for (String read : new String[]{"http://mall.example/goods?key=G1001", ""}) {
            // The permission is requested only while the camera is not yet granted, so only the
            // first pass answers a request.
            boolean asking = screen.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
            root.findViewById(R.id.iv_home_toolbar_scan).performClick();
            if (asking) {
                ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                // Granting in the shadow and then calling onRequestPermissionsResult gives the
                // screen both the permission and the callback that opens the scanner; the two
                // results match the two requested permissions.
                screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            }
            Intent scan = next(screen, CaptureActivity.class);
            CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
            // In the scanner form used here, child 1 is the field for the read text and child 2 is
            // the button that ends the scan.
            ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) form.getChildAt(1)).setText(read);
            form.getChildAt(2).performClick();
            // The scanner's result code and intent are delivered back to the screen as its
            // activity result.
            shadowOf(screen).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            if (read.isEmpty()) {
                assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
            } else {
                // A read link is opened with ACTION_VIEW on the same URI.
                Intent link = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals(Uri.parse(read), link.getData());
            }
        }

        root.findViewById(R.id.iv_home_toolbar_msg).performClick();
        ServiceActivity chat = Robolectric.buildActivity(ServiceActivity.class, next(screen, ServiceActivity.class)).setup().get();
        // Each screen opens customer service under its own title, which the callers pass in.
        assertTrue(Screen.text(chat).startsWith(service));
    }

    @Test
    public void theHomeAndCategoryToolbarsSearchScanAndOpenCustomerService() {
        // A browser can open a read link.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Registering a browser for http links gives the ACTION_VIEW intent an activity to resolve
        // to.
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        MainActivity main = openHome();
        // The container holds one child per opened tab: child 0 is home and, after tab 2 is
        // opened, child 1 is the category screen.
        ViewGroup tabs = main.findViewById(R.id.fl_main_container);
        useToolbar(main, tabs.getChildAt(0), "回款客服");

        main.findViewById(R.id.rBtn_main_tab2).performClick();
        Backend.await(() -> Screen.text(main).contains("美妆护肤"));
        useToolbar(main, tabs.getChildAt(1), "示例应用客服");
    }
}
