/*
 * Walks the coupon tabs against the test backend. The first tab lists a claimable coupon, and
 * tapping its operation button claims it. The second and third tabs then list unused coupons and
 * used or expired ones. Each tab switch waits for the backend's reply before the screen is read.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.cysarex.huikuan.R;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tabsListCouponsByStatusAndAClaimedOneMovesToUnused() {
        Session.logIn();
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        Backend.await(() -> Screen.text(activity).contains("无门槛"));
        assertTrue(Screen.text(activity).contains("￥5.00\n无门槛\n2026-12-01至2027-03-01\n立即领取"));
        // Coupons with a spending threshold are not on the first tab.
        assertFalse(Screen.text(activity).contains("满100元可用"));

        RecyclerView list = activity.findViewById(R.id.rv_my_coupons);
        Touch.tap(list, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupons_item_operation));
        // Once claimed, the coupon leaves the first tab, and the second tab shows it with its use
        // button.
        Backend.await(() -> !Screen.text(activity).contains("无门槛"));

        TabLayout tabs = activity.findViewById(R.id.tl_my_coupons);
        tabs.getTabAt(1).select();
        Backend.await(() -> Screen.text(activity).contains("无门槛"));
        assertTrue(Screen.text(activity).contains("满100元可用\n2026-12-01至2027-03-01\n立即使用"));
        assertTrue(Screen.text(activity).contains("满500元可用"));

        tabs.getTabAt(2).select();
        Backend.await(() -> Screen.text(activity).contains("满200元可用"));
        assertTrue(Screen.text(activity).contains("已使用/过期"));
        // The claimed coupon is unused, so it stays off the third tab.
        assertFalse(Screen.text(activity).contains("无门槛"));
    }
}
