/*
 * Holds a home toolbar's views and icons. bind fills the icon and banner-height fields through
 * ButterKnife and finds the scan and message icons. attachScrollListener adds a
 * HomeToolbarScrollListener that tints rootView as scrollY grows, and applyWhiteIcons switches
 * both icons to their white variants. bind must run before either of the other two methods.
 */
package com.cysarex.huikuan.utils;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;

public class HomeToolbar {
    @BindDrawable(R.mipmap.ic_toolbar_msg)
    Drawable icMsg;
    @BindDrawable(R.mipmap.ic_toolbar_msg_white)
    Drawable icMsgWhite;
    @BindDrawable(R.mipmap.ic_toolbar_scan)
    Drawable icScan;
    @BindDrawable(R.mipmap.ic_toolbar_scan_white)
    Drawable icScanWhite;
    @BindDimen(R.dimen.home_banner_height)
    float bannerHeight;
    View rootView;

    private ImageView scanView;
    private ImageView msgView;

    public HomeToolbar bind(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        scanView = (ImageView) view.findViewById(R.id.iv_home_toolbar_scan);
        msgView = (ImageView) view.findViewById(R.id.iv_home_toolbar_msg);

        return this;
    }

    /**
     * Holds the sum of every dy reported since the listener was attached; only
     * HomeToolbarScrollListener changes it.
     */
    int scrollY = 0;

    public int getScrollY() {
        return scrollY;
    }

    public void attachScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new HomeToolbarScrollListener(this));
        // Scrolling to the top brings the list's position in line with scrollY's starting value of
        // 0.
        recyclerView.scrollToPosition(0);
    }

    public HomeToolbar applyWhiteIcons() {
        scanView.setImageDrawable(icScanWhite);
        msgView.setImageDrawable(icMsgWhite);
        return this;
    }
}
