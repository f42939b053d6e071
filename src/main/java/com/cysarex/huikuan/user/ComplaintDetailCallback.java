/*
 * Fills the complaint detail screen from a loaded ComplaintDetailInfo; on failure it shows the
 * error as a toast and hides the reply block.
 */
package com.cysarex.huikuan.user;

import android.text.TextUtils;
import android.view.View;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ComplaintDetailInfo;

class ComplaintDetailCallback extends ResultCallback<ComplaintDetailInfo> {

  final ComplaintDetailActivity activity;

  ComplaintDetailCallback(ComplaintDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ComplaintDetailInfo result) {
    activity.mTvComplaintDetailTitle.setText(result.data.complaint.theme);
    // A handlestate of exactly "2" picks the first label, and any other value picks the second,
    // including null, which TextUtils.equals compares without failing.
    activity.mTvComplaintDetailState.setText(TextUtils.equals(result.data.complaint.handlestate, "2") ? "已处理" : "未处理");
    activity.mTvComplaintDetailContent.setText(result.data.complaint.contents);
    activity.mTvComplaintDetailName.setText("提交人: " + result.data.complaint.realName);
    activity.mTvComplaintDetailDate.setText("提交日期: " + result.data.complaint.createTime);
    // Only the reply container's visibility depends on replyTime; the reply text and date below
    // are set either way.
    if (TextUtils.isEmpty(result.data.complaint.replyTime)) {
      activity.mLlComplaintDetailReplay.setVisibility(View.GONE);
    }
    activity.mTvComplaintDetailReplay.setText(result.data.complaint.replycontent);
    activity.mTvComplaintDetailReplayDate.setText("于" + result.data.complaint.replyTime + "的回复");
  }

  @Override
  public void onError(String error) {
    activity.showToast(error);
    activity.mLlComplaintDetailReplay.setVisibility(View.GONE);
  }
}
