/*
 * Stand-in for the Qiyu customer-service SDK's options (com.qiyukf.unicorn.api.YSFOptions): the two
 * settings App fills in.
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;

    public SavePowerConfig savePowerConfig;
}
