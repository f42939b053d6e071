/*
 * Drives the complaint screens against the test backend. The suggestions list (type 2) shows the
 * existing entry and its status, and its row opens a detail screen with the reply. The complaints
 * list (type 1) opens a form that refuses a submit while the content is missing, then sends a
 * filled one to the server. A pull to refresh then shows the new entry on that list.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cysarex.huikuan.R;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The type extra chooses which kind of entry the list loads, and setup drives the screen to
     * resumed.
     */
    private static ComplaintsListActivity list(int type) {
        return Robolectric.buildActivity(ComplaintsListActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    private static void type(SuggestActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void listsByTypeShowADetailWithItsReplyAndTakeANewComplaint() {
        Session.logIn();
        ComplaintsListActivity suggestions = list(2);
        Backend.await(() -> Screen.text(suggestions).contains("希望增加坚果品类"));
        assertTrue(Screen.text(suggestions).contains("已处理"));
        Touch.tapRow(suggestions.findViewById(R.id.rv_complaints_list), 0);
        // The intent the list started is fed to a new detail screen, standing in for the system
        // launch.
        ComplaintDetailActivity detail = Robolectric.buildActivity(ComplaintDetailActivity.class,
                shadowOf(suggestions).getNextStartedActivity()).setup().get();
        Backend.await(() -> Screen.text(detail).contains("感谢建议，下月上新。"));
        String shown = Screen.text(detail);
        assertTrue(shown, shown.contains("希望增加坚果品类\n已处理\n坚果礼盒很好吃，希望多上几款。\n提交人: 张三"));
        assertTrue(shown, shown.contains("于2026-11-26 10:00:00的回复"));

        ComplaintsListActivity complaints = list(1);
        complaints.findViewById(R.id.tv_add_complaints_list).performClick();
        Intent open = shadowOf(complaints).getNextStartedActivity();
        // The add button passes the list's own type, 1, on to the form.
        assertEquals(1, open.getIntExtra("type", 0));
        SuggestActivity form = Robolectric.buildActivity(SuggestActivity.class, open).setup().get();
        type(form, R.id.edt_suggest_name, "李四");
        type(form, R.id.edt_suggest_tel, "13900000009");
        type(form, R.id.edt_suggest_title, "发货太慢");
        form.findViewById(R.id.tv_suggest_submit).performClick();
        // With the content field still empty, the submit shows this toast.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_suggest_content, "下单三天还没发货。");
        form.findViewById(R.id.tv_suggest_submit).performClick();
        Backend.await(form::isFinishing);
        // Index 1: the new entry comes after the one the server already held.
        Seed.Complaint saved = backend.server.state.complaints.get(1);
        assertEquals("李四 13900000009 发货太慢 下单三天还没发货。",
                saved.realName + " " + saved.tel + " " + saved.theme + " " + saved.contents);

        RecyclerView rows = complaints.findViewById(R.id.rv_complaints_list);
        Touch.pullDown(complaints.findViewById(R.id.refresh_complaints));
        // The type-1 list that is already open is refreshed, and its one row is the new entry,
        // shown as unprocessed.
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(Screen.text(complaints).contains("发货太慢"));
        assertTrue(Screen.text(complaints).contains("未处理"));
    }
}
