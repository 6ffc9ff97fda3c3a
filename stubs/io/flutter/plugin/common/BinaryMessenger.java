// Stand-in for Flutter's binary messenger, which no registry here serves. No codec: calls and
// answers pass as objects.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {

    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** The Dart side's call on a channel name: its handler, if any, answers on result. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        // With no handler, result is never called, unlike Flutter, which reports a missing plugin.
        if (handler != null) {
            handler.onMethodCall(call, result);
        }
    }
}
