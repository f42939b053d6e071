/*
 * Exercises the member's order screens. As these tests use them, MyOrderActivity's tabs are 0
 * unpaid, 1 paid, 2 shipped, 3 refunds and 4 completed; the tests also cover the order detail,
 * logistics, evaluation, refund and return schedule screens that the tabs lead to. open logs in
 * and starts the list at a tab. tab switches the ViewPager and takes the RecyclerView from that
 * page's fragment. row waits until the adapter holds a position and returns a view inside its
 * bound holder. confirmDialog answers the dialog that a tap raised. The Screens rule starts
 * activities and builds the next one started, while Backend serves requests and keeps server
 * state, such as reviews, that the tests check.
 */
package com.cysarex.huikuan.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.goods.EvaluateActivity;
import com.cysarex.huikuan.goods.RefundActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MyOrderTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public Screens screens = new Screens();

    /** My orders, opened from the member centre at the tab position. */
    private MyOrderActivity open(int orderType) {
        // Logs in before the activity starts, because the list loads the member's orders as soon
        // as it opens.
        Session.logIn();
        // orderType is the tab position the list opens at.
        return screens.start(MyOrderActivity.class, new Intent().putExtra("orderType", orderType));
    }

    /** Shows the tab at the position and returns its list. */
    static RecyclerView tab(MyOrderActivity orders, int position) {
        ViewPager pager = orders.findViewById(R.id.vp_my_order);
        pager.setCurrentItem(position);
        // Idles the main looper briefly so that the selected page is attached and laid out before
        // its view is looked up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.rv_my_order);
    }

    /** A view of the row at the position, once the list is laid out. */
    private static View row(RecyclerView list, int position, int id) {
        // Waits until the adapter holds the position, then idles so that layout binds a holder for
        // it; without a bound holder, findViewHolderForAdapterPosition returns null.
        Backend.await(() -> list.getAdapter().getItemCount() > position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Answers 是的 in the confirm dialog the last tap opened. */
    private static void confirmDialog(String message) {
        // getLatestDialog returns the last dialog shown, so this has to run right after the tap
        // that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the one labelled 是的.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unpaidOrdersArePaidAfterTheLimitCheckOrCancelled() {
        MyOrderActivity orders = open(0);
        RecyclerView unpaid = tab(orders, 0);
        // Waits for the second unpaid order's number so that both rows have loaded before their
        // text is checked.
        Backend.await(() -> Screen.text(orders).contains("202612110005"));
        // The first row shows a one-line order with its price and the order total, and the second
        // row shows an order that sums two kinds of goods.
        assertTrue(Screen.text(orders).contains("202612100004\n2026-12-10 20:00:00\n￥ 39.00\n氨基酸洁面乳\n100ml\n数量: 1\n合计:\n￥ 49.00\n"));
        assertTrue(Screen.text(orders).contains("共2种商品\n合计:\n￥ 153.00\n"));

        // Paying an unpaid order opens PayActivity with type 1 and passes order M4 with WeChat as
        // the way to pay (payType 1).
        Touch.tap(unpaid, row(unpaid, 0, R.id.tv_no_pay_order_item_order_pay));
        Intent pay = Screens.started(orders);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("type", -1));
        PayOrderInfo order = (PayOrderInfo) pay.getSerializableExtra("order");
        assertEquals("M4", order.orderKey);
        assertEquals(1, order.payType);
        assertEquals("微信支付", order.payWay);

        // Cancels the second row, which leaves one unpaid order.
        row(unpaid, 1, R.id.tv_no_pay_order_item_order_cancel).performClick();
        confirmDialog("你是要取消这个订单?");
        // The row leaves the list only after the server has confirmed the cancel.
        Backend.await(() -> unpaid.getAdapter().getItemCount() == 1);
        // The server has cancelled it too. Cancelled on another screen, the order can't be paid
        // from this one, which says why.
        RecyclerView reopened = tab(screens.start(MyOrderActivity.class, new Intent()), 0);
        // A second list, opened without orderType, still loads tab 0, and it shows exactly the one
        // order left.
        Backend.await(() -> reopened.getAdapter().getItemCount() > 0);
        assertEquals(1, reopened.getAdapter().getItemCount());
        // Cancelling from the second screen leaves the first screen's row stale, since that list
        // has not reloaded.
        row(reopened, 0, R.id.tv_no_pay_order_item_order_cancel).performClick();
        confirmDialog("你是要取消这个订单?");
        Backend.await(() -> reopened.getAdapter().getItemCount() == 0);
        // Paying from the stale row reaches the server, which no longer has the order, and its
        // refusal shows as a toast.
        Touch.tap(unpaid, row(unpaid, 0, R.id.tv_no_pay_order_item_order_pay));
        Backend.await(() -> "没有这个订单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shippedOrdersShowTheirLogisticsAndOnReceiptMoveToTheCompletedTab() {
        MyOrderActivity orders = open(2);
        RecyclerView shipped = tab(orders, 2);
        // Waits for the sub-order number, which is suffixed "-1" under its main order number.
        Backend.await(() -> Screen.text(orders).contains("202612050003-1"));
        assertTrue(Screen.text(orders).contains("202612050003-1\n2026-12-05 15:20:00\n待收货\n"));

        row(shipped, 0, R.id.tv_sub_order_item_logistics).performClick();
        // screens.next builds the activity that the tap started, here the logistics page.
        KuaiDi100Activity logistics = screens.next(orders, KuaiDi100Activity.class);
        // The tracking page's query carries the carrier and the tracking number of this sub-order.
        assertEquals("https://m.kuaidi100.com/index_all.html?type=shunfeng&postid=SF1000000031",
                shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());

        row(shipped, 0, R.id.tv_sub_order_item_deliver).performClick();
        // After confirmation, the sub-order leaves the shipped tab once the server answers.
        confirmDialog("你是要确认收货?");
        Backend.await(() -> shipped.getAdapter().getItemCount() == 0);
        RecyclerView completed = tab(orders, 4);
        // The completed tab now holds two sub-orders: the one it had and the one just received.
        Backend.await(() -> completed.getAdapter().getItemCount() == 2);
        // Scrolls so that the second row is bound and its text is on screen.
        completed.scrollToPosition(1);
        Backend.await(() -> Screen.text(orders).contains("202612050003-1\n2026-12-05 15:20:00\n已完成\n"));
    }

    @Test
    public void aCompletedLineIsEvaluatedWithPicturesUploadedFirstAndOnlyOnce() throws Exception {
        MyOrderActivity orders = open(4);
        RecyclerView completed = tab(orders, 4);
        Backend.await(() -> Screen.text(orders).contains("202611010001-1"));

        row(completed, 0, R.id.tv_sub_order_goods_item_evaluate).performClick();
        Intent intent = Screens.started(orders);
        // The evaluation is keyed by the main order, the line and the shop, all passed on from the
        // row.
        assertEquals("O11", intent.getStringExtra("orderKey"));
        assertEquals("D111", intent.getStringExtra("orderDetailKey"));
        assertEquals("G2001", intent.getStringExtra("shopKey"));
        // turned as soon as it opens: the form that the activity restores stays the only one
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().recreate().get();
        ((EditText) evaluate.findViewById(R.id.et_zone_add_content)).setText("坚果很新鲜");
        ((RatingBar) evaluate.findViewById(R.id.rat_evaluate_goods)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.rat_evaluate_logistics)).setRating(4);
        ((RatingBar) evaluate.findViewById(R.id.rat_evaluate_service)).setRating(5);

        // A picture on the device, chosen through the photo picker.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "nuts.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a file into the app's files directory so that the photo picker has something
            // to list.
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        // Granted before the add tap so that the picker can read storage without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup photos = evaluate.findViewById(R.id.snpl_zone_add_photos);
        // The last child of the photo grid is its add button, which starts the picker for a
        // result.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(evaluate).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = screens.start(BGAPhotoPickerActivity.class, pick.intent);
        // Selects the first listed picture and then taps the first Button, which confirms the
        // choice; find returns the first exact class match.
        shadowOf(find(picker.getWindow().getDecorView(), ListView.class)).performItemClick(0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(evaluate).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two children: the chosen picture and the add button.
        assertEquals(2, photos.getChildCount());

        // The connection drops once the picture is up, before the evaluation goes out: the server
        // answers nothing while the test holds it, then only the upload's answer reaches the app.
        synchronized (backend.server) {
            // The tap sends the picture first; idling lets the upload go out while the server is
            // held.
            evaluate.findViewById(R.id.tv_evaluate_goods).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Waits, for at most ten seconds, until the main looper has work again, which is the
        // upload's answer arriving, before the server is stopped.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // With the server stopped, the evaluation request that follows the upload fails; the error
        // toast shows and the screen stays open.
        backend.server.stop();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(evaluate.isFinishing());

        // Sent again, the picture is uploaded once more and the evaluation carries it once.
        backend.restart();
        // After the restart, the whole send runs again, the picture's upload included.
        evaluate.findViewById(R.id.tv_evaluate_goods).performClick();
        Backend.await(evaluate::isFinishing);
        // The newest review's url field, split on commas, holds exactly one picture, so the upload
        // from the failed try is not added to this one.
        assertEquals(1, backend.server.state.reviews.get(backend.server.state.reviews.size() - 1).url.split(",").length);

        // The same line can't be evaluated twice.
        row(completed, 0, R.id.tv_sub_order_goods_item_evaluate).performClick();
        // Opens a fresh evaluation screen for the same line through the row's button.
        EvaluateActivity again = screens.next(orders, EvaluateActivity.class);
        again.findViewById(R.id.tv_evaluate_goods).performClick();
        // The server refuses a second review of the line, and the screen stays open.
        Backend.await(() -> "已经评价过了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void aRefundOfAPaidLineShowsInTheRefundsTab() {
        MyOrderActivity orders = open(1);
        RecyclerView paid = tab(orders, 1);
        Backend.await(() -> Screen.text(orders).contains("202612010002-1"));
        // Each line of a paid sub-order offers its own return button next to its quantity.
        assertTrue(Screen.text(orders).contains("桌面收纳盒\n白色\n数量:2\n申请退货\n"));
        assertTrue(Screen.text(orders).contains("补水面膜\n10片装\n数量:1\n小计:"));

        row(paid, 0, R.id.tv_sub_order_goods_item_return).performClick();
        RefundActivity refund = screens.next(orders, RefundActivity.class);
        Backend.await(() -> Screen.text(refund).contains("桌面收纳盒"));
        assertTrue(Screen.text(refund).contains("桌面收纳盒\n数量: 2\n￥50.00\n"));
        // The refund amount is prefilled with the line's 50, as the refund screen shows.
        assertEquals("50.0", ((EditText) refund.findViewById(R.id.edt_refund_price)).getText().toString());
        ((EditText) refund.findViewById(R.id.edt_refund_txt)).setText("颜色不喜欢");
        ((EditText) refund.findViewById(R.id.edt_refund_price)).setText("60");
        // 60 is more than the line's 50, so the server refuses it and the screen stays open.
        refund.findViewById(R.id.tv_refund_submit).performClick();
        Backend.await(() -> "退款金额不对".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refund.isFinishing());
        ((EditText) refund.findViewById(R.id.edt_refund_price)).setText("50");
        refund.findViewById(R.id.tv_refund_submit).performClick();
        Backend.await(refund::isFinishing);
        // Once the refund is filed, the paid line no longer offers 申请退货.
        Backend.await(() -> !Screen.text(orders).contains("申请退货"));

        // Tab 3 lists the refunds; both the refund and its line entry show 申请中.
        tab(orders, 3);
        Backend.await(() -> Screen.text(orders).contains("TH1001"));
        assertTrue(Screen.text(orders).contains("TH1\n申请中\n"));
        assertTrue(Screen.text(orders).contains("TH1001\n申请中\n"));
    }

    @Test
    public void orderDetailShowsTheSubOrder() {
        MyOrderActivity orders = open(1);
        RecyclerView paid = tab(orders, 1);
        // The sub-order's title opens its detail screen.
        row(paid, 0, R.id.fl_sub_order_item_title).performClick();
        OrderDetailActivity detail = screens.next(orders, OrderDetailActivity.class);
        Backend.await(() -> Screen.text(detail).contains("桌面收纳盒"));
        String shown = Screen.text(detail);
        assertTrue(shown, shown.contains("202612010002-1\n待发货\n收货人:\n张三\n13800000000\n广东省深圳市南山区科技园1号\n"));
        // The detail's total adds freight to the goods: 50 + 10 = 60.
        assertTrue(shown, shown.contains("商品金额\n￥50.00\n运费\n￥10.00\n下单时间\n2026-12-01 09:30:00\n合计\n￥60.00\n"));
    }

    @Test
    public void returnScheduleListsTheDoneAndTheWaitingReturns() {
        Session.logIn();
        // The schedule loads for the main order key passed as orderKey.
        OrderReturnActivity schedule = screens.start(OrderReturnActivity.class, new Intent().putExtra("orderKey", "M1"));
        Backend.await(() -> Screen.text(schedule).contains("订单号:202611010001"));
        String shown = Screen.text(schedule);
        // Instalment 3 of 10 shows its return date, while 4 and 5 show none, so the one list holds
        // both done and waiting returns.
        assertTrue(shown, shown.contains("[3/10]\n￥40.00\n2027-02-01回款\n[4/10]\n￥40.00\n[5/10]"));
    }

    /**
     * Depth-first search of the view tree; getClass() == type matches only the exact class, not
     * subclasses, and null comes back when nothing matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (view.getClass() == type) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
