/*
 * Stand-in for the view holder of a RecyclerView quick-adapter library, which no registry serves;
 * the app calls it under the obfuscated name com.a.a.a.a.e. Finds views of its row by id (cached)
 * and sets them through chainable calls; c(int) registers a child id whose taps the child-click
 * listener (com.a.a.a.a.c.a_2) reports.
 */
package com.a.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class e extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> childClickIds = new LinkedHashSet<>();

    public e(View view) {
        super(view);
    }

    /** The view with this id in the row. */
    @SuppressWarnings("unchecked")
    public <V extends View> V d(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** Sets the text of a TextView. */
    public e a(int viewId, CharSequence text) {
        ((TextView) d(viewId)).setText(text);
        return this;
    }

    /** Sets the rating of a RatingBar. */
    public e a(int viewId, float rating) {
        ((RatingBar) d(viewId)).setRating(rating);
        return this;
    }

    /** Sets (or with null, removes) the checked-change listener of a CompoundButton. */
    public e a(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) d(viewId)).setOnCheckedChangeListener(listener);
        return this;
    }

    /** Shows the view when true, removes it from the layout (GONE) when false. */
    public e b(int viewId, boolean visible) {
        d(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets a drawable resource as the view's background. */
    public e b(int viewId, int backgroundRes) {
        d(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Checks or unchecks a Checkable view. */
    public e c(int viewId, boolean checked) {
        ((Checkable) d(viewId)).setChecked(checked);
        return this;
    }

    /** Sets the text colour of a TextView. */
    public e c(int viewId, int color) {
        ((TextView) d(viewId)).setTextColor(color);
        return this;
    }

    /** Registers a child whose taps the child-click listener reports; earlier ids win on overlap. */
    public e c(int viewId) {
        childClickIds.add(viewId);
        return this;
    }

    /** The ids registered through c(int), in registration order. */
    public Set<Integer> getChildClickIds() {
        return childClickIds;
    }
}
