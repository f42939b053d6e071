/*
 * Covers the member's withdrawal form, WithdrawDepositActivity, which is opened from
 * WalletActivity's draw button. openForm waits until the member's profile has loaded, which hides
 * the fields already on file. The tests fill the rest, pick bank, province and city through
 * RegionPicker by list position, and submit. After a form finishes, the wallet is opened again to
 * read the balances the server now reports.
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class WithdrawTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the withdrawal form from the wallet's 提现, and waits for the member's profile. */
    private static WithdrawDepositActivity openForm() {
        WalletActivity wallet = WalletTest.openWallet();
        wallet.findViewById(R.id.tv_wallet_header_draw).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        WithdrawDepositActivity form = Robolectric.buildActivity(WithdrawDepositActivity.class, intent).setup().get();
        // the profile's phone is on file, so its field goes away once the profile is in
        Backend.await(() -> form.findViewById(R.id.edt_withdraw_deposit_tel).getVisibility() == View.GONE);
        return form;
    }

    /**
     * Replaces the text of one form field; the view must be an EditText.
     */
    private static void type(WithdrawDepositActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawingToABankLowersTheBalance() {
        Session.logIn();
        WithdrawDepositActivity form = openForm();
        type(form, R.id.edt_withdraw_deposit_price, "100");
        type(form, R.id.edt_withdraw_deposit_name, "张三");
        type(form, R.id.edt_withdraw_deposit_bank_card, "6222000000000000001");
        type(form, R.id.edt_withdraw_deposit_bank_uname, "张三");
        // Picks by position in each list: bank 1, province 0 and city 1, which the screen shows as
        // the bank and region names checked below.
        RegionPicker.pick(form, R.id.fl_withdraw_deposit_bank, 1);
        RegionPicker.pick(form, R.id.fl_withdraw_deposit_province, 0);
        RegionPicker.pick(form, R.id.fl_withdraw_deposit_city, 1);
        String shown = Screen.text(form);
        assertTrue(shown, shown.contains("中国建设银行") && shown.contains("广东省") && shown.contains("广州市"));

        // Choosing another province drops the city picked under the old one, so that city's name
        // leaves the screen.
        RegionPicker.pick(form, R.id.fl_withdraw_deposit_province, 1);
        assertTrue(Screen.text(form).contains("北京市") && !Screen.text(form).contains("广州市"));
        form.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        // With the city empty, the form refuses to submit and asks for complete information.
        Backend.await(() -> "请完善信息".equals(ShadowToast.getTextOfLatestToast()));
        // Picking a city under the new province completes the form.
        RegionPicker.pick(form, R.id.fl_withdraw_deposit_city, 0);
        form.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        Backend.await(form::isFinishing);

        String wallet = Screen.text(WalletTest.openWallet());
        // Withdrawing 100 leaves the total at ￥500.00 and moves 100 from withdrawable (￥500.00 to
        // ￥400.00) to frozen (￥0.00 to ￥100.00).
        assertTrue(wallet, wallet.contains("总资产\n￥500.00\n可提现\n￥400.00\n不可提现\n￥0.00\n冻结金额\n￥100.00"));
    }

    @Test
    public void withBankDataOnFileOnlyTheAmountIsAsked() {
        // This second seeded member has name, bank and region on file.
        Session.logIn("13800000002", "123456");
        WithdrawDepositActivity form = openForm();
        for (int id : new int[] {R.id.edt_withdraw_deposit_name, R.id.fl_withdraw_deposit_bank, R.id.edt_withdraw_deposit_bank_card,
                R.id.edt_withdraw_deposit_bank_uname, R.id.fl_withdraw_deposit_province, R.id.fl_withdraw_deposit_city}) {
            // Each of these fields is hidden because the server already has its value.
            assertEquals(View.GONE, form.findViewById(id).getVisibility());
        }

        // 1000 is more than this member can withdraw, so the insufficient-balance toast comes back
        // and the form stays open.
        type(form, R.id.edt_withdraw_deposit_price, "1000");
        form.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        Backend.await(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));

        // A decimal amount is accepted.
        type(form, R.id.edt_withdraw_deposit_price, "120.5");
        form.findViewById(R.id.tv_withdraw_deposit_submit).performClick();
        Backend.await(form::isFinishing);
        // ￥179.50 is ￥300.00 less 120.50, so this member's withdrawable balance started at
        // ￥300.00.
        assertTrue(Screen.text(WalletTest.openWallet()).contains("可提现\n￥179.50"));
    }

    @Test
    public void drawRecordsListTheWithdrawals() {
        Session.logIn();
        WalletActivity wallet = WalletTest.openWallet();
        wallet.findViewById(R.id.tv_wallet_header_draw_record).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        DrawRecordActivity records = Robolectric.buildActivity(DrawRecordActivity.class, intent).setup().get();
        // The seeded member has a single withdrawal on record.
        Backend.await(() -> ((RecyclerView) records.findViewById(R.id.rv_draw_record)).getAdapter().getItemCount() == 1);
        assertTrue(Screen.text(records).contains("提现记录\n￥50.00\n2026-11-15 10:00:00\n申请成功"));
    }
}
