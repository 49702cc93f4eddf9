package com.calmeto.testsupport;

import com.selrivia.frame10.frame.SmartLinkApplication;
import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent;
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;

/**
 * Application for tests of monitoring screens on their own: the framework application (device in
 * view, tokens) without the product's start-up work or the mesh.
 */
public class MonitoringTestApplication extends SmartLinkApplication {
    @Override
    protected void onNetworkInfoUpdate(NetworkInfoUpdateEvent networkInfoUpdateEvent) {
    }

    @Override
    protected void onOnlineStatusEvent(OnlineStatusEvent onlineStatusEvent) {
    }

    @Override
    protected void onStatusNotificationEvent(StatusNotificationEvent statusNotificationEvent) {
    }

    @Override
    protected void onMeshEvent(MeshEvent meshEvent) {
    }
}
