package com.calmeto.dev.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded device models by device code (DevRtuLoader registers each model it reads).
 */
public class DevMgr {
    public static Map<Integer, Dev> devs = new ConcurrentHashMap<>();
}
