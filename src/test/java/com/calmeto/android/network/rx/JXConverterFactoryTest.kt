/*
 * Checks that JXConverterFactory, registered ahead of Gson, writes a request body as XML when the
 * Retrofit method carries @RequestConverter(ConverterFormat.XML) and as JSON when it doesn't,
 * while the response of the XML call is still read from JSON. An OkHttp interceptor answers every
 * call itself with one fixed JSON BasicResponse and records each encoded body in call order. So
 * sent[0] holds the XML call's body and sent[1] the JSON call's body, and no network is used.
 */
package com.calmeto.android.network.rx

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.RequestConverter
import com.calmeto.manager.constants.BasicResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class JXConverterFactoryTest {
    @Root(name = "cmd")
    class Cmd {
        @field:Element
        var code: String? = null
    }

    interface Api {
        @RequestConverter(ConverterFormat.XML)
        @POST("xml")
        fun xml(@Body cmd: Cmd): Observable<BasicResponse<String>>

        @POST("json")
        fun json(@Body cmd: Cmd): Observable<BasicResponse<String>>
    }

    @Test
    fun requestBodyFormatFollowsAnnotationAndResponseIsJson() {
        val sent = ArrayList<String>()
        // A client of its own: the app's Application registers its header/param interceptors on
        // RetrofitManager for the whole process, and those rebuild non-JSON bodies.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"msg":"ok","code":0,"data":"d","success":true}""".toResponseBody()).build()
        }).build()
        // Retrofit asks converter factories in registration order, so JXConverterFactory sees
        // every body first; the plain JSON expected in sent[1] is what an unannotated call must
        // produce.
        val api = Retrofit.Builder().addConverterFactory(JXConverterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl("http://127.0.0.1/").client(client).build().create(Api::class.java)

        val response = api.xml(Cmd().apply { code = "7" }).blockingFirst()
        api.json(Cmd().apply { code = "7" }).blockingFirst()

        assertTrue(sent[0], sent[0].startsWith("<cmd>") && sent[0].contains("<code>7</code>"))
        assertEquals("""{"code":"7"}""", sent[1])
        // The "d" comes from the canned JSON reply, which shows that the XML-annotated call still
        // decodes its response as JSON.
        assertEquals("d", response.data)
    }
}
