/*
 * Stand-in for the builder of a horizontal RecyclerView divider (an ItemDecoration), from a divider
 * library that no registry serves; the app calls it under the obfuscated name com.e.a.h.a_2. The
 * built decoration leaves a gap of the given size below every row but the last and fills it with
 * the given colour.
 */
package com.e.a.h;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class a_2 {

    private final Context context;
    private int color;
    private int size;

    public a_2(Context context) {
        this.context = context;
    }

    /** The divider colour. */
    public a_2 a(int color) {
        this.color = color;
        return this;
    }

    /** The divider height, from a dimension resource. */
    public a_2 c(int sizeResId) {
        size = context.getResources().getDimensionPixelSize(sizeResId);
        return this;
    }

    /** Builds the decoration. */
    public RecyclerView.ItemDecoration b() {
        final int height = size;
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                boolean last = position == state.getItemCount() - 1;
                outRect.set(0, 0, 0, last ? 0 : height);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                        continue;
                    }
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    canvas.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
                }
            }
        };
    }
}
