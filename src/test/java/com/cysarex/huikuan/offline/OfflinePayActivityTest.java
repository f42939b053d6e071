/*
 * Drives the in-store payment flow end to end under Robolectric, against the server that the
 * Backend rule runs. A store code, either scanned or opened as a view link, starts
 * OfflinePayActivity. Its step 1 takes an amount, step 2 takes a wallet part and a way to pay, and
 * step 3 confirms the created order. payAmount runs steps 1 and 2. confirm and answerUnionPay run
 * step 3 and carry the payment screen's answer back: WeChat's through WXPayEntryActivity,
 * UnionPay's through the activity result. The static answerPaid flags of PayPlugin and
 * UPPayAssistEx are shared between tests and choose a failed or a paid answer, so each test sets
 * them only inside try and resets them in finally.
 */
package com.cysarex.huikuan.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.order.OrderReturnActivity;
import com.cysarex.huikuan.wxapi.WXPayEntryActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.switfpass.pay.activity.PayPlugin;
import com.unionpay.UPPayActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class OfflinePayActivityTest {

    /** The code that the store S1001 shows at its counter. */
    private static final String STORE_CODE = "huikuan://offline:8888/payPage?key=S1001";

    /**
     * Serves the app's requests for each test. Its static await polls a condition, which every
     * step here needs because the screens fill in only after a server round trip.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Used to grant permissions, to resolve the scanned link through the package manager and to
     * build the WeChat callback's class name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        // Polls rather than reading the latest toast once, because payment answers arrive after a
        // server answer and so after the tap returns.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Step 1 with the amount, then step 2 with the wallet part (none when null) and the way to pay. */
    private static void payAmount(Activity pay, String amount, String wallet, int payWay) {
        // The store's name shows only once the page has loaded the store, so the amount is entered
        // after that.
        Backend.await(() -> Screen.text(pay).contains("湘味小馆"));
        type(pay, R.id.edt_offline_store_price, amount);
        pay.findViewById(R.id.tv_offline_pay_submit).performClick();
        // The step 3 confirm button exists only once step 2 is shown, so its presence shows that
        // step 1 accepted the amount.
        Backend.await(() -> pay.findViewById(R.id.tv_offline_pay_confirm) != null);
        if (wallet != null) {
            // The switch comes before the typing because turning it on is what shows the wallet
            // field, as OrderConfirmTest checks for the same footer.
            pay.findViewById(R.id.switch_order_confirm_footer_wallet).performClick();
            type(pay, R.id.edt_order_confirm_footer_wallet, wallet);
        }
        // payWay is the view id of a payment option, for example
        // R.id.tv_order_confirm_footer_wx_pay.
        pay.findViewById(payWay).performClick();
        pay.findViewById(R.id.tv_offline_pay_confirm).performClick();
    }

    @Test
    public void scanningAStoreCodeOpensThePaymentThatTheWalletPaysInFull() {
        Session.logIn();
        // Granted before the scan tap so that the capture screen can start without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_toolbar_scan).performClick();
        // The scan intent is kept because the capture screen's result must later be delivered back
        // under this same intent.
        Intent scan = shadowOf(main).getNextStartedActivity();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // In the capture screen's form, child 1 is the field that takes the code by hand and child
        // 2 is the button that returns it as the result.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(STORE_CODE);
        form.getChildAt(2).performClick();
        // Hands the scanner's result code and intent to main as if the capture screen had
        // finished; main then starts the link that the code holds.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent link = shadowOf(main).getNextStartedActivity();
        // Resolving through the package manager shows that the link reaches OfflinePayActivity
        // through the manifest's intent filter, not through an explicit component.
        assertEquals(OfflinePayActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        OfflinePayActivity pay = Robolectric.buildActivity(OfflinePayActivity.class, link).setup().get();
        Backend.await(() -> Screen.text(pay).contains("订单支付\n商家\n湘味小馆"));
        // 1000.01 is just over the store's limit of 1000, and "1OO" uses the letter O, so it is
        // not a number; each gets its own toast.
        type(pay, R.id.edt_offline_store_price, "1000.01");
        pay.findViewById(R.id.tv_offline_pay_submit).performClick();
        assertEquals("金额超过限额", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.edt_offline_store_price, "1OO");
        pay.findViewById(R.id.tv_offline_pay_submit).performClick();
        assertEquals("金额有误", ShadowToast.getTextOfLatestToast());

        // The wallet covers all of the 100, so nothing is left for WeChat, and the success toast
        // comes without any WeChat answer.
        payAmount(pay, "100", "100", R.id.tv_order_confirm_footer_wx_pay);
        awaitToast("支付成功");
        assertTrue(pay.isFinishing());

        // The paid 100 counts toward the store's limit of 1000, and left 400 in the wallet.
        OfflinePayActivity again = Robolectric.buildActivity(OfflinePayActivity.class, link).setup().get();
        Backend.await(() -> Screen.text(again).contains("湘味小馆"));
        // With 100 already paid, 950 makes 1050, which is over 1000 and refused. 900 makes exactly
        // 1000 and passes the limit, but the wallet's balance can't cover 900.
        type(again, R.id.edt_offline_store_price, "950");
        again.findViewById(R.id.tv_offline_pay_submit).performClick();
        assertEquals("金额超过限额", ShadowToast.getTextOfLatestToast());
        payAmount(again, "900", "900", R.id.tv_order_confirm_footer_wx_pay);
        awaitToast("钱包余额不足");
        assertTrue(Screen.text(again).contains("钱包余额\n￥400.00"));
    }

    @Test
    public void whatTheWalletLeavesIsPaidByWeChatWhoseAnswerTheScreenShows() {
        Session.logIn();
        // Opens the link directly as a VIEW intent, skipping the scan that the first test covers.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_CODE));
        OfflinePayActivity pay = Robolectric.buildActivity(OfflinePayActivity.class, link).setup().get();
        // 100 with 30 from the wallet leaves 70 for WeChat, which the summary checked below shows.
        payAmount(pay, "100", "30", R.id.tv_order_confirm_footer_wx_pay);
        // tv_offline_confirm_pay appears only with step 3, the summary of the order that the
        // server created.
        Backend.await(() -> pay.findViewById(R.id.tv_offline_confirm_pay) != null);
        // orderNo is the activity's field for the order that step 3 shows; the prepay id and the
        // summary are both checked against it.
        String orderNo = pay.orderNo;
        assertTrue(Screen.text(pay).contains("湘味小馆\n订单号\n" + orderNo + "\n订单金额\n￥100.00\n"));
        assertTrue(Screen.text(pay).contains("钱包抵扣\n￥30.00\n需支付\n￥70.00"));

        // The server's token goes to the billing stand-in, whose (unpaid) answer WeChat sends to
        // the app's pay callback screen.
        Intent billing = confirm(pay);
        // The prepay id ends in "-unline-" and the order number, which ties the token to this
        // in-store order (PayTest expects "-online-" for shop orders).
        assertTrue(billing.getStringExtra("_wxapi_payresp_prepayid").endsWith("-unline-" + orderNo));
        // By default the answer is unpaid, so the callback screen toasts a failure and the pay
        // screen stays open for another try.
        Robolectric.buildActivity(WXPayEntryActivity.class, billing).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // Set only for the one answer inside the try, so that later tests get the default unpaid
        // answer again.
        PayPlugin.answerPaid = true;
        try {
            // A second confirm fetches a fresh token and billing intent; the first intent is not
            // reused.
            Robolectric.buildActivity(WXPayEntryActivity.class, confirm(pay)).setup();
        } finally {
            PayPlugin.answerPaid = false;
        }
        assertTrue(pay.isFinishing());
        // Once paid, the pay screen closes and opens the return schedule for the same order key.
        Intent schedule = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderReturnActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals(pay.orderKey, schedule.getStringExtra("orderKey"));
    }

    @Test
    public void step3PaysByUnionPayWhoseAnswerTheScreenShows() {
        Session.logIn();
        OfflinePayActivity pay = Robolectric.buildActivity(OfflinePayActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_CODE))).setup().get();
        // A null wallet part leaves the switch off, so all 100 goes through UnionPay.
        payAmount(pay, "100", null, R.id.tv_order_confirm_footer_union_pay);
        Backend.await(() -> pay.findViewById(R.id.tv_offline_confirm_pay) != null);

        answerUnionPay(pay);
        // The UnionPay failure toast ends in "!", unlike WeChat's, so this checks that the answer
        // came through the UnionPay path.
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        com.unionpay.UPPayAssistEx.answerPaid = true;
        try {
            answerUnionPay(pay);
        } finally {
            com.unionpay.UPPayAssistEx.answerPaid = false;
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The screen started after payment carries the order key, as after the WeChat payment.
        assertEquals(pay.orderKey, shadowOf(pay).getNextStartedActivity().getStringExtra("orderKey"));
    }

    /** Taps confirm on step 3 and hands the UnionPay screen's answer back to the pay screen. */
    private static void answerUnionPay(OfflinePayActivity pay) {
        pay.findViewById(R.id.tv_offline_confirm_pay).performClick();
        // UnionPay is started for a result, unlike WeChat, so its answer comes back through
        // receiveResult rather than through a callback activity.
        ShadowActivity.IntentForResult request = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(UPPayActivity.class.getName(), request.intent.getComponent().getClassName());
        UPPayActivity unionPay = Robolectric.buildActivity(UPPayActivity.class, request.intent).setup().get();
        shadowOf(pay).receiveResult(request.intent, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
    }

    /** Taps confirm on step 3 and returns WeChat's answer to the app's pay callback screen. */
    private Intent confirm(OfflinePayActivity pay) {
        pay.findViewById(R.id.tv_offline_confirm_pay).performClick();
        Intent[] billing = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The billing intent
        // starts only after the server returns the token, hence the polling.
        Backend.await(() -> (billing[0] = shadowOf(pay).getNextStartedActivity()) != null);
        // The expected name is the app's package plus ".wxapi.WXPayEntryActivity", the callback
        // screen the WeChat answer is addressed to.
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", billing[0].getComponent().getClassName());
        return billing[0];
    }
}
