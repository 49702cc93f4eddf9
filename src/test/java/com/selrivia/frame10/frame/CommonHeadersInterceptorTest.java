/*
 * Checks the headers CommonHeadersInterceptor puts on a request by running it through an OkHttp
 * client whose second interceptor captures the request and answers 200 itself, so no network is
 * used. One case stores a logged-in user in shared preferences and expects a sign header made with
 * HMAC-SHA256 over the URL path only, keyed by the user's secret, along with the token, Auth, i18n
 * and project headers. The other case stores no user and expects empty token and sign headers and
 * a fixed version header.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;

import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class CommonHeadersInterceptorTest {

    /** Sends a request through the interceptor and returns what would go on the wire. */
    private static Request send(String url) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // ends up holding the request exactly as the last interceptor receives it.
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeadersInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    // The interceptor returns a response without calling chain.proceed, so the
                    // call never reaches a server.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return seen[0];
    }

    @Test
    public void loggedInRequestIsSignedOverItsPath() throws Exception {
        LoginInfo user = new LoginInfo();
        user.token = "tok";
        user.secret = "s3cret";
        user.auth = "auth-1";
        SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, user);
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, true);

        Request request = send("http://api.example/ppr/app/iotSysUser/auth/get?x=1");

        // The expected sign is the HMAC-SHA256 of "/ppr/app/iotSysUser/auth/get" alone, without
        // "?x=1", keyed by the stored secret "s3cret" and written as lowercase hex.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("s3cret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal("/ppr/app/iotSysUser/auth/get".getBytes(StandardCharsets.UTF_8))) {
            // With a byte argument, %02x gives two lowercase digits per byte and formats a
            // negative byte as unsigned, so the 32-byte MAC becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), request.header("sign"));
        assertEquals("tok", request.header("token"));
        assertEquals("auth-1", request.header("Auth"));
        assertEquals("en_US", request.header("i18n"));
        assertEquals("IOT", request.header("project"));
    }

    @Test
    public void withoutLoginTheCredentialHeadersAreEmpty() throws Exception {
        Request request = send("http://api.example/ppr/app/login/pub/login");
        assertEquals("", request.header("token"));
        assertEquals("", request.header("sign"));
        assertEquals("android;2.19.6.5", request.header("version"));
    }
}
