/*
 * Shows WelcomeActivity's start button only while page index 2 is selected and hides it on every
 * other page; scroll callbacks are ignored.
 */
package com.cysarex.huikuan;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageListener(WelcomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageSelected(int i) {
        // GONE rather than INVISIBLE also frees the button's layout space on the earlier pages.
        activity.startButton.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
