/*
 * Starts the home requests on the model; loadPerformance runs first, and its callback calls
 * loadHomeData on success.
 */
package com.cysarex.huikuan.home;

import com.cysarex.huikuan.data.source.HomeDataHttp;
import com.cysarex.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeDataHttp, HomeContract.HomeView> {

    /*
首页内容
*/
    public void loadHomeData() {
        model.getHomeData(getView().getViewContext(), new HomeDataCallback(this));
    }

    /*
    获取平台业绩
     */
    public void loadPerformance() {
        model.getMallPerform(new PerformCallback(this));
    }

}
