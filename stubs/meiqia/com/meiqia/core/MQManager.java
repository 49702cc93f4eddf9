// Stand-in for the Meiqia customer-service SDK's com.meiqia.core.MQManager: only the debug switch the app sets.
package com.meiqia.core;

public final class MQManager {
    private static boolean debugMode;

    private MQManager() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
