/*
 * A presenter base holding its view and a model. attach stores the view and builds the model by
 * reflection, and detach drops both.
 */
package com.calmeto.base.mvp;

import com.calmeto.manager.constants.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A presenter with its view and a model of the class named by its second type argument, made when
 * the view attaches it.
 */
public class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter {
    protected V mView;
    protected M mModel;

    @SuppressWarnings("unchecked")
    public void attach(V view) {
        mView = view;
        Class<?> cls = getClass();
        // Climbs from the concrete presenter to the class that extends BasePresenter<V, M>
        // directly. For example, BasePresenter<IView, LoginModel> yields LoginModel. If no level
        // names BasePresenter with type arguments, mModel stays null.
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BasePresenter.class) {
                Type model = ((ParameterizedType) type).getActualTypeArguments()[1];
                try {
                    // M must be a concrete class with a no-argument constructor. A type variable
                    // here fails the Class cast, which ends as IllegalStateException.
                    mModel = (M) ((Class<?>) model).getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + model, e);
                }
                return;
            }
            cls = cls.getSuperclass();
        }
    }

    public void detach() {
        mView = null;
        mModel = null;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }
}
