/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Listeners by event type; an event goes to the listeners of its type, in the order they were added. */
public class EventBus<T> {
    private final Map<T, List<EventListener<T>>> mListeners = new HashMap<>();

    public synchronized void addEventListener(T eventType, EventListener<T> listener) {
        List<EventListener<T>> list = mListeners.get(eventType);
        if (list == null) mListeners.put(eventType, list = new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public synchronized void removeEventListener(EventListener<T> listener) {
        for (List<EventListener<T>> list : mListeners.values()) list.remove(listener);
    }

    public synchronized void removeEventListener(T eventType, EventListener<T> listener) {
        List<EventListener<T>> list = mListeners.get(eventType);
        if (list != null) list.remove(listener);
    }

    public synchronized void removeEventListeners() {
        mListeners.clear();
    }

    public void dispatchEvent(Event<T> event) {
        List<EventListener<T>> list;
        synchronized (this) {
            List<EventListener<T>> registered = mListeners.get(event.getType());
            if (registered == null) return;
            list = new ArrayList<>(registered);
        }
        for (EventListener<T> listener : list) listener.performed(event);
    }
}
