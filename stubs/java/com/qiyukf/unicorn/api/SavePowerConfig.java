/*
 * Stand-in for the Qiyu customer-service SDK's power-saving settings
 * (com.qiyukf.unicorn.api.SavePowerConfig). App uses the defaults, so it has no members.
 */
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
