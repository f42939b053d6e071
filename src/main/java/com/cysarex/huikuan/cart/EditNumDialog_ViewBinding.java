/*
 * Binds EditNumDialog's three view fields by id and fails if any view is missing or has the wrong
 * type. unbind clears the fields, and a second unbind throws IllegalStateException because target
 * is already null.
 */
package com.cysarex.huikuan.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class EditNumDialog_ViewBinding<T extends EditNumDialog> implements Unbinder {
    protected T target;

    public EditNumDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each id and field name must match an @BindView declaration in EditNumDialog.
        target.mIvMove = Utils.findRequiredViewAsType(source, R.id.iv_cart_list_dialog_edt_move, "field 'mIvMove'", ImageView.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_cart_list_dialog_edt_num, "field 'mEtNum'", EditText.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_cart_list_dialog_edt_add, "field 'mIvAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvMove = null;
        target.mEtNum = null;
        target.mIvAdd = null;

        this.target = null;
    }
}
