/*
 * Delivers the result of the top-level category request to the view held by CategoryPresenter.
 * Success goes to onCategoriesLoaded and failure goes to onLoadFailed.
 */
package com.cysarex.huikuan.category;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.data.Category;

import java.util.List;

class CategoryListCallback extends ResultCallback<List<Category>> {

    final CategoryPresenter presenter;

    CategoryListCallback(CategoryPresenter categoryPresenter) {
        presenter = categoryPresenter;
    }

    @Override
    public void onResult(List<Category> result) {
        // An exception thrown by the view, such as from an empty list, is printed and does not
        // reach the caller.
        try {
            presenter.view.onCategoriesLoaded(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // Any exception from onLoadFailed is discarded.
        try {
            presenter.view.onLoadFailed();
        } catch (Exception e) {

        }
    }
}
