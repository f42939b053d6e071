/*
 * Drives the shop wallet screens against the BackendServer that the Backend rule starts for each
 * test, with the seeded member logged in before every test. Each test opens ShopWalletActivity
 * with a "type" extra and waits through Backend.await for the server's answer. It then builds
 * whatever screen a tap started from the intent Robolectric recorded. Screen.text joins visible
 * texts with newlines, so a contains check on several lines also checks that those views sit next
 * to each other in layout order. The paging tests stop the server for one pull-up to show that a
 * failed load does not cost the list its next page.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cysarex.huikuan.R;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ShopWalletTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void logIn() {
        // Runs before each test, so every screen opens as the logged-in member.
        Session.logIn();
    }

    /** Opens the wallet of the type as the member centre does. */
    private static ShopWalletActivity openWallet(int type) {
        // In these tests, type 1 opens a wallet the member holds with ￥800.00, and type 2 opens
        // one the member lacks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWalletActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ShopWalletActivity.class, intent).setup().get();
    }

    /** Pulls the list up while the server is down, waits for the failure, and starts the server again. */
    private void pullUpOffline(View refresh) throws IOException {
        backend.server.stop();
        // Clearing the toasts first makes the wait below end on this failure's toast rather than
        // one left from earlier.
        ShadowToast.reset();
        Touch.pullUp(refresh);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Restart binds the same port, so the server address the app already holds is valid again
        // for the next pull-up.
        backend.restart();
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void storeWalletWithdrawsAnAmount() {
        ShopWalletActivity wallet = openWallet(1);
        // The balances arrive from the server, so the wait polls until the header shows them.
        Backend.await(() -> Screen.text(wallet).contains("总资产\n￥800.00\n可提现\n￥800.00\n提现金额\n￥0.00"));
        assertTrue(Screen.text(wallet).contains("门店收款\n2026-11-12 18:00:00\n+￥150.00"));

        wallet.findViewById(R.id.tv_wallet_header_draw).performClick();
        // The draw button may start its screen only after a server round trip, so the test waits
        // for the started intent before taking it.
        Backend.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        ShopDrawCashActivity draw = Robolectric.buildActivity(ShopDrawCashActivity.class, intent).setup().get();
        assertTrue(Screen.text(draw).contains("￥800.00"));

        EditText amount = draw.findViewById(R.id.edt_withdraw_deposit_price);
        // 1000 exceeds the ￥800.00 withdrawable, so the submit must be refused with the
        // insufficient-balance toast and the form must stay open.
        amount.setText("1000");
        draw.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        awaitToast("可提现金额不足");
        // 300 fits, and once it is accepted the form finishes itself.
        amount.setText("300");
        draw.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        awaitToast("申请已提交");
        assertTrue(draw.isFinishing());

        ShopWalletActivity after = openWallet(1);
        // The total stays ￥800.00, withdrawable drops by 300 to ￥500.00, and the withdrawn amount
        // rises to ￥300.00.
        Backend.await(() -> Screen.text(after).contains("总资产\n￥800.00\n可提现\n￥500.00\n提现金额\n￥300.00"));
        String shown = Screen.text(after);
        // The new withdrawal row carries the time it was submitted, so the pattern accepts any
        // digits, dashes, colons and spaces there. It checks only that the -￥300.00 row comes
        // right before the older store-receipt row, and passing shown as the message prints the
        // screen on failure.
        assertTrue(shown, shown.matches("(?s).*提现\n[-0-9: ]+\n-￥300.00\n门店收款.*"));
    }

    @Test
    public void aWalletTheMemberDoesNotHoldCannotWithdraw() {
        ShopWalletActivity wallet = openWallet(2);
        // The no-account toast comes as soon as the wallet loads.
        awaitToast("你还没有这个账户");
        wallet.findViewById(R.id.tv_wallet_header_draw).performClick();
        // The draw button refuses with a toast and starts no screen, so the recorded intent is
        // null.
        awaitToast("不能提现");
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void billDetailListsTheMovementsPageByPage() throws IOException {
        ShopWalletActivity wallet = openWallet(1);
        wallet.findViewById(R.id.ll_header_wallet_bill).performClick();
        ShopBillDetailActivity bills = Robolectric.buildActivity(ShopBillDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView list = bills.findViewById(R.id.rv_bill);
        // The first page holds ten rows.
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row and idling leaves the list at its end, where a pull-up asks
        // for the next page.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pullUpOffline(bills.findViewById(R.id.refresh_bill_detail));
        // This pull-up, with the server back, must still fetch page two; two more rows make
        // twelve.
        Touch.pullUp(bills.findViewById(R.id.refresh_bill_detail));
        Backend.await(() -> list.getAdapter().getItemCount() == 12);
        // mBills holds the rows in list order, and the twelfth has id 12.
        assertEquals(12, bills.mBills.get(11).id);
    }

    @Test
    public void drawListShowsTheWithdrawalsPageByPage() throws IOException {
        ShopWalletActivity wallet = openWallet(1);
        wallet.findViewById(R.id.tv_wallet_header_draw_record).performClick();
        DrawStoreListActivity records = Robolectric.buildActivity(DrawStoreListActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_draw_record);
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screen.text(records).contains("提现记录\n￥100.00\n2026-11-11 18:00:00\n申请成功"));
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        pullUpOffline(records.findViewById(R.id.refresh_draw_record));
        Touch.pullUp(records.findViewById(R.id.refresh_draw_record));
        // Page two adds a single row here, for eleven in all.
        Backend.await(() -> list.getAdapter().getItemCount() == 11);
        // Checks that the row at position 10, the one page two delivered, carries id 12.
        assertEquals(12, records.records.get(10).id);
    }
}
