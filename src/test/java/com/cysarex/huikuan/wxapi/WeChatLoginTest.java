/*
 * Follows a WeChat login from LoginActivity's icon to a logged-in member. The icon starts an
 * authorization request aimed at the WeChat app's package. WeChatApp.authorize answers it by
 * starting WXEntryActivity, whose handling ends with both screens finished and a login ticket
 * stored. The member tab then shows the member made from the WeChat profile.
 */
package com.cysarex.huikuan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cysarex.app.login.LoginActivity;
import com.cysarex.app.login.R;
import com.cysarex.huikuan.MainActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.util.PrefsUtils;
import com.tencent.mm.WeChatApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void weChatIconSendsTheRequestAndWeChatsAnswerLogsTheMemberIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_weChat).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The request asks for the user-info scope, which lets the app read the WeChat profile.
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        assertTrue(WeChatApp.authorize(login, request, "o-wx-1"));
        // The answer is the intent that authorize started, addressed to WXEntryActivity.
        Intent answer = shadowOf(login).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        // The login screen finishes only after the answer has been handled through a server round
        // trip, hence the wait.
        Backend.await(login::isFinishing);
        assertTrue(entry.isFinishing());
        // 666 is the result code the login screen leaves for whoever started it.
        assertEquals(666, shadowOf(login).getResultCode());
        // A non-empty stored ticket shows the session is kept for the screens that follow.
        assertFalse(((String) PrefsUtils.get(login, "ticket", "")).isEmpty());

        // The member made from the WeChat profile shows under its WeChat name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The imported R is the login module's, so the main tab's id is taken from the app's own
        // R.
        main.findViewById(com.cysarex.huikuan.R.id.rBtn_main_tab4).performClick();
        Backend.await(() -> Screen.text(main).contains("微信用户"));
    }
}
