/*
 * Turns a CountDownTimer into EventBus posts of one shared CountDownEvent, updating its text on
 * each tick and on finish.
 */
package com.cysarex.app.login.ui.countdown;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class SmsCountDownTimer extends CountDownTimer {

    /**
     * The same instance is reused for every post, so subscribers must read text right away.
     */
    CountDownEvent event = new CountDownEvent();

    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 42300 ms left becomes "42s".
        event.text = millisUntilFinished / 1000 + "s";
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFinish() {
        event.text = "end";
        EventBus.getDefault().post(event);
    }

}
