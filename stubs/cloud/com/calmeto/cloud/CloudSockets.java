// Stand-in for the cloud's WebSocket endpoints: the STOMP alarm-badge socket
// (cps/api/gs-guide-websocket/websocket) and the device monitor socket (relay/monitor/data), answered
// from the alarm and reading records of the cloud stand-in.
package com.calmeto.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class CloudSockets extends WebSocketServer {
    private final CloudStandIn cloud;
    private final CountDownLatch started = new CountDownLatch(1);
    /** STOMP subscriptions of each connection: destination to subscription id. */
    private final Map<WebSocket, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    /** A warning request that came before its reply topic was subscribed. */
    private final Map<WebSocket, String> pending = new ConcurrentHashMap<>();
    private int messageId;

    CloudSockets(CloudStandIn cloud) throws InterruptedException {
        super(new InetSocketAddress(CloudStandIn.LOOPBACK, 0));
        this.cloud = cloud;
        setReuseAddr(true);
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    int port() {
        return getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.contains("relay/monitor/data")) subscriptions.put(conn, new ConcurrentHashMap<>());
        else synchronized (cloud.data) {
            sendReadings(conn, path);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (cloud.data) {
            answer(conn, message);
        }
    }

    private void answer(WebSocket conn, String message) {
        String path = conn.getResourceDescriptor();
        if (path.contains("relay/monitor/data")) {
            sendReadings(conn, path); // the app's heartbeat asks for the latest readings
            return;
        }
        if (message.trim().isEmpty()) return; // STOMP heart-beat
        String[] parts = message.split("\n\n", 2);
        String[] lines = parts[0].split("\n");
        Map<String, String> headers = new ConcurrentHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            // Header values are kept raw and a repeated header keeps its last value, unlike STOMP
            // 1.1, which decodes escapes such as \c and \n in header values and uses the first of
            // repeated headers.
            if (colon > 0) headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        String body = parts.length > 1 ? parts[1].replace("\0", "") : "";
        switch (lines[0].trim()) {
            case "CONNECT":
            case "STOMP":
                // The answer is fixed to version 1.1 with heart-beats off, whatever the client
                // offered, where a STOMP server picks the version from accept-version and
                // negotiates heart-beats.
                conn.send("CONNECTED\nversion:1.1\nheart-beat:0,0\n\n\0");
                break;
            case "SUBSCRIBE":
                subscriptions.get(conn).put(headers.get("destination"), String.valueOf(headers.get("id")));
                String waiting = pending.remove(conn);
                if (waiting != null) warnings(conn, waiting);
                break;
            case "SEND":
                if (String.valueOf(headers.get("destination")).endsWith("getWarningStatstic")) warnings(conn, body);
                break;
            case "DISCONNECT":
                conn.close();
                break;
            // UNSUBSCRIBE, ACK, NACK and transaction frames are ignored and no frame gets a
            // RECEIPT, unlike a STOMP server, which drops the subscription on UNSUBSCRIBE and
            // answers a receipt header with RECEIPT.
            default:
                break;
        }
    }

    /** Alarm badge flags of a user, from the unhandled alarm records of that user's devices or, for a dealer, of the projects it sells. */
    private void warnings(WebSocket conn, String body) {
        String userId = JsonParser.parseString(body).getAsJsonObject().get("userId").getAsString();
        boolean device = false, strategy = false;
        for (JsonElement e : cloud.list("alarms")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject project = a.has("pid") ? cloud.find("projects", "itemId", a.get("pid").getAsString()) : null;
            boolean dealt = project != null && project.has("dealerId") && userId.equals(project.get("dealerId").getAsString());
            if (a.get("handle").getAsBoolean() || !userId.equals(MonitorApis.ownerOf(cloud, a)) && !dealt) continue;
            if ("strategy".equals(a.has("kind") ? a.get("kind").getAsString() : "")) strategy = true;
            else device = true;
        }
        String destination = "/iotToOne/" + userId + "/msg";
        String id = subscriptions.get(conn).get(destination);
        if (id == null) {
            pending.put(conn, body);
            return;
        }
        JsonObject content = new JsonObject();
        content.addProperty("haveDeviceWarning", device);
        content.addProperty("haveStrategyWarning", strategy);
        JsonObject payload = new JsonObject();
        payload.add("content", content);
        conn.send("MESSAGE\ndestination:" + destination + "\nsubscription:" + id + "\nmessage-id:" + (++messageId)
                + "\ncontent-type:application/json\n\n" + payload + "\0");
    }

    /** Live readings of the device named in the socket address (pn, sn, devaddr, devcode). */
    private void sendReadings(WebSocket conn, String path) {
        JsonObject reading = MonitorApis.reading(cloud, path.substring(path.indexOf('?') + 1));
        JsonObject msg = CloudStandIn.ok(reading == null ? new JsonArray() : reading.get("pars"));
        msg.addProperty("type", 0);
        conn.send(msg.toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
        pending.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }
}
