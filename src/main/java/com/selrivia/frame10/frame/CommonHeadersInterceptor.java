/*
 * Adds a fixed set of headers to every outgoing OkHttp request: a JSON content type, the language,
 * the client identity, the project and the credential headers. Credentials come from the stored
 * login object under the current-user key, or from the last saved login if that key holds nothing.
 * When a token is found, the request path is signed with HMAC-SHA256 keyed by the stored secret.
 * With no token, the token, Auth and sign headers are sent as empty strings.
 */
package com.selrivia.frame10.frame;

import android.os.Build;

import com.selrivia.datalibrary.LoginInfo;
import com.calmeto.localmode.network.EncryptUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.IOException;
import java.net.URI;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对网络请求通用头处理
 * 1.添加头
 */
public class CommonHeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = "";
        String auth = "";
        String secret = "";
        String sign = "";//对Api请求签名
        //获取当前登录用户的数据
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginInfo != null) {
            token = loginInfo.token;
            auth = loginInfo.auth;
            secret = loginInfo.secret;
        } else {
            //获取上次登录用户的数据
            LoginInfo lastLoginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (lastLoginInfo != null) {
                token = lastLoginInfo.token;
                auth = lastLoginInfo.auth;
                secret = lastLoginInfo.secret;
            }
        }

        String lang = LanguageUtil.getI18n();
        // The email-sending flag overrides the app language, so such requests always carry en_US
        // in both language headers.
        if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_SEND_EMAIL)) {
            lang = "en_US";
        }
        URI uri = request.url().uri();

        if (!EmptyUtil.isEmpty(token)) {
            try {
                // Only the URL path is signed, not the query or body, so "/a/b?x=1" signs "/a/b".
                // If the algorithm is missing, sign stays empty and the request still goes out.
                sign = EncryptUtils.hmacSha256(uri.getPath(), EmptyUtil.isEmpty(secret) ? "" : secret);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // header() replaces any Content-Type the caller set, while addHeader() appends, so a
            // caller's own lang or token header would be sent twice.
            Request reqBu = request.newBuilder()
                    .header("Content-Type", "application/json")
                    .addHeader("i18n", lang)
                    .addHeader("lang", lang)
                    .addHeader("User-Agent", "SmartValue/2.19.6.5(Android:" + Build.VERSION.RELEASE + ")")
                    .addHeader("version", "android;2.19.6.5")
                    .addHeader("project", "IOT")
                    .addHeader("token", EmptyUtil.isEmpty(token) ? "" : token)
                    .addHeader("Auth", EmptyUtil.isEmpty(auth) ? "" : auth)
                    .addHeader("sign", sign)
                    .build();
            return chain.proceed(reqBu);
        } else {
            // Without a token the credential headers are still present but empty.
            Request reqBu = request.newBuilder()
                    .header("Content-Type", "application/json")
                    .addHeader("i18n", lang)
                    .addHeader("lang", lang)
                    .addHeader("User-Agent", "SmartValue/2.19.6.5(Android:" + Build.VERSION.RELEASE + ")")
                    .addHeader("version", "android;2.19.6.5")
                    .addHeader("project", "IOT")
                    .addHeader("token", "")
                    .addHeader("Auth", "")
                    .addHeader("sign", "")
                    .build();
            return chain.proceed(reqBu);
        }


    }
}
