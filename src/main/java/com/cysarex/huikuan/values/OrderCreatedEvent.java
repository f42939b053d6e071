/*
 * Has no fields or methods, so instances carry nothing beyond their class.
 */
package com.cysarex.huikuan.values;

public class OrderCreatedEvent {
}
