/*
 * Defines the callbacks through which the category request results reach the screen. Extending
 * ContextHolder lets CategoryPresenter take a Context from the view for its requests.
 */
package com.cysarex.huikuan.category;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.SecondCatInfo;
import com.cysarex.huikuan.data.Category;

import java.util.List;

public class CategoryContract {

    public interface CategoryView extends ContextHolder {

        void onCategoriesLoaded(List<Category> categories);

        void onSecondCatLoaded(SecondCatInfo.DataBean resBody);

        /**
         * Called when the top-level category request fails.
         */
        void onLoadFailed();

        void showError(String error);
    }
}
