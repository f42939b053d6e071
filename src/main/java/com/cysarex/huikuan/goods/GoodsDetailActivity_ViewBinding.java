/*
 * Binds GoodsDetailActivity's ten views and its dp48 dimension from the inflated layout. On unbind
 * it clears the view fields and drops the target. Each required lookup throws an exception naming
 * the field if its view is missing or of another type, so layout ids and field types must match
 * these calls.
 */
package com.cysarex.huikuan.goods;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.view.VerticalViewPager;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    protected T target;

    public GoodsDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fl_goods_detail_toolbar, "field 'mToolbar'", FrameLayout.class);
        target.mBackWhite = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_back_white, "field 'mBackWhite'", ImageView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_back, "field 'mBack'", ImageView.class);
        target.mVtViewpager = Utils.findRequiredViewAsType(source, R.id.vt_viewpager, "field 'mVtViewpager'", VerticalViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_goods_detail_toolbar, "field 'mTabLayout'", TabLayout.class);
        target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_service, "field 'mTvService'", TextView.class);
        target.mTvCart = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_cart, "field 'mTvCart'", TextView.class);
        target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_add_cart, "field 'mTvAddCart'", TextView.class);
        target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_buy_now, "field 'mTvBuyNow'", TextView.class);
        // mDivide is a plain View, so it uses findRequiredView with no type cast.
        target.mDivide = Utils.findRequiredView(source, R.id.view_goods_toolbar_line, "field 'mDivide'");

        Resources res = source.getResources();
        // getDimension returns pixels for the device density; showTabs uses this value as its
        // slide distance.
        target.dp48 = res.getDimension(R.dimen.dp_48);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // dp48 is left set, since it is a plain number and not a view reference.
        target.mToolbar = null;
        target.mBackWhite = null;
        target.mBack = null;
        target.mVtViewpager = null;
        target.mTabLayout = null;
        target.mTvService = null;
        target.mTvCart = null;
        target.mTvAddCart = null;
        target.mTvBuyNow = null;
        target.mDivide = null;
    }
}
