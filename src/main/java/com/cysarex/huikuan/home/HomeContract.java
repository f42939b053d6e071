/*
 * Declares the callbacks the home presenter uses to push results to its screen: module data,
 * platform performance and error text; HomeFragment implements it.
 */
package com.cysarex.huikuan.home;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.api.PerformInfo;
import com.cysarex.mvp.ContextHolder;

/**
 * 主页的契约接口
 */

public class HomeContract {
    public interface HomeView extends ContextHolder {
        void showHomeData(HomeDataInfo.DataBean dataBean);

        void showPerform(PerformInfo.DataBean data);

        void showError(String error);
    }
}
