/*
 * Rebuilds each request according to its method and body type, sends it on, then stores the Auth
 * header from login responses. GET requests and non-MultipartBody multipart POSTs go through
 * addUrl, which keeps the same scheme, host, path, query and body. Form POSTs go through
 * addFormPrams, which copies a FormBody pair by pair and returns any other body unchanged. JSON
 * and MultipartBody POSTs are forwarded untouched. After the response arrives, a URL containing
 * one of four login paths causes its Auth header to be saved in shared preferences under
 * SpConfig.AUTH.
 */
package com.selrivia.frame10.frame;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * @名称: 参数处理拦截器
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request addIntryRequest = null;

        // Methods other than GET and POST, such as PUT or DELETE, leave addIntryRequest null, so
        // the original request is sent.
        if (request.method().equalsIgnoreCase("GET")) {
            addIntryRequest = addUrl(request);
        }
        if (request.method().equalsIgnoreCase("POST")) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody
                    || (requestBody.contentType() != null
                    && requestBody.contentType().toString().contains("x-www-form-urlencoded"))) {
                // A urlencoded POST is rebuilt as a FormBody when the old body is already a
                // FormBody. Any other body is sent unchanged (see addFormPrams).
                addIntryRequest = addFormPrams(request);
            } else if (requestBody.contentType() != null
                    && requestBody.contentType().toString().contains("application/json")) {
                //json请求不追加参数

            } else if (requestBody.contentType() != null
                    && requestBody.contentType().toString().contains("multipart/form-data")) {
                // A real MultipartBody is passed as is; a body only labelled multipart goes
                // through addUrl, which keeps that body.
                if (requestBody instanceof MultipartBody) {
                    addIntryRequest = request;
                } else {
                    addIntryRequest = addUrl(request);
                }
            } else {
                // Any other POST body, including one with no content type, is sent unchanged.
                addIntryRequest = addFormPrams(request);
            }
        }


        // The null fallback covers JSON POSTs and methods no branch handled.
        Response response = chain.proceed(addIntryRequest != null ? addIntryRequest : request);

        /**
         * 保存login的Auth
         */
        if (request.url().toString().contains(("app/login/pub/login"))
                || request.url().toString().contains(("app/login/pub/phoneLogin"))
                || request.url().toString().contains(("app/login/pub/emailLogin"))
                || request.url().toString().contains(("app/login/loginToManagerToCreateUser"))) {
            // OkHttp returns null when the header is absent, and that null is what gets passed to
            // saveString.
            String auth = response.header("Auth");
            SharedPrefrenceUtils.saveString(SpConfig.AUTH, auth);
        }
        return response;
    }

    private Request addJsonStr(Request oldRequest) {
        //读取原来的body
        Buffer buffer = new Buffer();
        try {
            oldRequest.body().writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String oldParamsJson = buffer.readUtf8();
        HashMap<String, String> hashMap =
                new Gson().fromJson(oldParamsJson, HashMap.class);
        hashMap.put("project", "IOT");
        String newRequestParams = new Gson().toJson(hashMap);
        //用新的json重建请求
        Request newRequest = oldRequest.newBuilder().
                post(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        newRequestParams)).
                build();
        return newRequest;
    }

    /**
     * 按原scheme和host重建请求url
     */
    private Request addUrl(Request oldRequest) {
        String timeNow = String.valueOf(System.currentTimeMillis() / 1000);
        HttpUrl newHttpUrl = null;
        // Scheme and host are set to their current values, so the URL keeps its path and query and
        // comes out equal to the old one.
        newHttpUrl = oldRequest.url().newBuilder()
                .scheme(oldRequest.url().scheme())
                .host(oldRequest.url().host())
                .build();
        // The original method and body are carried over unchanged.
        return oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body())
                .url(newHttpUrl)
                .build();
    }

    /**
     * 以FormBody重建请求体
     */
    private Request addFormPrams(Request oldRequest) {
        String timeNow = String.valueOf(System.currentTimeMillis() / 1000);
        FormBody.Builder formbody = new FormBody.Builder();//构造新的表单
        if (oldRequest.body() instanceof FormBody) {
            FormBody oldFormBody = (FormBody) oldRequest.body();
            // addEncoded takes the already-encoded name and value, so nothing is encoded twice,
            // and pairs keep their original order.
            for (int i = 0; i < oldFormBody.size(); i++) {
                formbody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
            }
        } else {
            // A body that is not a FormBody has no pairs to copy, so it is kept as it is.
            return oldRequest;
        }
        FormBody reFormbody = formbody.build();

        // post() rebuilds the request as a POST with the copied form in place of the old body.
        return oldRequest.newBuilder().post(reFormbody).build();
    }

}
