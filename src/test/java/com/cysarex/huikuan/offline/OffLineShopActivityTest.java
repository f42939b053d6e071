/*
 * Robolectric tests of the offline store list and detail against the Backend server. The location
 * is passed through the huikuan.location system property, and MainActivity is started first so
 * that AddressManager loads the districts that the district menu lists. The test then opens
 * OffLineShopActivity and narrows the stores with the district, sort and type popup menus and a
 * search, reading each menu from the application's latest PopupWindow.
 */
package com.cysarex.huikuan.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cysarex.huikuan.AddressManager;
import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Touch;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class OffLineShopActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The application context is shared by the intents built here and by the popup lookup in
     * menu().
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetLocation() {
        // The location is a process-wide system property, so it is cleared after each test to keep
        // it out of later tests.
        System.clearProperty("huikuan.location");
    }

    private PopupWindow menu() {
        // Every menu on this screen is a PopupWindow, and the latest one is the menu just opened.
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps a row of the menu that the popup shows. */
    private void tapMenuRow(int position) {
        // Idling first lets the popup's rows lay out so the tap can reach them.
        ShadowLooper.idleMainLooper();
        Touch.tapRow(menu().getContentView().findViewById(R.id.rv_pull_menu_sort), position);
    }

    @Test
    public void storesOfAHomeLinkLoadMoreFilterSearchAndOpenTheirDetail() {
        System.setProperty("huikuan.location", "广东省,深圳市,南山区");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Starting MainActivity with this location loads its districts into AddressManager, which
        // the district menu needs.
        Backend.await(() -> AddressManager.getInstance().districts.size() == 2);

        // As HomeNavigator opens it for a home link of type -1 with the store type 1.
        Intent intent = new Intent(app, OffLineShopActivity.class).putExtra("type", "1");
        OffLineShopActivity shop = Robolectric.buildActivity(OffLineShopActivity.class, intent).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_off_line_list);
        // Stores load in pages of ten; a pull-up at row 9 adds the eleventh.
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screen.text(shop).contains("西北拉面\n广东省深圳市福田区深南大道7号\n￥22.00/人\n江南面馆"));

        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Touch.pullUp(shop.findViewById(R.id.refresh_off_line_list));
        Backend.await(() -> list.getAdapter().getItemCount() == 11);

        shop.findViewById(R.id.tv_off_line_list_sort_district).performClick();
        tapMenuRow(0);
        // District row 0 narrows the list to 6 stores, with the district name shown.
        Backend.await(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(Screen.text(shop).contains("南山区"));

        shop.findViewById(R.id.tv_off_line_list_sort).performClick();
        menu().getContentView().findViewById(R.id.tv_pull_menu_price_desc).performClick();
        Backend.await(() -> Screen.text(shop).contains("价格高\n日式料理"));
        // Sorting by price, high to low, reorders the stores but keeps all 6.
        assertEquals(6, list.getAdapter().getItemCount());

        shop.findViewById(R.id.tv_off_line_list_sort_type).performClick();
        // The type menu is waited for before tapping, because its popup may not show at once.
        Backend.await(() -> menu() != null && menu().isShowing());
        tapMenuRow(1);
        Backend.await(() -> Screen.text(shop).contains("美容美发\n价格高\n丽人美发"));
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) shop.findViewById(R.id.edt_off_line_list_search)).setText("火锅");
        shop.findViewById(R.id.tv_off_line_list_search).performClick();
        // The search narrows the list to the single store S1003.
        Backend.await(() -> Screen.text(shop).contains("川香火锅"));
        assertEquals(1, list.getAdapter().getItemCount());

        Touch.tapRow(list, 0);
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals("S1003", detail.getStringExtra("storeKey"));
        // The detail opened with that storeKey shows the store's name, cost per person, address,
        // phone, hours and main line.
        OfflineDetailActivity store = Robolectric.buildActivity(OfflineDetailActivity.class, detail).setup().get();
        Backend.await(() -> Screen.text(store).contains("川香火锅"));
        assertTrue(Screen.text(store).contains("线下店面\n川香火锅\n人均消费: ￥88.00/人\n地址\n广东省深圳市南山区后海大道3号\n"
                + "电话\n0755-86001003\n营业时间\n10:00-22:00\n主营\n火锅"));
    }
}
