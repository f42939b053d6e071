package com.cysarex.huikuan.values;

/**
 * Posted after an order has been evaluated.
 */
public class OrderEvaluatedEvent {
}
