/*
 * Binds the views of CategoryFragment's layout to its fields from the given root view and clears
 * them on unbind. CategoryFragment uses these fields in initViews and its callbacks, so they hold
 * views only between binding and unbind.
 */
package com.cysarex.huikuan.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

/**
 * Class：CategoryFragment_ViewBinding
 * Description：分类碎片ViewBinding
 */

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {

    protected T target;

    public CategoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from the layout or the view
        // has another type, and it names the field in the message.
        target.mRecyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'mRecyclerCategory'", RecyclerView.class);
        target.mRecyclerCategoryDetail = Utils.findRequiredViewAsType(source, R.id.recycler_category_detail, "field 'mRecyclerCategoryDetail'", RecyclerView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_toolbar_search, "field 'mSearch'", TextView.class);
        target.mIvHomeToolbarScan = Utils.findRequiredViewAsType(source, R.id.iv_home_toolbar_scan, "field 'mIvHomeToolbarScan'", ImageView.class);
        target.mIvHomeToolbarMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_toolbar_msg, "field 'mIvHomeToolbarMsg'", ImageView.class);
        target.mLlCategoryFragment = Utils.findRequiredViewAsType(source, R.id.ll_category_fragment, "field 'mLlCategoryFragment'", LinearLayout.class);
        // findRequiredView is enough here because the field is a plain View, so no type check is
        // needed.
        target.mVShadeCategory = Utils.findRequiredView(source, R.id.v_shade_category, "field 'mVShadeCategory'");
        target.mRefreshCategoryDetail = Utils.findRequiredViewAsType(source, R.id.refresh_category_detail, "field 'mRefreshCategoryDetail'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works once, and a second call throws because target is cleared at the end of the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting every field to null drops the fragment's references to views of the old layout.
        target.mRecyclerCategory = null;
        target.mRecyclerCategoryDetail = null;
        target.mSearch = null;
        target.mIvHomeToolbarScan = null;
        target.mIvHomeToolbarMsg = null;
        target.mLlCategoryFragment = null;
        target.mVShadeCategory = null;
        target.mRefreshCategoryDetail = null;

        this.target = null;
    }
}
