/*
 * Checks that RxHelper.netwrok passes a stream's value and a stream's error on to the given
 * CommonPresenter's view, each tagged with the integer given for that call. The anonymous view
 * records every callback as a string. Delivery may be asynchronous, so the test waits with
 * Await.until and compares the calls as a set, which means their order doesn't matter.
 */
package com.calmeto.android.network.rx

import com.calmeto.testsupport.Await
import com.selrivia.frame10.frame.CommonPresenter
import com.selrivia.frame10.frame.ICommonModel
import com.selrivia.frame10.frame.ICommonView
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RxHelperTest {
    private val calls = ArrayList<String>()
    private val view = object : ICommonView {
        override fun onSuccess(whichApi: Int, vararg result: Any?) { calls.add("success $whichApi ${result[0]}") }
        override fun onSuccessWithLoadType(whichApi: Int, loadType: Int, vararg result: Any?) { calls.add("success $whichApi $loadType ${result[0]}") }
        override fun onFailed(whichApi: Int, throwable: Throwable?) { calls.add("failed $whichApi ${throwable?.message}") }
    }

    @Test
    fun theAnswerAndTheFailureOfARequestReachThePresenterWithTheirRequestType() {
        val presenter = CommonPresenter<ICommonView, ICommonModel>(view, null)
        RxHelper.netwrok(Observable.just("reply"), presenter, 13, 10000)
        RxHelper.netwrok(Observable.error(IOException("network down")), presenter, 28, 10010)
        assertTrue(Await.until { calls.size == 2 })
        // The success arrives through onSuccessWithLoadType, with 13 as whichApi and 10000 as
        // loadType, while the failure reaches onFailed with only 28 and the exception's message.
        assertEquals(setOf("success 13 10000 reply", "failed 28 network down"), calls.toSet())
    }
}
