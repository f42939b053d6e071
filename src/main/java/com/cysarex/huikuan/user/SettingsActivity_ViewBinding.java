/*
 * Connects the settings layout's toolbar and four menu entries to SettingsActivity's fields and
 * clears them on unbind. Each id is resolved with a type check at construction, and unbind() nulls
 * the same five fields and drops the target, so it may run only once.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

/**
 * SettingsActivity_ViewBinding
 * 设置
 */

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    protected T target;

    /**
     * All five views are looked up in the source view, and a missing or wrongly typed id fails
     * here, before initViews() tries to attach click listeners to them.
     */
    public SettingsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_settings_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvAddressMgr = Utils.findRequiredViewAsType(source, R.id.tv_settings_address_mgr, "field 'tvAddressMgr'", TextView.class);
        target.mTvSettingsLogout = Utils.findRequiredViewAsType(source, R.id.tv_settings_logout, "field 'mTvSettingsLogout'", TextView.class);
        target.mTvBindTel = Utils.findRequiredViewAsType(source, R.id.tv_settings_bind_tel, "field 'mTvBindTel'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvUserInfo = null;
        target.tvAddressMgr = null;
        target.mTvSettingsLogout = null;
        target.mTvBindTel = null;

        // With no target left, a second unbind() throws IllegalStateException instead of acting
        // twice.
        this.target = null;
    }
}
