/*
 * A Robolectric test that serves as a runner. It copies a database file named by the db property
 * into the app, starts MainActivity, sends each method in the comma-separated call property and
 * prints each answer, renders an ad from the ad property, then destroys the activity and reports
 * whether the ad factory is still registered. The other tests share send and render.
 */
package com.garsaren.francesparaviajar.menu;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import feedreader.FeedReaderHelper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Starts the app as Android does and plays the Dart side; the README tells how. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        String db = System.getProperty("db");
        if (db != null) {
            // The copy must happen before the activity starts, so the app finds the old database
            // on launch; Files.copy throws if the file already exists.
            File appDb = RuntimeEnvironment.getApplication().getDatabasePath(FeedReaderHelper.DATABASE_NAME);
            appDb.getParentFile().mkdirs();
            Files.copy(new File(db).toPath(), appDb.toPath());
        }
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = app.get().getFlutterEngine();
        // An unset call property splits into one empty name, which the isEmpty check skips; "a,,b"
        // sends only a and b.
        for (String method : System.getProperty("call", "").split(",")) {
            if (!method.isEmpty()) {
                Object[] answer = send(engine, method);
                System.out.println(method + ": " + answer[0] + (answer[1] == null ? "" : " " + answer[1]));
            }
        }
        String ad = System.getProperty("ad");
        if (ad != null) {
            String[] texts = (ad + "|").split("\\|");
            System.out.println("ad shows: " + render(engine, texts[0], texts[1]));
        }
        app.destroy();
        // Printed after destroy, so true means destroying the activity left the factory
        // registered.
        System.out.println("nativeAdFactory registered: "
                + (GoogleMobileAdsPlugin.nativeAdFactory(engine, "nativeAdFactory") != null));
    }

    /** Sends method on MainActivity's channel; gives how it is answered, and with what. */
    public static Object[] send(FlutterEngine engine, String method) {
        // answer[0] stays "no answer" when no handler is set for the channel; the messenger here
        // calls the handler before send returns, so the array is already filled when it is
        // returned.
        Object[] answer = {"no answer", null};
        engine.getDartExecutor().getBinaryMessenger().send("com.example.francesparaviajar/methodChannel",
                new MethodCall(method, null),
                new MethodChannel.Result() {
                    public void success(Object result) {
                        answer[0] = "success";
                        answer[1] = result;
                    }

                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answer[0] = "error";
                        // Error details are dropped; only the code and message are kept, as "code:
                        // message".
                        answer[1] = errorCode + ": " + errorMessage;
                    }

                    public void notImplemented() {
                        answer[0] = "notImplemented";
                    }
                });
        return answer;
    }

    /** Renders an ad through nativeAdFactory; gives the texts that its view shows. */
    static List<String> render(FlutterEngine engine, String headline, String body) {
        // Needs the factory to be registered, as it is between setup and destroy; otherwise
        // nativeAdFactory gives null.
        ViewGroup view = GoogleMobileAdsPlugin.nativeAdFactory(engine, "nativeAdFactory")
                .createNativeAd(new NativeAd(headline, body), new HashMap<>());
        List<String> texts = new ArrayList<>();
        // Each child is cast to TextView, so the list follows the layout's child order, which
        // MainActivityTest expects as headline then body.
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
