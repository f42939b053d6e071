/*
 * Covers the cart screen for a logged-in member. The test checks lines to drive the total bar and
 * changes quantities on the server. It reloads by pulling down, deletes in edit mode, and settles
 * the checked line into OrderConfirmActivity. It then opens MainActivity's cart tab to see the
 * same server state. click first idles one frame so the RecyclerView has laid out the row.
 */
package com.cysarex.huikuan.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.order.OrderConfirmActivity;
import com.cysarex.huikuan.order.Screens;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CartTest {

    @Rule
    public Backend backend = new Backend();
    @Rule
    public Screens screens = new Screens();

    /** Clicks a view of the cart row at the position, once the next frame has laid the list out. */
    static void click(RecyclerView list, int position, int id) {
        // Twenty milliseconds covers a frame; without it findViewHolderForAdapterPosition can
        // return null for a row not yet laid out.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void checkedLinesAddUpQuantitiesChangeOnTheServerDeleteAndSettle() {
        Session.logIn();
        CartActivity cart = screens.start(CartActivity.class, new Intent());
        Backend.await(() -> Screen.text(cart).contains("坚果礼盒"));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.iv_cart_toolbar_back).getVisibility());
        assertTrue(Screen.text(cart).contains("补水面膜\n5片装\n￥59.00\n−\n1\n+\n"));
        RecyclerView list = cart.findViewById(R.id.recycler_cart);

        click(list, 0, R.id.cb_cart_list_item);
        // Checking the first line alone gives ￥59.00 and a count of 1.
        assertTrue(Screen.text(cart).endsWith("全选\n合计: ￥59.00\n结算(1)\n"));
        cart.findViewById(R.id.cb_cart_list_select_all).performClick();
        // Select-all checks both lines: 59 × 1 + 128 × 2 = 315. The count is three because it
        // counts pieces, not lines.
        assertTrue(Screen.text(cart).endsWith("合计: ￥315.00\n结算(3)\n"));

        click(list, 0, R.id.tv_cart_list_item_edt_add);
        // Adding one to the first line: 315 + 59 = 374, and the count goes to 4.
        Backend.await(() -> Screen.text(cart).endsWith("合计: ￥374.00\n结算(4)\n"));
        click(list, 1, R.id.tv_cart_list_item_edt_dec);
        // Taking one off the second line: 374 − 128 = 246, and the count goes to 3.
        Backend.await(() -> Screen.text(cart).endsWith("合计: ￥246.00\n结算(3)\n"));

        // A reload brings the server's quantities, unchecked, and the bar follows them.
        Touch.pullDown(cart.findViewById(R.id.refresh_cart));
        Backend.await(() -> Screen.text(cart).endsWith("合计: ￥0.00\n结算(0)\n"));
        // The server kept the changed quantities: 2 and 1.
        assertTrue(Screen.text(cart).contains("补水面膜\n5片装\n￥59.00\n−\n2\n+\n坚果礼盒\n750g\n￥128.00\n−\n1\n+\n"));
        // With nothing checked, the settle button is disabled.
        assertFalse(cart.findViewById(R.id.tv_cart_list_pay).isEnabled());

        cart.findViewById(R.id.tv_cart_edit).performClick();
        // In edit mode the checked line is the one deleted.
        click(list, 0, R.id.cb_cart_list_item);
        cart.findViewById(R.id.tv_cart_list_del).performClick();
        Backend.await(() -> !Screen.text(cart).contains("补水面膜"));
        cart.findViewById(R.id.tv_cart_edit).performClick();

        // After the delete, row 0 is 坚果礼盒.
        click(list, 0, R.id.cb_cart_list_item);
        cart.findViewById(R.id.tv_cart_list_pay).performClick();
        Intent confirm = Screens.started(cart);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // Only the checked 坚果礼盒 line is passed, as its cart id.
        assertEquals("C2", confirm.getStringExtra("selId"));

        // The cart tab of the main screen shows the same lines, without the back arrow.
        MainActivity main = screens.start(MainActivity.class, new Intent());
        main.findViewById(R.id.rBtn_main_tab3).performClick();
        Backend.await(() -> Screen.text(main).contains("坚果礼盒"));
        assertFalse(Screen.text(main).contains("补水面膜"));
        // The back arrow is shown only on the standalone cart screen.
        assertEquals(View.GONE, main.findViewById(R.id.iv_cart_toolbar_back).getVisibility());
    }
}
