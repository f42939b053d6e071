/*
 * Wraps a simple toolbar layout. bind finds the back button, title and menu text and registers
 * this object as their click listener; the setters then change the text. Clicks go to a
 * SimpleToolbarListener if one is set. bind must run before setTitle or setMenuText.
 */
package com.cysarex.huikuan.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.huikuan.R;

public class SimpleToolbar implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleView;
    private TextView menuView;
    private SimpleToolbarListener listener;

    public SimpleToolbar bind(View view) {
        backButton = (ImageView) view.findViewById(R.id.iv_simple_toolbar_back);
        titleView = (TextView) view.findViewById(R.id.tv_simple_toolbar_title);
        menuView = (TextView) view.findViewById(R.id.tv_simple_toolbar_menu);

        // The back and menu ids must exist, or registration throws here; a missing title id fails
        // later, in setTitle.
        backButton.setOnClickListener(this);
        menuView.setOnClickListener(this);
        return this;
    }

    public SimpleToolbar setTitle(CharSequence title){
        titleView.setText(title);
        return this;
    }

    public SimpleToolbar setMenuText(CharSequence text){
        menuView.setText(text);
        menuView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_simple_toolbar_back:
                // With no listener set, clicks are ignored; the listener is read at click time, so
                // setListener may be called after bind.
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            case R.id.tv_simple_toolbar_menu:
                if (listener != null) {
                    listener.onMenuClick();
                }
                break;
        }
    }

    public void setListener(SimpleToolbarListener listener) {
        this.listener = listener;
    }

    public interface SimpleToolbarListener {
        void onBackClick();

        void onMenuClick();
    }
}
