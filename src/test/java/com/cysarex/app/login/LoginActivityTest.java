/*
 * Drives the login screen under Robolectric against the server that the Backend rule runs. login
 * types the account and password and clicks; Backend.await then waits for the server's answer. A
 * wrong password leaves the screen open with the server's toast. The right one finishes it with
 * result 666, stores a ticket, sets LoginGuard.loggedIn and posts a UserBase on EventBus.
 */
package com.cysarex.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.testing.Backend;
import com.cysarex.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Holds the UserBase that onUserBase receives; it stays null if none is posted.
     */
    private final UserBase[] posted = new UserBase[1];

    @Subscribe
    public void onUserBase(UserBase event) {
        posted[0] = event;
    }

    /** Types the account and password and taps 登录, as the user does. */
    static void login(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.edt_login_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_login_password)).setText(password);
        TextView login = activity.findViewById(R.id.tv_login);
        // Fails early if the button is still disabled after both fields are filled.
        assertTrue(login.isEnabled());
        login.performClick();
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndTheRightOneLogsIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the login button starts disabled.
        assertFalse(activity.findViewById(R.id.tv_login).isEnabled());

        login(activity, "13800000000", "wrong");
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Registered only around the correct login, so the event checked is the one it posts; the
        // finally block keeps this instance off the default bus even when the wait fails.
        EventBus.getDefault().register(this);
        try {
            login(activity, "13800000000", "123456");
            Backend.await(activity::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(666, shadowOf(activity).getResultCode());
        assertFalse(((String) PrefsUtils.get(activity, "ticket", "")).isEmpty());
        assertTrue(LoginGuard.loggedIn);
        assertTrue(posted[0] != null);
    }
}
