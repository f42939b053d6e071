/*
 * Runnable posted by ApiCallback when the server reports errid 2; it fires an ACTION_VIEW intent
 * for a fixed app-scheme login URI, so whichever activity handles that URI opens.
 */
package com.cysarex.base.net;

import android.content.Intent;
import android.net.Uri;

import com.lzy.okhttputils.OkHttpUtils;

class LoginRedirect implements Runnable {

    final ApiCallback callback;

    LoginRedirect(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("huikuan://login:8888/loginPage"));
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the OkHttpUtils context,
        // not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        OkHttpUtils.getContext().startActivity(intent);
    }
}
