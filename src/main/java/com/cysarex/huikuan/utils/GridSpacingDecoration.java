/*
 * Spaces and draws dividers for grid RecyclerViews, using one drawable's intrinsic size.
 * getItemOffsets reserves room around each item based on its adapter position, while onDraw paints
 * a strip below and a strip to the right of every attached child. The position tests handle
 * GridLayoutManager and StaggeredGridLayoutManager in both orientations. Any other layout manager
 * gives a span of -1, fails every test and gets the default offsets.
 */
package com.cysarex.huikuan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The drawable's intrinsic width sets the column gap and its intrinsic height the row gap,
     * both for offsets and for drawing.
     */
    private Drawable divider;

    public GridSpacingDecoration(Context context, int dividerId) {
        divider = context.getResources().getDrawable(dividerId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVerticalDividers(c, parent);
        drawHorizontalDividers(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Offsets use the adapter's total item count, not just the attached children, so the
        // last-row tests see the whole list.
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);

        // The last-row test wins: an item that is in both the last row and the last column gets
        // the last-row offsets.
        if (isLastRow(parent, itemPosition, spanCount, childCount)) // 如果是最后一行，最后边不留白
        {
            outRect.set(0, 0, divider.getIntrinsicWidth() / 2, 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) // 如果是最后一列，则最后一列留白
        {
            // Every other item reserves half the gap on its right, but the last column reserves
            // its half on the left; with three spans, items 0 and 1 take width/2 on the right and
            // item 2 takes width/2 on the left.
            outRect.set(divider.getIntrinsicWidth() / 2, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth() / 2, divider.getIntrinsicHeight());
        }
    }

    // 获取列数
    private int getSpanCount(RecyclerView parent) {
        // The value -1 remains only for layout managers of neither grid kind; the position tests
        // never divide by it because they check the same types first.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    // 在每个子项下方绘制分隔线
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // Drawing walks only the attached children and does not skip the last row or column, so
        // each visible item gets both strips.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Adding the divider width extends the bottom strip under the right strip, filling the
            // corner where the two meet.
            int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // 在每个子项右侧绘制分隔线
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The right strip starts at the outer edge of the child's right margin, is one divider
            // width wide, and is as tall as the child plus its vertical margins.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // 判断是否为最后一列
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // In a vertical grid with 3 spans, positions 2, 5 and 8 count as last-column
            // positions, since (pos + 1) is a multiple of 3.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // Horizontal staggered grids swap rows and columns, so the last-row test is
                // used here.
                childCount = childCount - ((childCount - 1) % spanCount + 1);
                if (pos >= childCount) // 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    // 判断是否为最后一行
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Takes off the items of the last row. With 10 items and 3 spans this gives 9, so only
            // position 9 is in the last row; with 9 items it gives 6, so positions 6 to 8 are.
            childCount = childCount - ((childCount - 1) % spanCount + 1);
            if (pos >= childCount)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - ((childCount - 1) % spanCount + 1);
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // In a horizontal staggered grid each row runs across the spans, so an item in the
                // last span, where (pos + 1) % spanCount == 0, counts as being in the last row.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
