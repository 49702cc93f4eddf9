// Stand-in for RxLife (rxjava3)'s com.rxjava.rxlife.lifeOnMain: delivers on the main thread and disposes the
// subscription when the owner reaches ON_DESTROY.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

private fun disposeOnDestroy(owner: LifecycleOwner, dispose: () -> Unit): LifecycleEventObserver {
    val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dispose() }
    owner.lifecycle.addObserver(observer)
    return observer
}

/**
 * This returns a plain Observable that callers subscribe to as usual, while RxLife's own extension
 * returns its ObservableLife wrapper.
 */
fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): Observable<T> {
    var observer: LifecycleEventObserver? = null
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { d -> observer = disposeOnDestroy(owner) { d.dispose() } }
        .doFinally { observer?.let { owner.lifecycle.removeObserver(it) } }
}

fun <T> Flowable<T>.lifeOnMain(owner: LifecycleOwner): Flowable<T> {
    var observer: LifecycleEventObserver? = null
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { s -> observer = disposeOnDestroy(owner) { s.cancel() } }
        .doFinally { observer?.let { owner.lifecycle.removeObserver(it) } }
}
