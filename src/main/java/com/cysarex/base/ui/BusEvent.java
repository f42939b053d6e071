package com.cysarex.base.ui;

/**
 * EventBus事件基类
 */
public class BusEvent {
}
