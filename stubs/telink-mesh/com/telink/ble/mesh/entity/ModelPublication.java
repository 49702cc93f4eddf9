/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.entity;

/** Where a model of an element publishes to, with which app key and how often. */
public class ModelPublication {
    public int elementAddress;
    public int publishAddress;
    public int appKeyIndex;
    public long periodMillis;
    public int modelIdentifier;
    public boolean sig;

    public static ModelPublication createDefault(int elementAddress, int publishAddress, int appKeyIndex,
                                                 long periodMillisecond, int modelId, boolean sig) {
        ModelPublication publication = new ModelPublication();
        publication.elementAddress = elementAddress;
        publication.publishAddress = publishAddress;
        publication.appKeyIndex = appKeyIndex;
        publication.periodMillis = periodMillisecond;
        publication.modelIdentifier = modelId;
        publication.sig = sig;
        return publication;
    }
}
