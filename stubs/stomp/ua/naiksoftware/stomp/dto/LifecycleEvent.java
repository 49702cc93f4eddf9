/* Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, Rx2), which no registry here serves: written from the app's call sites; a small STOMP 1.2 client over OkHttp's WebSocket. */
package ua.naiksoftware.stomp.dto;

/** A change of the connection: opened, closed or failed (with the exception). */
public class LifecycleEvent {
    public enum Type { OPENED, CLOSED, ERROR }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
