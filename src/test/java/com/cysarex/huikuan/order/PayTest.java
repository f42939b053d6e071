/*
 * Tests PayActivity for each way to pay. A paid order is then checked on the paid tab, on the
 * member page's balance and return totals, and on its return schedule. payUnpaid builds the
 * PayOrderInfo that the unpaid-order list sends, with type 1. The wallet test instead reaches the
 * pay screen through the cart and OrderConfirmTest.settle. WeChat answers through
 * WXPayEntryActivity and UnionPay through the activity result. The static answerPaid flags select
 * a paid answer only inside try/finally, so other tests keep the unpaid default.
 */
package com.cysarex.huikuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.cart.CartActivity;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.wxapi.WXPayEntryActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.switfpass.pay.activity.PayPlugin;
import com.unionpay.UPPayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PayTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public Screens screens = new Screens();

    /** The pay screen as the unpaid-order list opens it (type 1). */
    private PayActivity payUnpaid(String orderNum, String orderKey, String payWay, int payType) {
        // Only the fields that the pay screen reads are set; the order must exist on the server
        // under this key and number.
        PayOrderInfo order = new PayOrderInfo();
        order.orderNum = orderNum;
        order.orderKey = orderKey;
        order.payWay = payWay;
        order.payType = payType;
        Intent intent = new Intent().putExtra("order", order).putExtra("type", 1);
        PayActivity pay = screens.start(PayActivity.class, intent);
        // Waits until the screen has loaded the order from the server, which shows the order
        // number.
        Backend.await(() -> Screen.text(pay).contains("订单号\n" + orderNum));
        return pay;
    }

    @Test
    public void walletPaymentLowersTheBalanceByTheOrdersMoneyAndMovesTheOrderToThePaidTab() {
        Session.logIn();
        CartActivity cart = screens.start(CartActivity.class, new Intent());
        OrderConfirmActivity confirm = OrderConfirmTest.settle(screens, cart, 0);
        confirm.findViewById(R.id.switch_order_confirm_footer_wallet).performClick();
        confirm.findViewById(R.id.tv_order_confirm_pay).performClick();
        Backend.await(confirm::isFinishing);
        PayActivity pay = screens.next(confirm, PayActivity.class);
        String orderNum = ((PayOrderInfo) pay.getIntent().getSerializableExtra("order")).orderNum;
        Backend.await(() -> Screen.text(pay).contains("订单号\n" + orderNum));
        // The wallet covers the whole 69, so nothing is left to pay, against a balance of 500.
        assertTrue(Screen.text(pay), Screen.text(pay).contains("订单号\n" + orderNum + "\n订单金额\n￥ 69.00\n优惠券抵扣\n￥ 0.00\n"
                + "钱包支付\n￥ 69.00\n还需支付\n￥ 0.00\n支付方式\n钱包支付\n钱包余额\n500.00\n"));

        pay.findViewById(R.id.tv_pay_order_pay).performClick();
        Backend.await(pay::isFinishing);
        assertEquals("支付完成", ShadowToast.getTextOfLatestToast());

        MyOrderActivity orders = screens.start(MyOrderActivity.class, new Intent().putExtra("orderType", 1));
        RecyclerView paid = MyOrderTest.tab(orders, 1);
        // The paid tab now has two rows: the one it had and this order.
        Backend.await(() -> paid.getAdapter().getItemCount() == 2);
        paid.scrollToPosition(1);
        Backend.await(() -> Screen.text(orders).contains(orderNum));
        MainActivity main = screens.start(MainActivity.class, new Intent());
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        // The balance drops by the order's money: 500 − 69 = 431.
        Backend.await(() -> Screen.text(main).contains("￥431.00\n钱包账户"));
        // The payment's return-money schedule adds to 待回款.
        assertTrue(Screen.text(main), Screen.text(main).contains("￥120.00\n已回款\n￥335.20\n待回款"));
        // The payment starts the order's return-money schedule.
        String mainOrderKey = ((PayOrderInfo) pay.getIntent().getSerializableExtra("order")).orderKey;
        OrderReturnActivity schedule = screens.start(OrderReturnActivity.class, new Intent().putExtra("orderKey", mainOrderKey));
        Backend.await(() -> Screen.text(schedule).contains("订单号:" + orderNum));
        // The order's returns start as ten instalments of 5.52, that is 55.20 in all.
        assertTrue(Screen.text(schedule).contains("[1/10]\n￥5.52\n"));

        // An order that the balance doesn't cover is refused, and the pay screen closes.
        RecyclerView lines = cart.findViewById(R.id.recycler_cart);
        for (String num : new String[]{"3", "4"}) {
            // Idles so that the first row is bound again after the previous reload.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cart_list_item_edt_add).performClick();
            Backend.await(() -> Screen.text(cart).contains("￥128.00\n−\n" + num + "\n+"));
        }
        // At quantity 4, 4 × 128 = 512, which is more than the balance of 431.
        OrderConfirmActivity big = OrderConfirmTest.settle(screens, cart, 0);
        big.findViewById(R.id.switch_order_confirm_footer_wallet).performClick();
        big.findViewById(R.id.tv_order_confirm_pay).performClick();
        PayActivity refused = screens.next(big, PayActivity.class);
        // The screen still shows nothing left to pay, because the wallet part is chosen; the
        // refusal comes only from the server on paying.
        Backend.await(() -> Screen.text(refused).contains("还需支付\n￥ 0.00"));
        refused.findViewById(R.id.tv_pay_order_pay).performClick();
        Backend.await(refused::isFinishing);
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPaymentShowsWeChatsAnswerAndClosesAsPaidWhenPaid() {
        Session.logIn();
        // M4 is the unpaid order that MyOrderTest pays by WeChat (payType 1).
        PayActivity pay = payUnpaid("202612100004", "M4", "微信支付", 1);
        assertTrue(Screen.text(pay).contains("订单金额\n￥ 49.00\n优惠券抵扣\n￥ 0.00\n钱包支付\n￥ 0.00\n"
                + "还需支付\n￥ 49.00\n支付方式\n微信支付\n钱包余额\n￥500.00\n"));

        pay.findViewById(R.id.tv_pay_order_pay).performClick();
        Intent wechat = Screens.started(pay);
        assertEquals("com.cysarex.huikuan.wxapi.WXPayEntryActivity", wechat.getComponent().getClassName());
        // The prepay id ends in "-online-" and the order number, which ties the token to this shop
        // order.
        assertTrue(wechat.getStringExtra("_wxapi_payresp_prepayid").endsWith("-online-202612100004"));
        screens.start(WXPayEntryActivity.class, wechat);
        // The default answer is unpaid, so the callback toasts a failure and the pay screen stays
        // open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        PayPlugin.answerPaid = true;
        try {
            pay.findViewById(R.id.tv_pay_order_pay).performClick();
            // A second tap fetches a fresh WeChat intent, and this time it carries a paid answer.
            screens.start(WXPayEntryActivity.class, Screens.started(pay));
        } finally {
            PayPlugin.answerPaid = false;
        }
        assertTrue(pay.isFinishing());
    }

    @Test
    public void unionPayAnswersThroughTheActivityResult() {
        Session.logIn();
        // M5 is paid by UnionPay (payType 2), for 153.
        PayActivity pay = payUnpaid("202612110005", "M5", "银联支付", 2);
        assertTrue(Screen.text(pay).contains("还需支付\n￥ 153.00\n支付方式\n银联支付\n"));

        answer(pay);
        // The UnionPay failure toast ends in "!" and leaves the screen open for another try.
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        com.unionpay.UPPayAssistEx.answerPaid = true;
        try {
            answer(pay);
        } finally {
            com.unionpay.UPPayAssistEx.answerPaid = false;
        }
        assertEquals("支付完成", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    /** Taps pay and hands the UnionPay screen's answer back to the pay screen. */
    private void answer(PayActivity pay) {
        pay.findViewById(R.id.tv_pay_order_pay).performClick();
        // UnionPay is started for a result, so its answer comes back through receiveResult rather
        // than through a callback screen.
        ShadowActivity.IntentForResult request = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(UPPayActivity.class.getName(), request.intent.getComponent().getClassName());
        UPPayActivity unionPay = screens.start(UPPayActivity.class, request.intent);
        shadowOf(pay).receiveResult(request.intent, shadowOf(unionPay).getResultCode(), shadowOf(unionPay).getResultIntent());
    }
}
