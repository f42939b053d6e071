/*
 * Opens a page for a tapped subcategory cell. It reads the item at the tapped position from the
 * fragment's subCategories list, which is the same list the detail adapter shows.
 */
package com.cysarex.huikuan.category;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cysarex.huikuan.goods.GoodsDetailActivity;
import com.cysarex.huikuan.goods.GoodsListActivity;

class CategoryDetailItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

  final CategoryFragment fragment;

  CategoryDetailItemClickListener(CategoryFragment categoryFragment) {
    fragment = categoryFragment;
  }

  @Override
  public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // The list page receives the item's cid under "cid", and the detail page receives its shopKey
    // under "shopKey".
    if (TextUtils.isEmpty(fragment.subCategories.get(position).shopKey)) {
      // shopKey为空，跳转到商品列表页
      fragment.startActivity(new Intent(fragment.hostActivity(), GoodsListActivity.class)
              .putExtra("cid", fragment.subCategories.get(position).cid));
    } else {
      // 否则跳转到商品详情页
      fragment.startActivity(new Intent(fragment.hostActivity(), GoodsDetailActivity.class)
              .putExtra("shopKey", fragment.subCategories.get(position).shopKey));
    }
  }

}
