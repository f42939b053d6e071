/*
 * Stand-in for the flowlayout library's TagFlowLayout (com.zhy.view.flowlayout, not served): shows
 * an adapter's tags in wrapping rows. A tap toggles the tag's selection and then reports the tap.
 * The layout may limit the selection with an integer attribute named max_select (1: a new choice
 * replaces the old one; n > 1: taps beyond n selected tags change nothing; unset or -1: no limit).
 * A selected tag's view is in the selected state.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private int maxSelect = -1;
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                maxSelect = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        adapter.layout = this;
        showTags();
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void showTags() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.selected);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            // Each tag is added as the adapter's own view and shows its choice through the
            // selected state. The library instead wraps each tag in a checkable TagView, uses the
            // checked state, and passes that wrapper to onTagClick.
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelect == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }
}
