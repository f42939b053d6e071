/*
 * Tests the settings screen for a member with no phone, then the logout that follows. The settings
 * entries start their screens, and the bind entry starts registration in bind mode. Logout
 * finishes settings, clears the stored ticket and the login flag, and puts the main screen's user
 * tab back to its login view.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.login.register.RegisterActivity;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.util.PrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Taps an entry and checks the class of the screen it started.
     */
    private static void opens(SettingsActivity settings, int entry, Class<?> screen) {
        settings.findViewById(entry).performClick();
        assertEquals(screen.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberWithoutPhoneCanBindOneAndLogoutLeavesTheUserAndCartTabs() {
        Session.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        Backend.await(() -> Screen.text(main).contains("商城会员"));
        Seed state = backend.server.state;
        // The phone is cleared in the server state after the user tab has loaded, so the settings
        // screen opened next gets a member without one.
        state.members.get(0).tel = "";

        main.findViewById(R.id.iv_fr_user_settings).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        View bind = settings.findViewById(R.id.tv_settings_bind_tel);
        // The bind entry becomes visible once the member data arrives.
        Backend.await(() -> bind.getVisibility() == View.VISIBLE);
        opens(settings, R.id.tv_settings_user_info, UserInfoActivity.class);
        opens(settings, R.id.tv_settings_address_mgr, ShippingAddrMgrActivity.class);
        bind.performClick();
        Intent register = shadowOf(settings).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Registration is started with the bind flag set.
        assertTrue(register.getBooleanExtra("bind", false));

        settings.findViewById(R.id.tv_settings_logout).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", PrefsUtils.get(main, "ticket", ""));
        assertFalse(LoginGuard.loggedIn);
        // The main screen picks up the logout on its own, and the wait ends when its login view is
        // visible.
        Backend.await(() -> main.findViewById(R.id.tv_user_fragment_login).getVisibility() == View.VISIBLE);
        assertFalse(Screen.text(main).contains("商城会员"));
        main.findViewById(R.id.rBtn_main_tab3).performClick();
        // Tapping tab 3 while logged out leaves currentTab at 0.
        assertEquals(0, main.currentTab);
    }
}
