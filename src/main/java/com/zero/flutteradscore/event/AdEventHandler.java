/*
 * Lazily created shared holder of one event listener. Setting a listener replaces the previous
 * one, and sendEvent passes the event's map to it or drops the event when none is set.
 */
package com.zero.flutteradscore.event;

import java.util.function.Consumer;

public class AdEventHandler {
    private static AdEventHandler _instance;
    private Consumer<Object> listener;

    public static AdEventHandler getInstance() {
        if (_instance == null) _instance = new AdEventHandler();
        return _instance;
    }

    public void setOnEventListener(Consumer<Object> listener) { this.listener = listener; }

    public void sendEvent(AdEvent event) { if (listener != null) listener.accept(event.toMap()); }
}
