/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, Rx2), which no registry here serves: written from the app's call sites; a small STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * A STOMP 1.2 client over one WebSocket. lifecycle() tells of the socket opening, closing and
 * failing; frames the app sends and subscriptions wait until the server's CONNECTED frame; each
 * topic() subscription sends SUBSCRIBE and gets the MESSAGE frames for its destination.
 */
public class StompClient {
    private final String mUri;
    private final PublishSubject<LifecycleEvent> mLifecycle = PublishSubject.create();
    private final PublishProcessor<StompMessage> mMessages = PublishProcessor.create();
    private final BehaviorSubject<Boolean> mConnected = BehaviorSubject.createDefault(false);
    private int mClientHeartbeat = 0;
    private int mServerHeartbeat = 0;
    private WebSocket mWebSocket;
    private Disposable mHeartbeat;

    StompClient(String uri) {
        mUri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        mClientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        mServerHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return mConnected.getValue();
    }

    /** Opens the socket and sends CONNECT once it is open. */
    public void connect() {
        if (mWebSocket != null) return;
        OkHttpClient client = new OkHttpClient.Builder().build();
        mWebSocket = client.newWebSocket(new Request.Builder().url(mUri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                String host = response.request().url().host();
                webSocket.send(new StompMessage("CONNECT", new ArrayList<>(Arrays.asList(
                        new StompHeader("accept-version", "1.1,1.2"),
                        new StompHeader("host", host),
                        new StompHeader("heart-beat", mClientHeartbeat + "," + mServerHeartbeat))), null).compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompMessage frame = StompMessage.from(text);
                if (frame == null) return;
                if ("CONNECTED".equals(frame.getStompCommand())) {
                    startHeartbeat(frame.findHeader("heart-beat"));
                    mConnected.onNext(true);
                } else if ("MESSAGE".equals(frame.getStompCommand())) {
                    mMessages.onNext(frame);
                } else if ("ERROR".equals(frame.getStompCommand())) {
                    mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(frame.findHeader("message"))));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed();
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed();
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t instanceof Exception ? (Exception) t : new Exception(t)));
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        });
    }

    /** Sends a newline as often as both sides agreed in CONNECT / CONNECTED ("cx,cy"). */
    private void startHeartbeat(String serverHeartbeat) {
        // This only sends heartbeats; the library's heartbeat task also watches for the server's
        // heartbeats and emits a FAILED_SERVER_HEARTBEAT lifecycle event when they stop, which
        // never happens here.
        int serverWants = 0;
        if (serverHeartbeat != null && serverHeartbeat.contains(",")) {
            serverWants = Integer.parseInt(serverHeartbeat.split(",")[1].trim());
        }
        if (mClientHeartbeat <= 0 || serverWants <= 0) return;
        long every = Math.max(mClientHeartbeat, serverWants);
        mHeartbeat = Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(t -> {
            WebSocket socket = mWebSocket;
            if (socket != null) socket.send("\n");
        });
    }

    private void closed() {
        mConnected.onNext(false);
        mWebSocket = null;
        if (mHeartbeat != null) mHeartbeat.dispose();
    }

    /** Closes the socket and stops the heartbeat. */
    public void disconnect() {
        WebSocket socket = mWebSocket;
        closed();
        if (socket != null) socket.close(1000, null);
    }

    /** Sends a frame once connected; fails if the socket is gone by then. */
    private Completable sendFrame(StompMessage frame) {
        return mConnected.filter(connected -> connected).firstElement().ignoreElement().andThen(Completable.fromAction(() -> {
            WebSocket socket = mWebSocket;
            if (socket == null || !socket.send(frame.compile())) throw new IllegalStateException("not connected");
        }));
    }

    public Completable send(StompMessage stompMessage) {
        return sendFrame(stompMessage);
    }

    /** The messages sent to destination; subscribing sends SUBSCRIBE, disposing sends UNSUBSCRIBE. */
    public Flowable<StompMessage> topic(String destination) {
        // Each topic() call gets its own random id and sends its own SUBSCRIBE, whereas the
        // library keeps one shared stream per destination and subscribes to it only once.
        String id = UUID.randomUUID().toString();
        return mMessages.filter(m -> id.equals(m.findHeader("subscription")) || destination.equals(m.findHeader("destination")))
                .doOnSubscribe(s -> sendFrame(new StompMessage("SUBSCRIBE", new ArrayList<>(Arrays.asList(
                        new StompHeader("id", id), new StompHeader("destination", destination), new StompHeader("ack", "auto"))), null))
                        .subscribe(() -> { }, e -> { }))
                .doOnCancel(() -> {
                    if (isConnected()) sendFrame(new StompMessage("UNSUBSCRIBE", new ArrayList<>(Arrays.asList(
                            new StompHeader("id", id))), null)).subscribe(() -> { }, e -> { });
                });
    }
}
