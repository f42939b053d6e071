/*
 * Exercises the register screen in the three modes that intent extras choose: plain registration,
 * bind for a logged-in member, and isFind for a new password. requestCode clicks the get-code
 * button and takes the code from the server's SMS log line. fill then enters the code and both
 * passwords. Each success waits for the screen to finish and proves the account by logging in
 * through Session.
 */
package com.cysarex.app.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.app.login.LoginActivity;
import com.cysarex.app.login.R;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static RegisterActivity open(Intent intent) {
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** Asks for a code for the phone and returns the one the server logged as sent by SMS. */
    private String requestCode(RegisterActivity activity, String phone) {
        type(activity, R.id.edt_register_phone, phone);
        TextView getCode = activity.findViewById(R.id.tv_register_getCode);
        getCode.performClick();
        // Waits first for the log line, then for the disabled button's countdown ending in s, so
        // the request has fully come back.
        Backend.await(() -> backend.lastLog("SMS to " + phone) != null);
        Backend.await(() -> !getCode.isEnabled() && getCode.getText().toString().endsWith("s"));
        String line = backend.lastLog("SMS to " + phone);
        // The code is the last six characters of the log line.
        return line.substring(line.length() - 6);
    }

    private static void fill(RegisterActivity activity, String code, String password1, String password2) {
        type(activity, R.id.edt_register_code, code);
        type(activity, R.id.edt_register_password1, password1);
        type(activity, R.id.edt_register_password2, password2);
    }

    @Test
    public void registerChecksPasswordsThenCreatesAMemberWhoCanLogIn() {
        RegisterActivity activity = open(new Intent());
        String code = requestCode(activity, "13900000001");

        fill(activity, code, "abc123", "abc124");
        TextView next = activity.findViewById(R.id.tv_register_next);
        // All fields are filled, yet next stays disabled until the agreement box is checked.
        assertFalse(next.isEnabled());
        ((CheckBox) activity.findViewById(R.id.cb_register_agreed)).setChecked(true);
        assertTrue(next.isEnabled());
        next.performClick();
        // The mismatch is caught on the screen itself: the toast is there at once, with no wait
        // for the server.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edt_register_password2, "abc123");
        next.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new phone and password shows the member was created.
        Session.logIn("13900000001", "abc123");
    }

    @Test
    public void bindGivesTheLoggedInMemberThePhoneAndPassword() {
        // Binding is for a member already logged in, so a session comes first.
        Session.logIn();
        RegisterActivity activity = open(new Intent().putExtra("bind", true));
        assertEquals("绑定手机", ((TextView) activity.findViewById(R.id.tv_login_toolbar_title)).getText().toString());
        fill(activity, requestCode(activity, "13900000002"), "newpass", "newpass");
        ((CheckBox) activity.findViewById(R.id.cb_register_agreed)).setChecked(true);
        activity.findViewById(R.id.tv_register_next).performClick();
        Backend.await(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        Session.logIn("13900000002", "newpass");
    }

    @Test
    public void findPasswordHidesTheAgreementAndSendsNothing() {
        RegisterActivity activity = open(new Intent().putExtra("isFind", true));
        // isFind mode hides the agreement row and asks for a new password.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_register_agreed).getVisibility());
        assertEquals("请输入新密码", ((EditText) activity.findViewById(R.id.edt_register_password1)).getHint().toString());
        type(activity, R.id.edt_register_phone, "13800000000");
        // No code was requested for this phone.
        fill(activity, "000000", "a", "a");
        activity.findViewById(R.id.tv_register_next).performClick();
        // The toast is read right after the click, with no wait, and the screen stays open.
        assertEquals("服务器神游中...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void answerWithErrid2OpensTheLoginDeepLink() {
        Application app = RuntimeEnvironment.getApplication();
        RegisterActivity activity = open(new Intent().putExtra("bind", true));
        type(activity, R.id.edt_register_phone, "13900000003");
        // No one is logged in and no code was requested, so the server's answer carries errid 2.
        fill(activity, "123456", "p", "p");
        ((CheckBox) activity.findViewById(R.id.cb_register_agreed)).setChecked(true);
        activity.findViewById(R.id.tv_register_next).performClick();
        // The not-logged-in toast comes before the redirect is checked.
        Backend.await(() -> "你未登录".equals(ShadowToast.getTextOfLatestToast()));

        // The redirect opens the app's own deep link rather than naming an activity.
        Intent redirect = shadowOf(app).getNextStartedActivity();
        assertEquals("huikuan://login:8888/loginPage", redirect.getDataString());
        // Resolving through the package manager checks that the manifest maps that URI to
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                app.getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
    }
}
