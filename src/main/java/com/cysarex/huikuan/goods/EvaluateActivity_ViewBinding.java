/*
 * Fills EvaluateActivity's toolbar and submit-button fields from the inflated view, and clears
 * them on unbind. findRequiredViewAsType throws an exception naming the field when a view is
 * absent or of the wrong type.
 */
package com.cysarex.huikuan.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
    protected T target;

    public EvaluateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
        target.mTvEvaluateGoods = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_goods, "field 'mTvEvaluateGoods'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvEvaluateGoods = null;
    }
}
