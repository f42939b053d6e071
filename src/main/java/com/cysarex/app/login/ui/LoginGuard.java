package com.cysarex.app.login.ui;

import android.app.Activity;
import android.content.Intent;

import com.cysarex.app.login.LoginActivity;

public class LoginGuard {

    // if logged in: true, otherwise: false and launch LoginActivity
    public static boolean requireLogin(Activity activity) {
        // When logged out, this opens LoginActivity for a result and returns false at once,
        // without waiting for it.
        if (!loggedIn)
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 666);
        return loggedIn;
    }

    /**
     * This is public and static, so it starts false in each process and any code may change it.
     */
    public static boolean loggedIn = false;
}
