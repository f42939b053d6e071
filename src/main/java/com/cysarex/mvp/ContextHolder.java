/*
 * Views give their Context; getViewContext defaults to getContext.
 */
package com.cysarex.mvp;

import android.content.Context;

/**
 * 持有上下文的视图
 */
public interface ContextHolder {

    Context getContext();

    default Context getViewContext() {
        return getContext();
    }
}
