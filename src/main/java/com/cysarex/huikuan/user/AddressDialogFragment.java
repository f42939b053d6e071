/*
 * Picker dialog showing one scrolling column of strings, which reports the confirmed row over the
 * default EventBus. newInstance stores the strings and a type number in the fragment arguments.
 * onCreateView strips the title, widens the window, binds the views and fills the picker from
 * those arguments. A tap on the confirm text posts the event and dismisses. The fragment must be
 * created through newInstance, because setupPicker reads the "data" argument without a fallback.
 */
package com.cysarex.huikuan.user;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.values.ValueSelectedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-column picker dialog. On confirm it posts a ValueSelectedEvent holding the shown label,
 * the zero-based index and the type it was created with.
 */
public class AddressDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.picker)
    NumberPickerView mPicker;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;

    /**
     * Values travel in the arguments Bundle rather than in fields, so they survive when the system
     * recreates the fragment.
     */
    public static AddressDialogFragment newInstance(ArrayList<String> values, int type) {

        AddressDialogFragment fragment = new AddressDialogFragment();
        Bundle packages = new Bundle();
        packages.putStringArrayList("data", values);
        packages.putInt("type", type);
        fragment.setArguments(packages);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();

        // The title bar has to be dropped before the dialog's content is set, so this comes before
        // the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = inflater.inflate(R.layout.dialog_select_address, (ViewGroup) window.findViewById(android.R.id.content), false);

        // Full screen width, with height fitted to the picker content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Binding must come before setupPicker, which uses mPicker and mTvSelectAddress.
        ButterKnife.bind(this, dialogView);

        setupPicker();

        return dialogView;
    }

    private void setupPicker() {

        ArrayList<String> data = getArguments().getStringArrayList("data");

        // The array is sized exactly to the list, so toArray fills it in place and returns it.
        String[] arrays = new String[data.size()];

        mPicker.refreshByNewDisplayedValues(data.toArray(arrays));

        mTvSelectAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_select_address:
                // The event carries label, index and type in that order, and type is the number
                // given to newInstance, echoed back unchanged.
                EventBus.getDefault().post(new ValueSelectedEvent(getSelectedValue(), getSelectedIndex(), getArguments().getInt("type")));
                dismiss();
                break;
            default:
                break;
        }
    }

    private String getSelectedValue() {
        String[] strings = mPicker.getDisplayedValues();
        if (strings != null) {
            // The picker's value starts at its min value, so value minus min gives the zero-based
            // row: min 0 and value 3 pick strings[3]; with no displayed values the label is empty.
            return strings[mPicker.getValue() - mPicker.getMinValue()];
        }
        return "";
    }

    private int getSelectedIndex() {
        // Uses the same offset as getSelectedValue, so the posted index and label refer to the
        // same row.
        return mPicker.getValue() - mPicker.getMinValue();
    }
}
