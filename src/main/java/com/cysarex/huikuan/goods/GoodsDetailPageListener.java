/*
 * Fades the detail screen's toolbar between a see-through look on the first page and an opaque bar
 * with tabs on page 1, recomputed on every pager scroll callback.
 */
package com.cysarex.huikuan.goods;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cysarex.huikuan.R;

class GoodsDetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    final GoodsDetailActivity activity;

    GoodsDetailPageListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        final int MAX_ALPHA = 255;//透明度最大值
        float alpha;
        // On page 1 the bar is fixed at the primary colour with the dark back icon and tabs shown,
        // whatever the offset.
        if (position == 1) {
            activity.mToolbar.setBackgroundResource(R.color.colorPrimary);
            activity.mBackWhite.setAlpha(0f);
            activity.mBack.setAlpha(1f);
            activity.showTabs();
            activity.mDivide.setVisibility(View.VISIBLE);
        } else {//positionOffset ∈[0,1)
            // The offset scales the white background's alpha, e.g. 0.5 gives (int)127.5 = 127,
            // while the white back icon fades out as the dark one fades in.
            alpha = MAX_ALPHA * positionOffset;
            activity.mToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.mBackWhite.setAlpha(Math.abs(1 - positionOffset));
            activity.mBack.setAlpha(positionOffset);
            activity.mTabLayout.setVisibility(View.GONE);
            activity.mDivide.setVisibility(View.GONE);
        }
    }
}
