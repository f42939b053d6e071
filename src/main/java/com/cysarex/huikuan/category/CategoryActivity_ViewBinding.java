/*
 * Binds the toolbar view of CategoryActivity to its mToolbar field from the given root view, and
 * clears that field again on unbind.
 */
package com.cysarex.huikuan.category;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> implements Unbinder {

    protected T target;

    public CategoryActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists or if the view is not a
        // LinearLayout, and it names the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;

        this.target = null;
    }
}
