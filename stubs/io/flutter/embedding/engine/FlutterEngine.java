// Stand-in for the Flutter engine, which no registry here serves: the members that the app calls.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngine {

    public static final class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }

    public static final class PluginRegistry {
        /**
         * A public list, unlike Flutter's plugin registry, which exposes no list.
         */
        public final List<Object> plugins = new ArrayList<>();

        public void add(Object plugin) {
            plugins.add(plugin);
        }
    }

    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins = new PluginRegistry();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
