package com.cysarex.testing;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * Touches as a finger makes them: list rows are tapped and refresh layouts pulled with real
 * motion events, which is what the adapter library's row listeners and the refresh layout watch.
 */
public final class Touch {

    private Touch() {
    }

    /** Taps the middle of a view that lies inside the list (a row or a view in a row). */
    public static void tap(RecyclerView list, View view) {
        int[] listAt = new int[2];
        int[] viewAt = new int[2];
        list.getLocationInWindow(listAt);
        view.getLocationInWindow(viewAt);
        float x = viewAt[0] - listAt[0] + view.getWidth() / 2f;
        float y = viewAt[1] - listAt[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        send(list, down, MotionEvent.ACTION_DOWN, x, y);
        send(list, down, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the row at the adapter position into view and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        tap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Pulls the refresh layout down far enough to refresh, and lets go. */
    public static void pullDown(View refreshLayout) {
        drag(refreshLayout, 1);
    }

    /** Pulls the refresh layout up far enough to load more, and lets go. */
    public static void pullUp(View refreshLayout) {
        drag(refreshLayout, -1);
    }

    private static void drag(View layout, int direction) {
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        float to = from + direction * layout.getResources().getDisplayMetrics().density * 300;
        long down = SystemClock.uptimeMillis();
        send(layout, down, MotionEvent.ACTION_DOWN, x, from);
        send(layout, down, MotionEvent.ACTION_MOVE, x, (from + to) / 2);
        send(layout, down, MotionEvent.ACTION_MOVE, x, to);
        send(layout, down, MotionEvent.ACTION_UP, x, to);
        ShadowLooper.idleMainLooper();
    }

    private static void send(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
