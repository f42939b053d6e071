/*
 * Connects the repayment-detail layout to ReturnDetailActivity's toolbar, list, two amount labels
 * and refresh layout, and clears them again on unbind. The constructor resolves each id in the
 * source view with a type check, and unbind() nulls the same five fields and then forgets the
 * target, so each binding is bound once and unbound once.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

/**
 * ReturnDetailActivity_ViewBinding
 * 回款明细
 */

public class ReturnDetailActivity_ViewBinding<T extends ReturnDetailActivity> implements Unbinder {

    protected T target;

    /**
     * Every id must be present in the source with the listed class, or the lookup fails during
     * construction; mRefresh in particular must be a TwinklingRefreshLayout.
     */
    public ReturnDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_return_money, "field 'recyclerView'", RecyclerView.class);
        target.mTvReturned = Utils.findRequiredViewAsType(source, R.id.tv_return_detail_returned, "field 'mTvReturned'", TextView.class);
        target.mTvlWait = Utils.findRequiredViewAsType(source, R.id.tv_return_detail_wait, "field 'mTvlWait'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_return_money, "field 'mRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.recyclerView = null;
        target.mTvReturned = null;
        target.mTvlWait = null;
        target.mRefresh = null;

        // Dropping the target afterwards is what makes that check fail on any repeat call.
        this.target = null;
    }
}
