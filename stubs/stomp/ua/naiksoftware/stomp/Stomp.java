/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, Rx2), which no registry here serves: written from the app's call sites; a small STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp;

public class Stomp {
    public enum ConnectionProvider { OKHTTP, JWS }

    /** A client for the STOMP endpoint at uri (ws, wss, http or https); every provider uses OkHttp here. */
    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(uri);
    }
}
