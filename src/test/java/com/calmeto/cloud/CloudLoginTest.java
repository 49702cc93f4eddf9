package com.calmeto.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Login as LoginModel (request 100) sends it, then a read with the token the login gave. */
public class CloudLoginTest {
    private CloudStandIn cloud;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stop() {
        cloud.stop();
    }

    private JsonObject call(Request.Builder request) throws Exception {
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private JsonObject login(String password) throws Exception {
        String body = "{\"account\":\"demo_owner\",\"password\":\"" + CloudStandIn.hash(password) + "\",\"project\":\"IOT\"}";
        return call(new Request.Builder().url(System.getProperty(CloudStandIn.PROPERTY) + "ppr/app/login/pub/login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)));
    }

    @Test
    public void loginWithTheDataFileAccountGivesATokenThatReadsItsProjects() throws Exception {
        JsonObject vo = login("Owner12345").getAsJsonObject("data");
        assertEquals("101", vo.get("userId").getAsString());
        JsonObject has = call(new Request.Builder().header("token", vo.get("token").getAsString())
                .url(cloud.url() + "dgm/api/dgm/app/itemseybond/auth/isHasItem?userId=101"));
        assertTrue(has.getAsJsonObject("data").get("isHasItem").getAsBoolean());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertNotEquals(0, login("wrong-password").get("code").getAsInt());
    }
}
