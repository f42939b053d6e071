/*
 * Checks the member tab of MainActivity: what it shows from the server, that a pull-down refresh
 * fetches the profile again, and which screen and intent extras each entry starts. Between loads
 * the test edits the server's seed state in place, so a changed nickname on screen proves a fresh
 * request. A second test stops the server before the tab loads and checks that the shop entry then
 * does nothing.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.order.MyOrderActivity;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /** Taps the entry and returns the screen it opens. */
    private static Intent open(MainActivity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by this tap; the class check then fails the test on a wrong target.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void userTabShowsTheMemberRefreshesAndOpensEachEntry() {
        Session.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth tab holds the member screen, and its texts arrive from the server, hence the
        // wait.
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        Backend.await(() -> Screen.text(main).contains("商城会员"));
        String shown = Screen.text(main);
        assertTrue(shown, shown.contains("普通会员"));
        // Checks adjacent lines: the wallet's ￥500.00 above its label, then a coupon count of 2
        // above its label.
        assertTrue(shown, shown.contains("￥500.00\n钱包账户\n2\n优惠券"));
        // The close-shop label here, against the open-shop label the offline test waits for, shows
        // that the loaded profile decides the shop entry's text.
        assertTrue(shown, shown.contains("￥120.00") && shown.contains("￥280.00") && shown.contains("我要关店"));
        assertTrue(shown, shown.contains("￥800.00\n商家账户"));

        Seed state = backend.server.state;
        // Changes the seeded member on the server directly, so only a new profile request can
        // bring the new nickname to the screen.
        state.members.get(0).nickname = "新昵称";
        Touch.pullDown(main.findViewById(R.id.refresh_user));
        Backend.await(() -> Screen.text(main).contains("新昵称"));

        // The defaults -1, true and 0 differ from every expected value, so a missing extra fails
        // the check instead of passing by default.
        assertEquals(0, open(main, R.id.tv_fr_user_all_order, MyOrderActivity.class).getIntExtra("orderType", -1));
        assertEquals(3, open(main, R.id.tv_fr_user_refund_order, MyOrderActivity.class).getIntExtra("orderType", -1));
        open(main, R.id.tv_fr_user_wallet, WalletActivity.class);
        open(main, R.id.tv_fr_user_coupons, CouponsActivity.class);
        open(main, R.id.iv_fr_user_settings, SettingsActivity.class);
        assertFalse(open(main, R.id.tv_fr_user_shop, OpenStoreActivity.class).getBooleanExtra("isOpen", true));
        assertEquals(1, open(main, R.id.tv_fr_user_complaint, ComplaintsListActivity.class).getIntExtra("type", 0));
        assertEquals(2, open(main, R.id.tv_fr_user_suggest, ComplaintsListActivity.class).getIntExtra("type", 0));

        // The service entry opens a dialog rather than a screen.
        main.findViewById(R.id.tv_fr_user_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        service.findViewById(R.id.ll_service_tel).performClick();
        // Tapping the dialog's phone row starts a dial intent and dismisses the dialog.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(service.isShowing());
    }

    @Test
    public void shopEntryOpensNothingWhileTheProfileIsNotIn() {
        Session.logIn();
        // With the server stopped before MainActivity is built, the profile request fails and the
        // tab keeps its open-shop label.
        backend.server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        Backend.await(() -> Screen.text(main).contains("我要开店"));
        main.findViewById(R.id.tv_fr_user_shop).performClick();
        // The shop entry starts nothing while no profile has loaded.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
