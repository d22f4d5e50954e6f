package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

// Starts of the SDK as after a new launch of the app (the stores the last one left stay), for tests
final class SdkStarts {
    private static volatile boolean started;

    // Returns whether the init listener heard success
    static boolean newStart(DralatecConfig.Builder config) throws Exception {
        // frames come every 16 ms of the looper's clock, as on a device
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        for (Class<?> single : new Class<?>[] {TracebackImpl.class, ActivityTracker.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        started = false;
        DralatecTraceback.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key",
                config.setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInitFinished(boolean success) {
                        started = success;
                    }
                }).build());
        for (int i = 0; i < 200 && !started; i++) {
            idle();
        }
        return started;
    }

    // A connector for the bridge, as the SDK makes one for a network (one page, the given settings);
    // returns the handler of its page
    static AdHandlerManager connect(BridgeHandler bridge, CallResult settings) {
        bridge.registerHandlers();
        Map<String, PageConfig> pages = Collections.singletonMap("page", new PageConfig("test", "page", new JSONObject()));
        UnityAdsConnector connector = new UnityAdsConnector(RuntimeEnvironment.getApplication(),
                new ServiceConfig("network", pages, settings), bridge.getAgent(), new ScriptCommandDispatcher(), bridge);
        connector.setupAdapters();
        return (AdHandlerManager) BaseConnector.listenersOf(connector).get(0);
    }

    // Lets the main looper run for the next 20 ms of its clock, and the SDK's threads meanwhile
    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(10);
    }
}
