/*
 * Connects the Flutter engine to native code. configureFlutterEngine opens a method channel whose
 * calls go to handleMethodCall, adds the mobile ads plugin and registers a native ad factory.
 * cleanUpFlutterEngine unregisters that factory when the engine is torn down.
 */
package com.garsaren.francesparaviajar.menu;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import ads.NativeAdFactory;
import migration.MigrationHandler;

public class MainActivity extends FlutterActivity {

    @Override
    public void cleanUpFlutterEngine(final FlutterEngine flutterEngine) {
        // The ID must match the one used at registration, or the factory stays registered.
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdFactory");
    }

    @Override
    public void configureFlutterEngine(final FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.example.francesparaviajar/methodChannel").setMethodCallHandler((call, result) -> {
            handleMethodCall(call, result);
        });
        flutterEngine.getPlugins().add(new GoogleMobileAdsPlugin());
        GoogleMobileAdsPlugin.registerNativeAdFactory(
                flutterEngine,
                "nativeAdFactory",
                new NativeAdFactory(this.getLayoutInflater())
        );

    }

    public final void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("migrate".equals(call.method)) {
            // MigrationHandler receives the result and is left to answer it. Returning here keeps
            // notImplemented from replying to the same call a second time.
            new MigrationHandler(this.getApplicationContext()).migrate(result);
            return;
        }

        result.notImplemented();
    }
}
