/*
 * Has no fields or methods; its type alone distinguishes it from other objects.
 */
package com.cysarex.huikuan.values;

public class LogoutEvent {
}
