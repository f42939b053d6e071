/*
 * Opens the screen that a home-page navigation entry points to, chosen by bean.linkType: 2 opens
 * GoodsListActivity, -1 OffLineShopActivity, 1 GoodsDetailActivity and -2 CategoryActivity. Any
 * other value does nothing. keyvalue carries the id, key or tag that each screen needs.
 */
package com.cysarex.huikuan.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.utils.ToastUtils;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.category.CategoryActivity;
import com.cysarex.huikuan.goods.GoodsDetailActivity;
import com.cysarex.huikuan.goods.GoodsListActivity;
import com.cysarex.huikuan.offline.OffLineShopActivity;

public class HomeNavigator {
    public static void navigate(Context context, HomeDataInfo.DataBean.ModuleListBean.NavlistBean bean) {
        if (bean.linkType == 2) {
            try {
                // keyvalue must parse as an int; a non-numeric or null value, or a failing
                // startActivity, lands in the catch and shows a short toast instead.
                int cateId = Integer.parseInt(bean.keyvalue);
                context.startActivity(new Intent(context, GoodsListActivity.class)
                        .putExtra("cid", cateId));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortToast(context, "服务器神游中...");
            }
        } else if (bean.linkType == -1) {
            try {
                int cateId = Integer.parseInt(bean.keyvalue);
                // The parsed id is sent back as a String, so "07" arrives as "7" and non-numeric
                // values never get through.
                context.startActivity(new Intent(context, OffLineShopActivity.class)
                        .putExtra("type", "" + cateId));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortToast(context, "服务器神游中...");
            }
        } else if (bean.linkType == 1) {
            String key = bean.keyvalue;
            context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("shopKey", key));
        } else if (bean.linkType == -2) {
            String tag = bean.keyvalue;
            context.startActivity(new Intent(context, CategoryActivity.class)
                    .putExtra("tag", tag).putExtra("hide", true));
        }
    }
}
