package com.selrivia.frame10.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Same as JsonUtil with its own pairs, so a body can be built while JsonUtil is half filled.
 */
public class MyJsonUtil {
    private static final Map<String, Object> sMap = new LinkedHashMap<>();

    public static void add(String key, Object value) {
        sMap.put(key, value);
    }

    public static RequestBody getBody() {
        String json = new Gson().toJson(sMap);
        sMap.clear();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
