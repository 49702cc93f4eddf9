package com.calmeto.android.network.rx;

import com.calmeto.manager.constants.BasicResponse;

import io.reactivex.rxjava3.core.Observer;

/**
 * Java base of DefaultDialogCallBack: declared in Java so that the screens' callbacks match
 * observables and overrides whatever nullability they give the data type and the Throwable.
 */
public abstract class ResponseObserver<T> implements Observer<BasicResponse<T>> {
    public abstract void onSuccess(T response);

    public abstract void onError(BasicResponse<T> response);

    /**
     * @param netWork false for a network failure, true for any other
     */
    public abstract void onFailure(Throwable e, boolean netWork) throws Exception;
}
