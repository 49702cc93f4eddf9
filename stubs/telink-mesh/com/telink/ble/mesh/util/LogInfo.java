/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.util;

import java.io.Serializable;

/** One log line: where it came from, the text, its level and when. */
public class LogInfo implements Serializable {
    public String tag;
    public String logMessage;
    public int level;
    public long millis;

    public LogInfo(String tag, String logMessage, int level) {
        this.tag = tag;
        this.logMessage = logMessage;
        this.level = level;
        this.millis = System.currentTimeMillis();
    }
}
