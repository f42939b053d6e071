package com.cysarex.huikuan.goods.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.goods.contract.EvaluateContract;

import java.util.List;

public class EvaluatePresenter extends BasePresenter<OrderHttp, EvaluateContract.EvaluateView> {

    /**
     * 上传评价书图片
     */
    public void uploadPic(String filePath, String fileName) {
        // Sent without a context, unlike the evaluation submit; the uploaded file path comes back
        // through UploadPicCallback.
        model.uploadEvaluatePic(filePath, fileName, new UploadPicCallback(this));
    }

    /**
     * 提交评价
     */
    public void submitEvaluation(String orderId, String goodsId, String reviewTitle, String reviewContent, int score,
                                 int product, int service, List<String> filePaths) {
        // The user id is read from the view when this is called; score, product and service are
        // passed on without range checks.
        model.evaluateGoods(getView().getContext(), getView().getUserId(), orderId, goodsId, reviewTitle,
                reviewContent, score, product, service, filePaths, new EvaluateCallback(this));
    }


}
