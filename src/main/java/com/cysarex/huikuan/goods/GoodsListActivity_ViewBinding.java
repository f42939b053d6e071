/*
 * Fills GoodsListActivity's ten view fields and its two sort-arrow drawables from the inflated
 * source view. On unbind it nulls the view fields and drops the target. Each required lookup
 * throws an exception naming the field when the id is missing or the view has another type, so the
 * layout must contain every one of these ids.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
    protected T target;

    /**
     * Runs when ButterKnife.bind is called on the activity; once it returns, every field bound
     * here is non-null.
     */
    public GoodsListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_goods_list, "field 'mTabLayout'", TabLayout.class);
        target.mTvGoodsListChange = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_change, "field 'mTvGoodsListChange'", TextView.class);
        target.mTvSortTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_sort_time, "field 'mTvSortTime'", TextView.class);
        target.mTvSortSale = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_sort_sale, "field 'mTvSortSale'", TextView.class);
        target.mTvSortPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_sort_price, "field 'mTvSortPrice'", TextView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_goods_list_search, "field 'mEdtSearch'", EditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_search, "field 'mTvSearch'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_toolbar_back, "field 'mIvBack'", ImageView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_goods_list, "field 'mRefresh'", TwinklingRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The drawables are resolved with the context's theme, so theme attributes inside them
        // take the activity's values.
        Resources.Theme theme = context.getTheme();
        target.icAsc = Utils.getDrawable(res, theme, R.mipmap.ic_sort_asc);
        target.icDesc = Utils.getDrawable(res, theme, R.mipmap.ic_sort_desc);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // icAsc and icDesc are not cleared here; they hold drawables, not views of the layout.
        target.mRvGoodsList = null;
        target.mTabLayout = null;
        target.mTvGoodsListChange = null;
        target.mTvSortTime = null;
        target.mTvSortSale = null;
        target.mTvSortPrice = null;
        target.mEdtSearch = null;
        target.mTvSearch = null;
        target.mIvBack = null;
        target.mRefresh = null;
    }
}
