// Stand-in for the Flutter engine.
package io.flutter.plugin.platform;
import java.util.*;
public class PlatformViewRegistry {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        // Duplicates overwrite here; Flutter keeps the first.
        return factories.put(viewTypeId, factory) == null;
    }
}
