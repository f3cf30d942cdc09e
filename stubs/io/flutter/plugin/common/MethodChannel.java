// Stand-in for the Flutter engine.
package io.flutter.plugin.common;
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    public MethodChannel(BinaryMessenger messenger, String name) { this.messenger = messenger; this.name = name; }
    public void setMethodCallHandler(MethodCallHandler handler) { messenger.handlers.put(name, handler); }
    /**
     * Records only channel and method name; nothing reaches Dart.
     */
    public void invokeMethod(String method, Object arguments) { messenger.sent.add(name + " " + method); }
    public interface MethodCallHandler { void onMethodCall(MethodCall call, Result result); }
    public interface Result { void success(Object result); void notImplemented(); }
}
