/*
 * Tests checkout from the cart. settle ticks cart lines by position and opens
 * OrderConfirmActivity, and PayTest reuses it. The first test walks the confirm screen's side
 * screens (all goods, address book, coupons) and the wallet switch, then creates the order and
 * follows it to PayActivity. The second test checks that a coupon refresh ends when the server is
 * gone. The Screens rule starts and follows activities, and the Backend rule runs the server that
 * prices orders and keeps the cart.
 */
package com.cysarex.huikuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.cart.CartActivity;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.user.ShippingAddrMgrActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class OrderConfirmTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public Screens screens = new Screens();

    /** Checks the lines at the positions of the member's cart and settles. */
    static OrderConfirmActivity settle(Screens screens, CartActivity cart, int... positions) {
        // Waits for a known product, which shows that the cart has loaded from the server before
        // rows are looked up.
        Backend.await(() -> Screen.text(cart).contains("坚果礼盒"));
        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        for (int position : positions) {
            // Each position must already be bound, or the holder lookup returns null; clicking the
            // checkbox ticks the line.
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_cart_list_item).performClick();
        }
        cart.findViewById(R.id.tv_cart_list_pay).performClick();
        OrderConfirmActivity confirm = screens.next(cart, OrderConfirmActivity.class);
        // "实付" appears once the confirm screen has priced the order from the server's answer.
        Backend.await(() -> Screen.text(confirm).contains("实付"));
        return confirm;
    }

    @Test
    public void confirmationTakesTheServersMoneyAnAddressACouponAndTheWalletThenCreatesTheOrder() {
        Session.logIn();
        CartActivity cart = screens.start(CartActivity.class, new Intent());
        OrderConfirmActivity confirm = settle(screens, cart, 0, 1);
        String shown = Screen.text(confirm);
        // Goods are 59 + 2 × 128 = 315; the order amount leaves out freight, and the 10 freight
        // makes 325 to pay. The wallet has 500 available.
        assertTrue(shown, shown.contains("张三\n13800000000\n广东省深圳市南山区科技园1号\n共2种商品\n"
                + "商品金额\n￥315.00\n运费\n+ ￥10.00\n订单金额\n￥315.00\n下单即享回款\n优惠券\n请选择 ›\n钱包余额抵扣, 可用:\n500.0\n"));
        assertTrue(shown, shown.endsWith("实付: ￥325.00\n提交订单\n"));

        confirm.findViewById(R.id.rl_order_confirm_content2).performClick();
        String goods = Screen.text(screens.next(confirm, AllBuyGoodsActivity.class));
        assertTrue(goods, goods.contains("￥59.00\n补水面膜\n5片装\n数量: 1\n￥128.00\n坚果礼盒\n750g\n数量: 2\n"));

        confirm.findViewById(R.id.rl_order_confirm_header_location).performClick();
        ShippingAddrMgrActivity addresses = screens.next(confirm, ShippingAddrMgrActivity.class);
        Backend.await(() -> Screen.text(addresses).contains("李四"));
        RecyclerView addressList = addresses.findViewById(R.id.rv_address);
        // Choosing the second address returns it to the confirm screen and closes the address book
        // at once.
        Touch.tap(addressList, addressList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_address_item));
        assertTrue(addresses.isFinishing());
        assertTrue(Screen.text(confirm).contains("李四\n13900000009\n北京市北京市朝阳区建国路2号\n"));

        // The coupons the order money reaches are usable; the others, and used ones, are not.
        confirm.findViewById(R.id.ll_order_confirm_coupons).performClick();
        OrderCouponsActivity coupons = screens.next(confirm, OrderCouponsActivity.class);
        Backend.await(() -> Screen.text(coupons).contains("立即使用"));
        // For 315 of order money, only the 10 coupon is usable; the 50 coupon, which the order
        // doesn't reach, and the 20 one are on the unusable tab.
        assertTrue(Screen.text(coupons).contains("可用\n不可用\n￥10.00\n"));
        assertTrue(!Screen.text(coupons).contains("￥50.00"));
        TabLayout tabs = coupons.findViewById(R.id.tl_my_coupons);
        tabs.getTabAt(1).select();
        Backend.await(() -> Screen.text(coupons).contains("￥50.00"));
        assertTrue(Screen.text(coupons).contains("￥20.00"));
        assertTrue(!Screen.text(coupons).contains("￥10.00"));
        tabs.getTabAt(0).select();
        Backend.await(() -> Screen.text(coupons).contains("立即使用"));
        // Idles so that the usable list is laid out again before its first holder is looked up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView couponList = coupons.findViewById(R.id.rv_my_coupons);
        Touch.tap(couponList, couponList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupons_item_operation));
        assertTrue(coupons.isFinishing());
        // The coupon takes 10 off: 325 − 10 = 315.
        assertTrue(Screen.text(confirm).contains("优惠券\n- ￥10.00\n"));
        assertTrue(Screen.text(confirm).endsWith("实付: ￥315.00\n提交订单\n"));

        confirm.findViewById(R.id.switch_order_confirm_footer_wallet).performClick();
        // The switch shows the wallet field, which fills in the whole 315 still to pay, within the
        // balance of 500.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_order_confirm_footer_wallet).getVisibility());
        assertTrue(Screen.text(confirm).contains("使用金额\n315.0\n"));

        confirm.findViewById(R.id.tv_order_confirm_pay).performClick();
        Backend.await(confirm::isFinishing);
        // Paying closes the confirm screen and starts PayActivity with type 0, for a newly created
        // order, and the wallet as the way to pay (payType 3).
        Intent pay = Screens.started(confirm);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(0, pay.getIntExtra("type", -1));
        PayOrderInfo order = (PayOrderInfo) pay.getSerializableExtra("order");
        assertEquals(3, order.payType);
        assertEquals("钱包支付", order.payWay);
        // The ordered lines have left the cart, which reloads.
        Backend.await(() -> !Screen.text(cart).contains("坚果礼盒"));
        assertTrue(!Screen.text(cart).contains("补水面膜"));
    }

    @Test
    public void aCouponRefreshThatFailsEndsTheRefresh() {
        Session.logIn();
        // orderMoney decides which coupons count as usable; 315 matches the first test's order.
        OrderCouponsActivity coupons = screens.start(OrderCouponsActivity.class, new Intent().putExtra("orderMoney", 315.0));
        Backend.await(() -> Screen.text(coupons).contains("立即使用"));
        // Stopping the server makes the pull-to-refresh request fail.
        backend.server.stop();
        // The count is taken before the pull so that the failure's new toast can be told apart
        // from older ones.
        int toasts = ShadowToast.shownToastCount();
        Touch.pullDown(coupons.findViewById(R.id.refresh_coupons));
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        // Idles a second so that the refresh layout can settle; a list translation of 0 means the
        // pulled-down offset was released.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, coupons.findViewById(R.id.rv_my_coupons).getTranslationY(), 0f);
    }
}
