/*
 * Creates presenters and models by reflection from the generic arguments of their subclasses.
 * newInstance climbs from the owner's class to the direct subclass of base and instantiates that
 * subclass's first type argument with its no-argument constructor. create uses it for the
 * presenters of activities and fragments and attaches the view, and the constructor uses it to
 * fill model.
 */
package com.cysarex.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Presenter基类：模型由泛型参数M创建，视图由Activity或Fragment绑定。
 *
 * @param <M> 模型
 * @param <V> 视图
 */
public abstract class BasePresenter<M extends BaseModel, V extends ContextHolder> {

    public M model;

    private V view;

    public BasePresenter() {
        // Runs in every subclass's construction, so model is set before create attaches the view;
        // it stays null if the first type argument is not a BaseModel.
        model = newInstance(getClass(), BasePresenter.class, BaseModel.class);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * 创建owner继承base时给出的Presenter并绑定视图；该泛型参数不是Presenter时返回null。
     */
    @SuppressWarnings("unchecked")
    static <P> P create(Object owner, Class<?> base, ContextHolder view) {
        BasePresenter presenter = newInstance(owner.getClass(), base, BasePresenter.class);
        if (presenter != null) {
            presenter.attachView(view);
        }
        return (P) presenter;
    }

    /**
     * 创建owner继承base时给出的第一个泛型参数的实例；该参数不是type的子类时返回null。
     */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<?> owner, Class<?> base, Class<?> type) {
        Class<?> current = owner;
        // owner must extend base: otherwise the walk reaches null and the next getSuperclass call
        // throws NullPointerException.
        while (current.getSuperclass() != base) {
            current = current.getSuperclass();
        }
        // Only the first argument counts, so for X extends BasePresenter<LoginModel, V> it is
        // LoginModel; a raw superclass fails the cast, and a type variable is not a Class and
        // gives null.
        Type argument = ((ParameterizedType) current.getGenericSuperclass()).getActualTypeArguments()[0];
        if (!(argument instanceof Class) || !type.isAssignableFrom((Class<?>) argument)) {
            return null;
        }
        try {
            return (T) ((Class<?>) argument).newInstance();
        } catch (Exception e) {
            // Failures to construct, such as a missing no-argument constructor, are rethrown as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
