/*
 * Runs DefaultDialogCallBack under Robolectric with a fake view and a subclass that record every
 * event in order. Each test first sets the shadow network state, then subscribes the callback to
 * an Observable. The recorded list then shows when loading is shown and dismissed relative to the
 * success, error and failure calls.
 */
package com.calmeto.android.network.rx

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DefaultDialogCallBackTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    /**
     * Fake view that records loading and dismiss in the same list as the callback results, so
     * their order can be asserted.
     */
    private val view = object : IBaseView {
        override fun showLoading() { events.add("loading") }
        override fun dismissLoading() { events.add("dismiss") }
        override fun getViewContext() = context
        // Throws if called, so these tests show the callback reaching its results without a
        // lifecycle owner.
        override fun getLifecycleOwner(): LifecycleOwner = throw UnsupportedOperationException()
    }
    private val callBack = object : DefaultDialogCallBack<String>(context, view) {
        override fun onSuccess(response: String) { events.add("success $response") }
        override fun onError(response: BasicResponse<String>) { events.add("error ${response.message}") }
        override fun onFailure(e: Throwable?, netWork: Boolean) { events.add("failure $netWork ${e?.message}") }
    }

    /**
     * Sets the capabilities of the active network on the shadow ConnectivityManager; with no
     * transport type added, the callback sees the device as offline.
     */
    private fun online(connected: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun codeZeroIsSuccessOtherCodesAreServerErrorsBetweenLoadingAndDismiss() {
        online(true)
        Observable.just<BasicResponse<String>>(
            BasicResponse("", null, null, 0, "d", null, true),
            BasicResponse("", null, "denied", 5, null, null, false)
        ).subscribe(callBack)
        // Code 0 goes to onSuccess with the data, and a non-zero code goes to onError with the
        // server message. Both come between loading and dismiss.
        assertEquals(listOf("loading", "success d", "error denied", "dismiss"), events)
    }

    @Test
    fun failedRequestDismissesLoading() {
        online(true)
        Observable.error<BasicResponse<String>>(java.net.ConnectException("refused")).subscribe(callBack)
        // On a thrown error the dismiss comes before onFailure; a refused connection while online
        // is reported with netWork false.
        assertEquals(listOf("loading", "dismiss", "failure false refused"), events)
    }

    @Test
    fun offlineRequestFailsAsNetworkErrorWithoutLoading() {
        online(false)
        Observable.just<BasicResponse<String>>(BasicResponse("", null, null, 0, "d", null, true)).subscribe(callBack)
        // Offline, only the failure is recorded: no loading, no dismiss and no success, even
        // though the source would emit a valid response.
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("failure false"))
    }
}
