/*
 * Signs an account in at the server whose base address is the system property app.cloud.url, then
 * returns that account's profile. post sends a JSON body to that address with the path appended
 * and parses the reply as a JSON object. signIn posts the login, copies the reply's userId, token
 * and secret into a LoginInfo and into shared preferences, then uses the new token to fetch the
 * profile. Callers can then start screens that read the stored session.
 */
package com.calmeto.luminous_hpv_lite;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.Shutil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test set-up: signs in at the cloud stand-in and stores the session as the login screen does; returns the profile. */
public final class AccountSession {
    private AccountSession() {
    }

    public static JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(System.getProperty("app.cloud.url") + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        // Only authenticated calls carry the token header; the login call passes null.
        if (token != null) b.header("token", token);
        // The try block closes the response once its body has been read; a reply that is not a
        // JSON object throws here.
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    public static MineInfo signIn(String account, String password) throws Exception {
        // The password is sent only as its SHA hash from Shutil. The rest of the code reads the
        // reply's "data" member.
        JsonObject vo = post("ppr/app/login/pub/login", "{\"account\":\"" + account + "\",\"password\":\""
                + Shutil.encryptToSHA(password) + "\",\"project\":\"IOT\"}", null).getAsJsonObject("data");
        LoginInfo info = new LoginInfo();
        info.userId = vo.get("userId").getAsString();
        info.token = vo.get("token").getAsString();
        info.secret = vo.get("secret").getAsString();
        info.account = account;
        // The whole LoginInfo and each of its three fields are stored under separate SpConfig
        // keys.
        SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, info);
        SharedPrefrenceUtils.putObject(SpConfig.USERID, info.userId);
        SharedPrefrenceUtils.putObject(SpConfig.TOKEN, info.token);
        SharedPrefrenceUtils.putObject(SpConfig.SECRET, info.secret);
        JsonObject me = post("ppr/app/iotSysUser/auth/get", "{\"account\":\"" + account + "\"}", info.token);
        return new Gson().fromJson(me.get("data"), MineInfo.class);
    }
}
