/*
 * Adapter for the list of top-level categories that tracks one selected row. setSelectedPosition
 * is the only way the selection changes. It tells the listener, which loads that category's
 * contents, and then redraws all rows so that only the selected one is highlighted.
 */
package com.cysarex.huikuan.category;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

  class CategoryViewHolder extends RecyclerView.ViewHolder {

    TextView nameView;
    View indicatorView;

    public CategoryViewHolder(View itemView) {
      super(itemView);

      nameView = (TextView) itemView.findViewById(R.id.tv_category_name);
      indicatorView = itemView.findViewById(R.id.v_category_indicator);
    }

  }

  private List<Category> categories;

  public interface OnCategorySelectedListener {

    void onCategorySelected(int position);

  }

  private OnCategorySelectedListener listener;
  private RecyclerView recyclerView;

  /**
   * -1 means nothing is selected, so the first setSelectedPosition(0) after data arrives does fire
   * the listener.
   */
  private int selectedPosition = -1;

  public void setSelectedPosition(int selectedPosition) {
    // Selecting the row that is already selected returns early, so there is no listener call and
    // no reload.
    if (this.selectedPosition == selectedPosition)
      return;
    this.selectedPosition = selectedPosition;
    // The listener is called before the redraw and must be non-null.
    this.listener.onCategorySelected(selectedPosition);
    notifyDataSetChanged();
  }

  public CategoryAdapter(List<Category> categories, OnCategorySelectedListener listener) {
    this.categories = categories;
    this.listener = listener;
  }

  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    recyclerView = (RecyclerView) parent;
    View itemView = View.inflate(parent.getContext(), R.layout.item_category, null);
    return new CategoryViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(CategoryViewHolder holder, int pos) {
    // The selected row gets a transparent background and a visible indicator, while every other
    // row is white with the indicator gone. With selectedPosition 2, row 2 is highlighted and rows
    // 0, 1 and 3 are plain.
    holder.nameView.setSelected(selectedPosition == pos);
    holder.nameView.setBackgroundColor(selectedPosition == pos ? Color.TRANSPARENT : Color.WHITE);
    holder.indicatorView.setVisibility(selectedPosition == pos ? View.VISIBLE : View.GONE);
    holder.nameView.setText(categories.get(pos).catname);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return categories == null ? 0 : categories.size();
  }

}
