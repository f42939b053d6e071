/*
 * Shows a full-width, untitled dialog with a number field between two image views, and binds the
 * three to fields. No listeners or values are set here.
 */
package com.cysarex.huikuan.cart;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;

public class EditNumDialog extends DialogFragment {
    @BindView(R.id.iv_cart_list_dialog_edt_move)
    ImageView mIvMove;
    @BindView(R.id.et_cart_list_dialog_edt_num)
    EditText mEtNum;
    @BindView(R.id.iv_cart_list_dialog_edt_add)
    ImageView mIvAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestWindowFeature must come before the dialog's content is set. DialogFragment sets
        // that content after onCreateView returns, so calling it here is in time.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating against the window's content frame without attaching it gives the root layout
        // params. setLayout then widens the window to the parent's full width with wrapped height.
        View view = inflater.inflate(R.layout.dialog_edit_num, window.findViewById(android.R.id.content), false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding here fills mIvMove, mEtNum and mIvAdd before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }
}
