/*
 * Edits the member's profile end to end. UserInfoActivity shows the server's profile, and its
 * toolbar menu starts ModifyUserInfoActivity for a result. The editor's save goes to the server
 * before the editor finishes with a result code. The first save runs with the server stopped to
 * show that a failed save keeps the editor open. The editor's result is then fed back to the
 * profile screen, which reloads and shows the saved values.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.huikuan.R;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Reads one view's text; the view must be a TextView or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheMemberAndTheEditorSavesNamePhoneAndSex() throws IOException {
        Session.logIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waits for the profile's phone, which comes from the server.
        Backend.await(() -> Screen.text(info).contains("13800000000"));
        assertEquals("商城会员", text(info, R.id.tv_user_info_nickname));
        assertEquals("女", text(info, R.id.tv_user_info_sex));

        info.findViewById(R.id.tv_simple_toolbar_menu).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        // The editor is started for a result under request code 100.
        assertEquals(100, edit.requestCode);
        ModifyUserInfoActivity modify = Robolectric.buildActivity(ModifyUserInfoActivity.class, edit.intent).setup().get();
        EditText tel = modify.findViewById(R.id.edt_user_info_tel);
        // Waits until the editor holds its fields from the server before typing over them.
        Backend.await(() -> tel.getText().toString().equals("13800000000"));
        ((EditText) modify.findViewById(R.id.edt_user_info_name)).setText("张三");
        tel.setText("13900000005");
        // Tapping the sex field switches the shown 女 to 男, as the final check on the profile
        // screen confirms.
        modify.findViewById(R.id.tv_user_info_sex).performClick();
        backend.server.stop();
        // Resetting toasts lets the wait below end on the failed save's toast.
        ShadowToast.reset();
        modify.findViewById(R.id.tv_edit_user_info_submit).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(modify.isFinishing());
        backend.restart();
        modify.findViewById(R.id.tv_edit_user_info_submit).performClick();
        Backend.await(modify::isFinishing);
        // 102 is the result code the editor sets after a successful save.
        assertEquals(102, shadowOf(modify).getResultCode());

        // Separately built activities do not pass results to each other here, so the test hands
        // result 102 to the profile screen itself.
        shadowOf(info).receiveResult(edit.intent, 102, null);
        Backend.await(() -> Screen.text(info).contains("13900000005"));
        assertEquals("张三", text(info, R.id.tv_user_info_name));
        assertEquals("男", text(info, R.id.tv_user_info_sex));
    }
}
