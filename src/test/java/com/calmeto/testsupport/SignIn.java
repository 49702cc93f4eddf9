package com.calmeto.testsupport;

import com.calmeto.cloud.CloudStandIn;
import com.selrivia.frame10.util.Shutil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Signs the demo owner in at the cloud stand-in, as the login screen does, so later calls are that account's. */
public final class SignIn {
    private SignIn() {
    }

    public static void owner(CloudStandIn cloud) throws Exception {
        String body = "{\"account\":\"demo_owner\",\"password\":\"" + Shutil.encryptToSHA("Owner12345") + "\",\"project\":\"IOT\"}";
        Request request = new Request.Builder().url(cloud.url() + "ppr/app/login/pub/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":0")) {
                throw new IllegalStateException("sign-in refused");
            }
        }
    }
}
