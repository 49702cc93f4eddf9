/*
 * Checks that CommonParamsInterceptor sends POST bodies that are not OkHttp FormBody instances
 * byte for byte unchanged. An interceptor placed after it writes the outgoing body into a buffer
 * and answers 200 itself.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {

    /** Posts the body through the interceptor and returns the body text that would go on the wire. */
    private static String post(RequestBody body) throws Exception {
        // Holds the body as it would go on the wire. It is read back as UTF-8 once the call has
        // finished.
        Buffer sent = new Buffer();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(chain -> {
                    // writeTo serialises the body that leaves CommonParamsInterceptor, so any
                    // field the interceptor added would appear in the buffer.
                    chain.request().body().writeTo(sent);
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://api.example/ppr/app/upload").post(body).build()).execute().close();
        return sent.readUtf8();
    }

    @Test
    public void postBodiesThatAreNoFormBodyReachTheServerUnchanged() throws Exception {
        assertEquals("log line 1", post(RequestBody.create(MediaType.parse("text/plain"), "log line 1")));
        // A body with a null media type must also pass through unchanged.
        assertEquals("raw", post(RequestBody.create(null, "raw")));
        // This body declares the form content type but is a plain RequestBody rather than a
        // FormBody, so it too must stay "a=1&b=2".
        assertEquals("a=1&b=2", post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "a=1&b=2")));
    }
}
