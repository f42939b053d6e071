/*
 * Copies the login module's view ids and layout ids out of R into constants of the nested classes
 * IdRes and LayoutRes, so callers can name them through AppResources.
 */
package com.cysarex.app.login;

/**
 * 登录模块的资源id
 */
public final class AppResources {

    /**
     * Ids of the login toolbar, of the register form (phone, code, two password fields, agreement
     * box and text) and of the nextStep form (nick, sex, birthday, done).
     */
    public static final class IdRes {
        /**
         * Each value is copied from R when the class is initialised, so it is a compile-time
         * constant only if the R field is one.
         */
        public static final int appBar_login = R.id.appBar_login;
        public static final int iv_login_toolbar_back = R.id.iv_login_toolbar_back;
        public static final int tv_login_toolbar_title = R.id.tv_login_toolbar_title;
        public static final int tv_login_toolbar_menu = R.id.tv_login_toolbar_menu;
        public static final int edt_register_phone = R.id.edt_register_phone;
        public static final int edt_register_code = R.id.edt_register_code;
        public static final int tv_register_getCode = R.id.tv_register_getCode;
        public static final int edt_register_password1 = R.id.edt_register_password1;
        public static final int edt_register_password2 = R.id.edt_register_password2;
        public static final int cb_register_agreed = R.id.cb_register_agreed;
        public static final int tv_register_agreed = R.id.tv_register_agreed;
        public static final int tv_register_next = R.id.tv_register_next;
        public static final int linear_register_agreed = R.id.linear_register_agreed;
        public static final int edt_nextStep_nick = R.id.edt_nextStep_nick;
        public static final int tv_nextStep_sex = R.id.tv_nextStep_sex;
        public static final int tv_nextStep_birthday = R.id.tv_nextStep_birthday;
        public static final int tv_nextStep_done = R.id.tv_nextStep_done;
    }

    /**
     * Layouts that the ids above are found in.
     */
    public static final class LayoutRes {
        public static final int activity_register = R.layout.activity_register;
        public static final int activity_next_step = R.layout.activity_next_step;
    }
}
