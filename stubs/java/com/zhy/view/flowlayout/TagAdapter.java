/*
 * Stand-in for the flowlayout library's TagAdapter (com.zhy.view.flowlayout, not served): the tags
 * a TagFlowLayout shows, one view per item, and the positions to show selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects these positions; a layout already showing the tags shows them again. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
