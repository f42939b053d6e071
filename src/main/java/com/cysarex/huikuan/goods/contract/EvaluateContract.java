/*
 * The review-posting screen receives a finished upload's file path, a submit success, or an error;
 * getUserId supplies the user for requests.
 */
package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;

public class EvaluateContract {
    public interface EvaluateView extends ContextHolder{
        /**
         * 图片上传结果
         */
        void showPicUploaded(String filePath);

        /**
         * 提交评价结果
         */
        void onEvaluateSuccess();

        void showError(String error);
        String getUserId();
    }

}
