/*
 * Stand-in for the multi-type item interface of a RecyclerView quick-adapter library, which no
 * registry serves; the app calls it as com.chad.library.adapter.base.entity.MultiItemEntity. An item
 * tells the multi-type adapter (BaseMultiItemQuickAdapter) which row layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
