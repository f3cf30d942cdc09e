// Stand-in for the Flutter engine.
package io.flutter.plugin.common;
public interface MessageCodec<T> {
}
