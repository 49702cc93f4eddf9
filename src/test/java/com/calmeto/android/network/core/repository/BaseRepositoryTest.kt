/*
 * Checks that callRequest wraps handleResponse and thrown HTTP errors into a Result, with
 * ResultException carrying the code and message.
 */
package com.calmeto.android.network.core.repository

import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.model.BaseModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class BaseRepositoryTest {
    private val repository = BaseRepository()

    @Test
    fun nonZeroCodeFailsWithServerCodeAndMessage() = runBlocking {
        // A model with code 37 must fail, with the number turned into the text "37" as errCode.
        val result = repository.callRequest { repository.handleResponse(BaseModel(37, null, "locked", null, false)) }
        val e = result.exceptionOrNull() as ResultException
        assertEquals("37", e.errCode)
        assertEquals("locked", e.msg)
        // Code 0 must succeed, and getOrThrow returns the model itself.
        assertEquals(0, repository.callRequest { repository.handleResponse(BaseModel(0, null, "ok", "x", true)) }.getOrThrow().code)
    }

    @Test
    fun thrownHttpErrorBecomesResultExceptionWithStatus() = runBlocking {
        // A 500 response thrown as HttpException must become errCode "500".
        val result = repository.callRequest<Any> { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        assertEquals("500", (result.exceptionOrNull() as ResultException).errCode)
    }
}
