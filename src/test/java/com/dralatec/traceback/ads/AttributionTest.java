package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

// Attribution from the attribution SDKs the app has, and the advertised apps found installed
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private volatile boolean started;

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    // A start of the SDK as after a new launch of the app: the stores the last one left stay
    private void newStart() throws Exception {
        for (Class<?> single : new Class<?>[] {TracebackImpl.class, ActivityTracker.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        started = false;
        DralatecTraceback.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key",
                new DralatecConfig.Builder().setSendAttributionData(true).setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInitFinished(boolean success) {
                        started = success;
                    }
                }).build());
        for (int i = 0; i < 200 && !started; i++) {
            idle();
        }
        assertTrue(started);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(10);
    }

    // The queued events that hold the text, once the SDK's threads have settled
    private static int queuedWith(String text) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle();
        }
        int count = 0;
        for (String event : TracebackImpl.getInstance().preferenceStore.getNonEncryptedMap("event_").values()) {
            count += event.contains(text) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void attributionIsRecordedAndAChangeIsRecordedAgain() throws Exception {
        newStart();
        AppsFlyerLib.getInstance().setConversionData(Collections.<String, Object>singletonMap("campaign", "spring-sale"));
        assertEquals(1, queuedWith("spring-sale"));

        AppsFlyerLib.getInstance().setConversionData(Collections.<String, Object>singletonMap("campaign", "summer-sale"));
        assertEquals(1, queuedWith("summer-sale"));
    }

    @Test
    public void withNoAttributionSdkFoundNothingFails() throws Exception {
        newStart();
        queuedWith("");
        int before = TracebackImpl.getInstance().preferenceStore.countNonEncrypted("event_");
        new AttributionTracker2.ReflectiveAttributionTracker(RuntimeEnvironment.getApplication(),
                TracebackImpl.getInstance().userSession).startTracking(RuntimeEnvironment.getApplication());
        queuedWith("");
        assertEquals(before, TracebackImpl.getInstance().preferenceStore.countNonEncrypted("event_"));
    }

    @Test
    public void installedAppsAreListedAndFiltered() throws Exception {
        for (String name : new String[] {"com.example.advertised", "com.example.other"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        final List<String> installed = new ArrayList<String>();
        new AppPackages(RuntimeEnvironment.getApplication()).filterInstalledPackages(
                Arrays.asList("com.example.advertised", "com.example.absent"), new AppPackages.PackageNamesCallback() {
                    @Override
                    public void onPackagesFiltered(List<String> packages) {
                        installed.addAll(packages);
                    }
                });
        for (int i = 0; i < 50 && installed.isEmpty(); i++) {
            idle();
        }
        assertEquals(Collections.singletonList("com.example.advertised"), installed);
    }
}
