/*
 * Error event with the fixed action onAdError, plus code and msg.
 */
package com.zero.flutteradscore.event;

public class AdErrorEvent extends AdEvent {
    public AdErrorEvent(String posId, int code, String msg) {
        super(posId, "onAdError");
        map.put("code", code);
        map.put("msg", msg);
    }
}
