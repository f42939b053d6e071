/*
 * Binds each review to one list row: up to five pictures, the reviewer name, time and text, a star
 * rating and a reply area. The constructor fills a fixed list of five picture slot ids. convert
 * walks that list twice: first to clear every slot, then to load the parsed addresses in order.
 */
package com.cysarex.huikuan.goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.blankj.utilcode.utils.EmptyUtils;
import com.bumptech.glide.Glide;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsCommentListInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<GoodsCommentListInfo.DataBean.ReviewListBean, BaseViewHolder> {
    /**
     * The order matters: entry i of the split url string goes into slot i, so the first address
     * always lands in img1.
     */
    List<Integer> imageViewIds = new ArrayList<>();

    public CommentListAdapter(List<GoodsCommentListInfo.DataBean.ReviewListBean> data) {
        super(R.layout.item_goods_comment, data);
        imageViewIds.add(R.id.iv_goods_comment_img1);
        imageViewIds.add(R.id.iv_goods_comment_img2);
        imageViewIds.add(R.id.iv_goods_comment_img3);
        imageViewIds.add(R.id.iv_goods_comment_img4);
        imageViewIds.add(R.id.iv_goods_comment_img5);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentListInfo.DataBean.ReviewListBean item) {
        // A reused row first drops the pictures of the review it showed before.
        for (int id : imageViewIds) {
            Glide.clear((ImageView) helper.getView(id));
        }
        if (EmptyUtils.isNotEmpty(item.url)) {
            // url holds several image addresses joined by ';', and single quotes are stripped
            // before loading. For example, "'a.jpg';'b.jpg'" loads a.jpg, then b.jpg; addresses
            // past the five slots are not shown.
            String[] split = item.url.split(";");
            for (int i = 0; i < split.length && i < imageViewIds.size(); i++) {
                String url = split[i];
                ImageLoadHelper.load(mContext, url.replace("'", ""))
                        .into(((ImageView) helper.getView(imageViewIds.get(i))));

            }
        }
        helper.setText(R.id.tv_goods_comment_uname, item.nickName)
                .setText(R.id.tv_goods_comment_time, item.reviewTime)
                .setText(R.id.tv_goods_comment_content, item.reviewContent);
        try {
            // proLevel arrives as text, so "4.5" gives 4.5 stars. A null or non-numeric value
            // throws, is caught and logged, and setRating is skipped, so the bar keeps its earlier
            // state.
            helper.setRating(R.id.rating_goods_comment, Float.parseFloat(item.proLevel));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply area is shown only when replyList is non-empty and hidden otherwise, so a
        // reused row never carries over the last row's state.
        helper.setVisible(R.id.ll_goods_comment_service, EmptyUtils.isNotEmpty(item.replyList));

    }
}
