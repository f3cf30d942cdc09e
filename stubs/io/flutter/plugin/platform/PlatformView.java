// Stand-in for the Flutter engine.
package io.flutter.plugin.platform;
import android.view.View;
public interface PlatformView { View getView(); void dispose(); }
