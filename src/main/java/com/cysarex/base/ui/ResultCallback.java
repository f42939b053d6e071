package com.cysarex.base.ui;

/**
 * 回调
 *
 * @param <T> 待解析泛型
 */
public abstract class ResultCallback<T> {

    /**
     * 业务逻辑成功回调
     *
     * @param data 数据
     */
    public abstract void onResult(T data);

    /**
     * 业务逻辑错误回调
     *
     * @param msg 错误信息
     */
    public abstract void onError(String msg);
}
