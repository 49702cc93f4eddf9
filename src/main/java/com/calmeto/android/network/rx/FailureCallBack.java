package com.calmeto.android.network.rx;

/**
 * The failure callback of CustomErrorCallBack and DefaultDialogCallBack. Declared in Java, so the
 * screens' overrides may take the Throwable as nullable or not.
 */
public interface FailureCallBack {
    /**
     * @param netWork false for a network failure, true for any other
     */
    void onFailure(Throwable e, boolean netWork) throws Exception;
}
