/*
 * Logs a member in by typing phone and password into LoginActivity, tapping login and waiting
 * until the screen finishes. Tests that need another member pass that member's phone and password.
 */
package com.cysarex.testing;

import android.widget.EditText;

import com.cysarex.app.login.LoginActivity;
import com.cysarex.app.login.R;

import org.robolectric.Robolectric;

/**
 * Logs a member in through the login screen, as the user does.
 */
public final class Session {

    /** The member that the backend stand-in's seed holds. */
    public static final String TEL = "13800000000";
    public static final String PASSWORD = "123456";

    private Session() {
    }

    public static void logIn() {
        logIn(TEL, PASSWORD);
    }

    public static void logIn(String tel, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText(tel);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Needs the Backend rule's server running; the wait polls until the login answer finishes
        // the screen.
        Backend.await(login::isFinishing);
    }
}
