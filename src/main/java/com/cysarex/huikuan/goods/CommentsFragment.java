/*
 * Shows a goods item's reviews in a vertical list that grows page by page. The presenter loads
 * page 1 when the views are set up, and a CommentsLoadListener drives later pages. showComments
 * and showError are the presenter's answers. reviews is the adapter's backing list, so it is
 * changed in place and the adapter is notified; the list is never replaced.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.base.ui.BaseFragment;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsCommentListInfo;
import com.cysarex.huikuan.goods.adapter.CommentListAdapter;
import com.cysarex.huikuan.goods.contract.CommentsContract;
import com.cysarex.huikuan.goods.presenter.CommentsPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends BaseFragment implements CommentsContract.CommentsView {

    @BindView(R.id.rv_goods_comments)
    RecyclerView mRvGoodsComments;
    @BindView(R.id.refresh_goods_comment)
    TwinklingRefreshLayout mRefresh;

    CommentsPresenter presenter;
    private CommentListAdapter adapter;
    /**
     * Shared with the adapter by reference, so reassigning it would leave the adapter showing the
     * old list.
     */
    private List<GoodsCommentListInfo.DataBean.ReviewListBean> reviews = new ArrayList<>();
    /**
     * Not private, so other classes in the package can change it. While it is 1, the next answer
     * replaces the list instead of extending it.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_comments;
    }

    @Override
    public void initViews() {
        presenter = new CommentsPresenter(this);

        String key = activity.getIntent().getStringExtra("shopKey");
        mRvGoodsComments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentListAdapter(reviews);
        mRvGoodsComments.setAdapter(adapter);
        presenter.loadComments(key, page);
        // Pull-to-refresh is off, so only load-more gestures reach the listener.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnRefreshListener(new CommentsLoadListener(this, key));
    }

    @Override
    public void showComments(GoodsCommentListInfo.DataBean data) {
        mRefresh.finishLoadmore();
        if (page == 1) {
            reviews.clear();
        }
        reviews.addAll(data.reviewList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String err) {
        // A failed load-more ends the pull and takes its page back, so the next pull asks for it
        // again.
        mRefresh.finishLoadmore();
        if (page > 1) {
            page--;
        }
        showToast(err);
    }

    @Override
    public Context getViewContext() {
        return activity;
    }
}
