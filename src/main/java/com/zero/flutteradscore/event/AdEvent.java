/*
 * Event held as a mutable map seeded with posId and action; subclasses add keys, and toMap returns
 * this same map.
 */
package com.zero.flutteradscore.event;

import java.util.HashMap;

public class AdEvent {
    protected final HashMap<String, Object> map = new HashMap<>();

    public AdEvent(String posId, String action) {
        map.put("posId", posId);
        map.put("action", action);
    }

    public HashMap<String, Object> toMap() { return map; }
}
