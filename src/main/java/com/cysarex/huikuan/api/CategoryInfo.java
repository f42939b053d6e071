/*
 * Adds a data payload to the base reply holding a list of Category objects in cats.
 */
package com.cysarex.huikuan.api;

import com.cysarex.huikuan.data.Category;

import java.util.List;

public class CategoryInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<Category> cats;
    }
}
