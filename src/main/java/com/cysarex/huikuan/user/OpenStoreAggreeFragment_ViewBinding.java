/*
 * Binds ten views from an inflated layout onto fields of an OpenStoreAggreeFragment and later
 * clears them. The constructor performs every lookup at once, so the fragment can use the fields
 * only after it has run, and unbind must be called once to release them.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OpenStoreAggreeFragment_ViewBinding<T extends OpenStoreAggreeFragment>
        implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null; that null is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Each lookup fails if the id is not in source or the view is not of the requested class, and
     * the quoted field name is used in that failure. No field is assigned from a lookup that runs
     * after a failing one.
     */
    public OpenStoreAggreeFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_open_rule, "field 'mWebView'", WebView.class);
        target.mCbOpenStoreAgree = Utils.findRequiredViewAsType(source, R.id.cb_open_store_agree, "field 'mCbOpenStoreAgree'", CheckBox.class);
        target.mTvOpenStoreNext = Utils.findRequiredViewAsType(source, R.id.tv_open_store_next, "field 'mTvOpenStoreNext'", TextView.class);
        target.mIvSaveStoreUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_save_store_user_icon, "field 'mIvSaveStoreUserIcon'", ImageView.class);
        target.mTvSaveStoreNickname = Utils.findRequiredViewAsType(source, R.id.tv_save_store_nickname, "field 'mTvSaveStoreNickname'", TextView.class);
        target.mEdtSaveStoreName = Utils.findRequiredViewAsType(source, R.id.edt_save_store_name, "field 'mEdtSaveStoreName'", TextView.class);
        target.mEdtSaveStoreAccount = Utils.findRequiredViewAsType(source, R.id.edt_save_store_account, "field 'mEdtSaveStoreAccount'", EditText.class);
        target.mEdtSaveStorePwd = Utils.findRequiredViewAsType(source, R.id.edt_save_store_pwd, "field 'mEdtSaveStorePwd'", EditText.class);
        target.mEdtSaveStoreReason = Utils.findRequiredViewAsType(source, R.id.edt_save_store_reason, "field 'mEdtSaveStoreReason'", EditText.class);
        target.mLlCloseStore = Utils.findRequiredViewAsType(source, R.id.ll_close_store, "field 'mLlCloseStore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the views be released while the fragment object lives on.
        target.mWebView = null;
        target.mCbOpenStoreAgree = null;
        target.mTvOpenStoreNext = null;
        target.mIvSaveStoreUserIcon = null;
        target.mTvSaveStoreNickname = null;
        target.mEdtSaveStoreName = null;
        target.mEdtSaveStoreAccount = null;
        target.mEdtSaveStorePwd = null;
        target.mEdtSaveStoreReason = null;
        target.mLlCloseStore = null;

        this.target = null;
    }
}
