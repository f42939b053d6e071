/*
 * Marker view interface that adds nothing to ContextHolder; NextStepActivity implements it.
 */
package com.cysarex.app.login.register;

import com.cysarex.mvp.ContextHolder;

public interface RegisterPageView extends ContextHolder {
}
