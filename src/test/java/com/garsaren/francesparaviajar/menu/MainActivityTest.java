/*
 * Checks MainActivity's wiring. After setup, its channel answers unknown methods with
 * notImplemented, the ads plugin is the first registered plugin, and the factory renders headline
 * then body. After destroy, the factory is gone.
 */
package com.garsaren.francesparaviajar.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchRegistersChannelPluginAndAdFactoryAndDestroyUnregistersIt() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = app.get().getFlutterEngine();

        // notImplemented rather than "no answer" shows that a handler is set on the channel and
        // falls through for names it does not know.
        assertEquals("notImplemented", Launcher.send(engine, "unknown")[0]);
        assertTrue(engine.getPlugins().plugins.get(0) instanceof GoogleMobileAdsPlugin);
        assertEquals(Arrays.asList("Paris", "Trains"), Launcher.render(engine, "Paris", "Trains"));

        app.destroy();
        assertNull(GoogleMobileAdsPlugin.nativeAdFactory(engine, "nativeAdFactory"));
    }
}
