package com.cysarex.mvp;

/**
 * 模型基类
 */
public class BaseModel {
}
