/*
 * Shows the goods description HTML, taken from the host GoodsDetailActivity, in a WebView.
 */
package com.cysarex.huikuan.goods;

import android.webkit.WebView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.huikuan.R;

public class DetailWebFragment extends BaseFragment {

    @BindView(R.id.web_goods_detail)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_goods_detail;
    }

    @Override
    public void initViews() {
        String content = ((GoodsDetailActivity) getActivity()).goodsInfo.shopContent;
        //定义加载网页的属性mime之一的 "text/html"
        String mime = "text/html;charset=UTF-8";

        // htmlHeader is prepended so that images shrink to the page width and keep their
        // proportions. It is an instance field set at construction, so it is ready here even
        // though it is declared below.
        mWebView.loadData(htmlHeader+content, mime, null);
    }

    private String htmlHeader = "<head>" +
            "<style>" +
            "img{max-width:100%;height:auto!important;}" +
            "</style>" +
            "</head>";
}
