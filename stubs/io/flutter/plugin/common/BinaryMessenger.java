// Stand-in for the Flutter engine: routes channels in-process.
package io.flutter.plugin.common;
import java.util.*;
public class BinaryMessenger {
    public final Map<String, Object> handlers = new HashMap<>();
    public final List<String> sent = new ArrayList<>();
}
