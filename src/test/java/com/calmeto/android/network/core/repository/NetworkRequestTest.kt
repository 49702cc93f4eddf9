/*
 * Sends a trial-code login through the real Retrofit client, with an interceptor standing in for
 * the server, and checks the request and the mapped failure.
 */
package com.calmeto.android.network.core.repository

import com.calmeto.android.network.api.BaseApiService
import com.calmeto.android.network.core.RetrofitClient
import com.calmeto.android.network.exception.ResultException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkRequestTest {

    @Test
    fun trialCodeIsPostedToTrialServerAndRefusalIsAFailure() = runBlocking {
        // Port 9 on localhost; no request reaches it, because the interceptor answers before any
        // connection is made.
        BaseApiService.updateBaseUrl("http://127.0.0.1:9/", "http://127.0.0.1:9/vss/")
        val seen = ArrayList<Request>()
        var active = true
        // The client keeps its interceptors: this one answers only during this test.
        RetrofitClient.instance.init(Interceptor { chain ->
            if (!active) return@Interceptor chain.proceed(chain.request())
            seen.add(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":1,"message":"invalid code","success":false}""".toResponseBody()).build()
        })

        val result = NetworkRequest.trialCodeLogin("abc")
        // Switched off right after the call, so later tests using the shared client pass through
        // this interceptor.
        active = false

        // The body says success false with code 1, and the result must fail with the server's
        // message.
        assertEquals("invalid code", (result.exceptionOrNull() as ResultException).msg)
        assertEquals("POST", seen[0].method)
        // The request must go to the second base URL, with the code sent as a query parameter.
        assertEquals("http://127.0.0.1:9/vss/login?code=abc", seen[0].url.toString())
    }
}
