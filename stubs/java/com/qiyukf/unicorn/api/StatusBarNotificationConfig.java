/*
 * Stand-in for the Qiyu customer-service SDK's notification settings
 * (com.qiyukf.unicorn.api.StatusBarNotificationConfig). App uses the defaults, so it has no members.
 */
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
