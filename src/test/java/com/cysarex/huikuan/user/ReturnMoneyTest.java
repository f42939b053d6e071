/*
 * Tests the return-money screens against the test backend, logging in before each test. The detail
 * list shows the totals passed in its intent and the backend's orders, and a row opens the order
 * screen. A stopped server leaves the list empty with a toast. The rules screen shows the server's
 * HTML.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.order.OrderReturnActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Fixes the screen at 360 by 720 dp for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ReturnMoneyTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void logIn() {
        Session.logIn();
    }

    @Test
    public void returnDetailListsTheOrdersAndOpensOne() {
        // The two totals come from the intent, not from the backend, and are shown as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnDetailActivity.class)
                .putExtra("returned", "￥120.00").putExtra("wait", "￥280.00");
        ReturnDetailActivity detail = Robolectric.buildActivity(ReturnDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_return_money);
        // Waits for the backend's single order row before the screen is read.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        String shown = Screen.text(detail);
        assertTrue(shown, shown.contains("已回款金额\n￥120.00"));
        assertTrue(shown, shown.contains("待回款金额\n￥280.00"));
        assertTrue(shown, shown.contains("￥40.00\n[3/10]\n2026-12-01 10:00:00回款\n订单号:202611010001\n所需业绩:￥1234567.00"));

        Touch.tapRow(list, 0);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderReturnActivity.class.getName(), next.getComponent().getClassName());
        // The row's order key goes to the order screen in the orderKey extra.
        assertEquals("M1", next.getStringExtra("orderKey"));
    }

    @Test
    public void returnDetailShowsAFailedLoad() {
        // The server is stopped before the screen opens, so its load fails.
        backend.server.stop();
        ShadowToast.reset();
        ReturnDetailActivity detail = Robolectric.buildActivity(ReturnDetailActivity.class).setup().get();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed load leaves the adapter empty.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_return_money)).getAdapter().getItemCount());
    }

    @Test
    public void returnRulesShowTheServersText() {
        ReturnRuleActivity rules = Robolectric.buildActivity(ReturnRuleActivity.class).setup().get();
        WebView web = rules.findViewById(R.id.web_return_rule);
        // The rule text is loaded into the web view as data.
        Backend.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>回款规则</h3><p>订单支付后按期回款"));
    }
}
