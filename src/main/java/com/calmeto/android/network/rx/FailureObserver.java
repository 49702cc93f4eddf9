package com.calmeto.android.network.rx;

import io.reactivex.rxjava3.core.Observer;

/**
 * Java base of CustomErrorCallBack: declared in Java so that the screens' overrides may take the
 * Throwable as nullable or not.
 */
public abstract class FailureObserver<T> implements Observer<T> {
    /**
     * @param netWork false for a network failure, true for any other
     */
    public abstract void onFailure(Throwable e, boolean netWork) throws Exception;
}
