/*
 * Fades HomeToolbar's background in as the list scrolls over the banner, then switches to the
 * accent color once the banner is passed.
 */
package com.cysarex.huikuan.utils;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.cysarex.huikuan.R;

class HomeToolbarScrollListener extends RecyclerView.OnScrollListener {
    final HomeToolbar toolbar;

    HomeToolbarScrollListener(HomeToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        toolbar.scrollY += dy;
        if (toolbar.scrollY <= toolbar.bannerHeight) {
            // With bannerHeight 300 and scrollY 150, percent is 0.5 and alpha is 127 on the fixed
            // red; at scrollY 300 it reaches 255.
            float percent = toolbar.scrollY / toolbar.bannerHeight;
            int alpha = (int) (percent * 255f);
            toolbar.rootView.setBackgroundColor(Color.argb(alpha, 220, 39, 39));
        } else {
            toolbar.rootView.setBackgroundResource(R.color.colorAccent);
        }
    }
}
