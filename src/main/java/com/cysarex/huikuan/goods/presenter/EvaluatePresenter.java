package com.cysarex.huikuan.goods.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.goods.contract.EvaluateContract;

import java.util.List;

public class EvaluatePresenter extends BasePresenter<OrderHttp, EvaluateContract.EvaluateView> {

    /**
     * 上传评价书图片
     */
    public void uploadPic(String filePath, String userId) {
        // Sent without a context, unlike the evaluation submit; the uploaded file path comes back
        // through UploadPicCallback.
        model.uploadEvaluatePic(filePath, userId, new UploadPicCallback(this));
    }

    /**
     * 提交评价
     */
    public void submitEvaluation(String orderKey, String orderDetailKey, String shopKey, String content, int goodsRating,
                                 int logisticsRating, int serviceRating, List<String> imgUrls) {
        // The user id is read from the view when this is called; goodsRating, logisticsRating and
        // serviceRating are passed on without range checks.
        model.evaluateGoods(getView().getContext(), getView().getUserId(), orderKey, orderDetailKey, shopKey,
                content, goodsRating, logisticsRating, serviceRating, imgUrls, new EvaluateCallback(this));
    }


}
