/*
 * Fills HomeToolbar's four icon drawables and its banner height from resources for ButterKnife;
 * unbind drops the reference to the target and leaves the filled fields as they are.
 */
package com.cysarex.huikuan.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class HomeToolbar_ViewBinding<T extends HomeToolbar> implements Unbinder {
    protected T target;

    @Deprecated
    public HomeToolbar_ViewBinding(T target, View source) {
        // The view is used only for its context.
        this(target, source.getContext());
    }

    public HomeToolbar_ViewBinding(T target, Context context) {
        this.target = target;

        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.icMsg = Utils.getDrawable(res, theme, R.mipmap.ic_toolbar_msg);
        target.icMsgWhite = Utils.getDrawable(res, theme, R.mipmap.ic_toolbar_msg_white);
        target.icScan = Utils.getDrawable(res, theme, R.mipmap.ic_toolbar_scan);
        target.icScanWhite = Utils.getDrawable(res, theme, R.mipmap.ic_toolbar_scan_white);
        // getDimension returns the size already converted to pixels as a float, which the scroll
        // listener divides by.
        target.bannerHeight = res.getDimension(R.dimen.home_banner_height);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
