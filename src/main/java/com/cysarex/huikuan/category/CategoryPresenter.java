/*
 * Starts category requests through CategoryHttp with the view's Context. Each request gets a new
 * callback that reports back through the package-visible view field.
 */
package com.cysarex.huikuan.category;

import com.cysarex.huikuan.data.source.CategoryHttp;

public class CategoryPresenter {

  private CategoryHttp http;

  CategoryContract.CategoryView view;
  /**
   * Every subcategory page request asks for 10 items.
   */
  private final int pageSize = 10;

  public CategoryPresenter(CategoryContract.CategoryView view) {
    http = new CategoryHttp();
    this.view = view;
  }

  public void loadCategories(String tag) {
    http.getCategory(view.getContext(), tag, new CategoryListCallback(this));
  }

  public void loadSecondCategories(int cid, int page) {
    http.getSecondCat(view.getContext(), cid, page, pageSize, new SecondCatCallback(this));
  }

}
