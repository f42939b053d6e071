/*
 * Test helper that finds a form's region dialog by its fragment tag, turns the wheel with taps and
 * confirms. It then runs the main looper so the form shows the pick.
 */
package com.cysarex.huikuan.user;

import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.cysarex.huikuan.R;
import com.cysarex.testing.Backend;

import org.robolectric.shadows.ShadowLooper;

/** Picks a row in the picker dialog (AddressDialogFragment) that a form opens, as the user does. */
final class RegionPicker {

    private RegionPicker() {
    }

    /**
     * Taps the form's field that opens the picker, waits for the dialog, turns the wheel `down`
     * rows with taps below its middle, and taps the confirm button.
     */
    static void pick(AppCompatActivity form, int fieldId, int down) {
        form.findViewById(fieldId).performClick();
        // The fragment, its dialog and the dialog's showing state are all checked, so the wait
        // ends only once the dialog is on screen.
        Backend.await(() -> dialog(form) != null && dialog(form).getDialog() != null && dialog(form).getDialog().isShowing());
        AddressDialogFragment dialog = dialog(form);
        View picker = dialog.getDialog().findViewById(R.id.picker);
        for (int i = 0; i < down; i++) {
            long at = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Taps land at five sixths of the height, below the middle. On a 300 pixel wheel
                // that is y 250, and each pair turns the wheel one row.
                MotionEvent event = MotionEvent.obtain(at, at, action, picker.getWidth() / 2f, picker.getHeight() * 5 / 6f, 0);
                picker.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        dialog.getDialog().findViewById(R.id.tv_select_address).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AddressDialogFragment dialog(AppCompatActivity form) {
        return (AddressDialogFragment) form.getSupportFragmentManager().findFragmentByTag("addressDialog");
    }
}
