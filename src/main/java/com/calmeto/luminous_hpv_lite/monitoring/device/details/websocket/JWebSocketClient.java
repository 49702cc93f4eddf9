/*
 * Wraps the Java-WebSocket client with the RFC 6455 draft and supplies default callbacks that only
 * print events to standard output. getInstance lazily creates one shared instance. The service
 * instead builds its own anonymous subclass through the single-argument constructor and overrides
 * all four callbacks.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    /**
     * Set only once, by getInstance; volatile so the unlocked first read in the double-checked
     * pattern sees a fully built object.
     */
    private static volatile JWebSocketClient client;

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    public JWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, new Draft_6455(), httpHeaders);
        LogUtils.e("WebSocket Host = " + serverUri.getHost());
        LogUtils.e("WebSocket Authority = " + serverUri.getAuthority());
        LogUtils.e("WebSocket Query = " + serverUri.getQuery());
        LogUtils.e("WebSocket Port = " + serverUri.getPort());
        LogUtils.e("WebSocket Scheme = " + serverUri.getScheme());
    }


    /**
     * The first call fixes the URI and headers; later calls return that same client and ignore
     * their arguments.
     */
    public static JWebSocketClient getInstance(URI serverUri, Map<String, String> map) {
        if (null == client) {
            synchronized (JWebSocketClient.class) {
                if (null == client) {
                    client = new JWebSocketClient(serverUri, map);
                }
            }
        }
        return client;
    }



    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        System.out.println("客户端打开"+serverHandshake.getHttpStatusMessage());
    }

    @Override
    public void onMessage(String message) {
        System.out.println("收到信息"+message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        System.out.println("客户端关闭");
    }

    @Override
    public void onError(Exception ex) {
        System.out.println("错误"+ex);
    }

}
