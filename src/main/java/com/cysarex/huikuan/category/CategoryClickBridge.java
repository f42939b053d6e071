/*
 * Forwards a tap on the category list to CategoryAdapter.setSelectedPosition, which ignores taps
 * on the row that is already selected.
 */
package com.cysarex.huikuan.category;

import com.cysarex.huikuan.category.gesture.RecyclerTouchListener;

class CategoryClickBridge implements RecyclerTouchListener.ItemClickListener {

  final CategoryFragment fragment;

  CategoryClickBridge(CategoryFragment cf) {
    fragment = cf;
  }

  @Override
  public void onItemSelected(int position) {
    fragment.categoryAdapter.setSelectedPosition(position);
  }
}
