package com.dralatec.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.dralatec.keeva.Keeva;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the device's part for the example app under Robolectric: creates the app and its activity,
 * lets the main looper run while the SDK starts, uses the SDK as an app does and prints the log.
 * It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleLauncher {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // frames come every 16 ms of the looper's clock, as on a device
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        for (int i = 0; i < 100 && ExampleApp.initResult == null; i++) {
            idle();
        }
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.changeUserId("example-user-2");
        sdk.addTags(Arrays.asList("tag-a", "tag-b"));
        sdk.onAdDisplayed("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject());
        sdk.onInAppPurchaseCompleted("sku-1", 1.99, "EUR");
        for (int i = 0; i < 20; i++) {
            idle();
        }
        // The backend's address and the request method are hidden strings, so nothing is posted:
        // these are the request bodies the SDK built and queued.
        for (String request : new Keeva(RuntimeEnvironment.getApplication(), "traceback", "example-app-key")
                .getForNonEncryptedQuery("event_").values()) {
            System.out.println("[example] queued request: " + request);
        }
        // with live events on, the SDK's overlay (SlidingLogPanel) sits in the activity's content
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("[example] activity content: " + content.getChildAt(i).getClass().getSimpleName());
        }
        System.out.println("[example] init result=" + ExampleApp.initResult + " sdk configured=" + ExampleApp.sdkConfigured);
        sdk.shutdown();
        idle();
    }

    private static void idle() throws InterruptedException {
        // the SDK's frame loop keeps the main looper busy: run it for the next 50 ms of its clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
