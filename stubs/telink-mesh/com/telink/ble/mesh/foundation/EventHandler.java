/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation;

/** Gets every event the mesh service raises (the application implements it). */
public interface EventHandler {
    void onEventHandle(Event<String> event);
}
