// Stand-in for the Google Mobile Ads Flutter plugin, an ad service that no registry here serves.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public final class GoogleMobileAdsPlugin {

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private static final Map<FlutterEngine, Map<String, NativeAdFactory>> factories = new HashMap<>();

    /**
     * Returns nothing here; the plugin's registerNativeAdFactory returns a boolean, and
     * unregisterNativeAdFactory returns the removed factory.
     */
    public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        factories.computeIfAbsent(engine, e -> new HashMap<>()).put(factoryId, factory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        factories.getOrDefault(engine, new HashMap<>()).remove(factoryId);
    }

    /** The factory that renders the ads that the Dart side loads under factoryId, or null. */
    public static NativeAdFactory nativeAdFactory(FlutterEngine engine, String factoryId) {
        return factories.getOrDefault(engine, new HashMap<>()).get(factoryId);
    }
}
