/*
 * Hosts one of the shop filter menus in a full-screen popup below an anchor view. show puts the
 * given content into the popup's container and opens the popup. Dismissal, by the close icon or a
 * touch outside, removes that content and nulls popupWindow through PullMenuDismissListener. Each
 * show after a dismissal therefore inflates and binds a new popup view.
 */
package com.cysarex.huikuan.offline;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;

/**
 * 下拉菜单弹窗
 */

public class PullMenuPW {

	@BindView(R.id.ll_pull_menu_contain)
	LinearLayout mLlPullMenuContain;
	@BindView(R.id.iv_pull_menu_close)
	ImageView mIvClose;
	private OffLineShopActivity activity;
	PopupWindow popupWindow;

	public PullMenuPW(OffLineShopActivity activity) {
		this.activity = activity;
	}

	/**
	 * The view currently shown, kept so the dismiss listener knows what to remove from the
	 * container.
	 */
	View contentView;

	public void show(View anchor, View contentView) {
		this.contentView = contentView;
		if (popupWindow == null) {
			View view = View.inflate(activity, R.layout.pull_menu, null);
			// Binding fills mLlPullMenuContain and mIvClose, which are used below, so this must
			// run before the first addView.
			ButterKnife.bind(this, view);
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// 这里防止失去焦点后不能解除事件的问题
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOnDismissListener(new PullMenuDismissListener(this));

		// An Android view can have only one parent, so the dismiss listener removes the content
		// afterwards. The same content view must not be shown again while it is still attached.
		mLlPullMenuContain.addView(contentView);
		// 下拉相对空间
		popupWindow.showAsDropDown(anchor);
		mIvClose.setOnClickListener(new PullMenuCloseListener(this));
	}

	/**
	 * Does nothing when no popup exists, as after a dismissal.
	 */
	public void dismiss() {
		if (popupWindow != null)
			popupWindow.dismiss();
	}

}
