/*
 * Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout, not served): a
 * layout around one scrolling child. Dragging down while the child is at its top pulls the child
 * down; released past the refresh distance it refreshes (onRefresh). Dragging up while the child is
 * at its end pulls it up; released past the distance it loads more (onLoadMore).
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int NONE = 0;
    private static final int DOWN = 1;
    private static final int UP = 2;

    private final int touchSlop;
    private final float headHeight;
    private final float maxHeadHeight;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;

    private float downX;
    private float downY;
    private float dragStartY;
    private int dragMode = NONE;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        // The layout's XML attributes are not read here, since attrs go only to FrameLayout,
        // unlike TwinklingRefreshLayout, which takes its heights and switches from them.
        maxHeadHeight = 120 * density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Ends a refresh and moves the child back up. */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (listener != null) {
            listener.onFinishRefresh();
        }
        settle(0);
    }

    /** Ends a load and moves the child back down. */
    public void finishLoadmore() {
        if (!loading) {
            return;
        }
        loading = false;
        // No load-finished callback is reported here, unlike TwinklingRefreshLayout, which tells
        // the listener through onFinishLoadMore when a load ends.
        settle(0);
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean busy() {
        return refreshing || loading || (animator != null && animator.isRunning());
    }

    /** Starts a drag when the move is past the slop, vertical and allowed at the child's edge. */
    private boolean startDrag(MotionEvent ev) {
        View child = child();
        float dy = ev.getY() - downY;
        if (child == null || busy() || Math.abs(dy) <= touchSlop
                || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !child.canScrollVertically(-1)) {
            dragMode = DOWN;
        } else if (dy < 0 && enableLoadmore && !child.canScrollVertically(1)) {
            dragMode = UP;
        } else {
            return false;
        }
        // Measured from where the finger crossed the slop, so the pull starts at 0.
        dragStartY = downY + (dy > 0 ? touchSlop : -touchSlop);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragMode != NONE || startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != NONE || startDrag(ev)) {
                    drag(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragMode != NONE) {
                    drag(ev);
                }
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    dragMode = NONE;
                    settle(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(MotionEvent ev) {
        // Half the finger's travel, kept on the side the drag started on.
        float pulled = (ev.getY() - dragStartY) / 2;
        if (dragMode == DOWN) {
            setOffset(Math.max(0, Math.min(maxHeadHeight, pulled)));
            if (listener != null) {
                listener.onPullingDown(this, offset / headHeight);
            }
        } else {
            // Pulling up reports nothing to the listener here, unlike TwinklingRefreshLayout,
            // which reports the pull through onPullingUp.
            setOffset(Math.min(0, Math.max(-maxHeadHeight, pulled)));
        }
    }

    private void release() {
        int mode = dragMode;
        dragMode = NONE;
        if (mode == DOWN && offset >= headHeight) {
            refreshing = true;
            settle(headHeight);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (mode == UP && -offset >= headHeight) {
            loading = true;
            settle(-headHeight);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else if (mode != NONE) {
            settle(0);
        }
    }

    /** Moves the child to the given offset; while the header moves up it reports the release. */
    private void settle(float to) {
        if (animator != null) {
            animator.cancel();
        }
        final boolean header = offset > 0;
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
                if (header && listener != null) {
                    listener.onPullDownReleasing(TwinklingRefreshLayout.this, offset / headHeight);
                }
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        View child = child();
        if (child != null) {
            // Only the child moves; no header or footer view is drawn in the gap, unlike
            // TwinklingRefreshLayout, which shows its refresh header and load footer there.
            child.setTranslationY(value);
        }
    }
}
