package com.cysarex.huikuan.goods;

import android.view.View;

import com.cysarex.util.PrefsUtils;

class EvaluateSubmitListener implements View.OnClickListener {
    final EvaluateActivity activity;

    EvaluateSubmitListener(EvaluateActivity evaluateActivity) {
        this.activity = evaluateActivity;
    }

    @Override
    public void onClick(View v) {
        // The user id comes from the "mid" preference, or an empty string when it is missing.
        String userId = (String) PrefsUtils.get(activity.context,"mid","");
        activity.picPaths = activity.contentFragment.getPhotos();
        // With pictures, only one upload per path starts here, and the URLs of an earlier try are
        // dropped first. Without pictures the evaluation is submitted at once, with null as the
        // last argument.
        if (activity.picPaths.size() > 0) {
            activity.uploadedUrls.clear();
            activity.showLoading("上传图片...");
            for (String picPath : activity.picPaths) {
                activity.presenter.uploadPic(picPath,userId);
            }
        } else {
            int desc = activity.contentFragment.getGoodsRating();
            int delivery = activity.contentFragment.getLogisticsRating();
            int service = activity.contentFragment.getServiceRating();
            String text = activity.contentFragment.getContent();
            activity.presenter.submitEvaluation(activity.orderKey, activity.orderDetailKey, activity.shopKey, text, desc, delivery, service, null);
        }
    }
}
