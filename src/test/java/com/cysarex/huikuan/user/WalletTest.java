/*
 * Checks the member's WalletActivity and the bill list it opens against the server's seeded bills,
 * with the seeded member logged in before each test. openWallet is shared with WithdrawTest, which
 * reopens the wallet to read balances after a withdrawal. The bill test pages through the list by
 * pull-up. It also checks that a pull-up after the last page leaves the page counter where it was.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class WalletTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void logIn() {
        Session.logIn();
    }

    static WalletActivity openWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waits only for the total label with a currency sign, so callers can read whatever
        // balances the server sends.
        Backend.await(() -> Screen.text(wallet).contains("总资产\n￥"));
        return wallet;
    }

    @Test
    public void walletShowsTheTotalsAndTheLatestBills() {
        WalletActivity wallet = openWallet();
        String shown = Screen.text(wallet);
        assertTrue(shown, shown.contains("总资产\n￥500.00\n可提现\n￥500.00\n不可提现\n￥0.00\n冻结金额\n￥0.00"));
        // The two newest bills, newest first.
        assertTrue(shown, shown.contains("充值\n2026-12-02 11:00:00\n+￥380.00\n订单回款\n2026-12-01 10:00:00\n+￥120.00"));
        // The wallet list's adapter holds 11 items for the seeded member.
        assertEquals(11, ((RecyclerView) wallet.findViewById(R.id.rv_wallet)).getAdapter().getItemCount());
    }

    @Test
    public void billDetailLoadsPageByPage() {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.ll_header_wallet_bill).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        BillDetailActivity bills = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        RecyclerView list = bills.findViewById(R.id.rv_bill);
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screen.text(bills).contains("收支明细\n充值\n2026-12-02 11:00:00"));

        // Scrolling to the last row and idling puts the list at its end, where the pull-up loads
        // the next page.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Touch.pullUp(bills.findViewById(R.id.refresh_bill_detail));
        // The second page brings two rows, twelve in all.
        Backend.await(() -> list.getAdapter().getItemCount() == 12);
        // Scrolls the last row on screen so its text can be checked.
        list.scrollToPosition(11);
        Backend.await(() -> Screen.text(bills).contains("钱包支付\n2026-11-01 09:00:00\n-￥40.00"));

        // the last page is in: pulling up again asks for nothing more
        Touch.pullUp(bills.findViewById(R.id.refresh_bill_detail));
        // page counts the pages loaded, so it staying at 2 means the extra pull-up raised no third
        // request.
        assertEquals(2, bills.page);
    }
}
