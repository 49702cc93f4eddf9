package com.selrivia.frame10.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON request body: add() collects pairs, getBody() turns them into the body and
 * starts a new one.
 */
public class JsonUtil {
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
