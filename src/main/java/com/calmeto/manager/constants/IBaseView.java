package com.calmeto.manager.constants;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The view side of the MVP screens: where presenters get a context and a lifecycle, and the
 * loading indicator that request callbacks show and hide.
 */
public interface IBaseView {
    default void showLoading() {
    }

    default void dismissLoading() {
    }

    Context getViewContext();

    LifecycleOwner getLifecycleOwner();
}
