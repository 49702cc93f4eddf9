/*
 * String-keyed HashMap whose add puts an entry and returns the same map, so entries can be
 * chained.
 */
package com.selrivia.frame10.localApi;

import java.util.HashMap;

/**
 * 通用参数
 */
public class BaseQueryMap extends HashMap<String, Object> {

    public BaseQueryMap add(String key, Object value) {
        this.put(key, value);
        return this;
    }
}
