/*
 * Connects the rules layout's WebView and toolbar to ReturnRuleActivity's fields and clears them
 * again on unbind. Both ids must exist in the source view with the listed classes, and unbind()
 * can run only once per binding.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

/**
 * ReturnRuleActivity_ViewBinding
 * 回款规则
 */

public class ReturnRuleActivity_ViewBinding<T extends ReturnRuleActivity> implements Unbinder {

    protected T target;

    /**
     * Fails during construction if either view is missing or of another class, so the activity
     * never sees a half-bound screen.
     */
    public ReturnRuleActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_return_rule, "field 'mWebView'", WebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mToolbar = null;

        this.target = null;
    }
}
