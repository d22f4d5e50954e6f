package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.DralatecConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Attribution from the attribution SDKs the app has, and the advertised apps found installed
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private static void newStart() throws Exception {
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder().setSendAttributionData(true)));
    }

    // The queued events that hold the text, once the SDK's threads have settled
    private static int queuedWith(String text) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            SdkStarts.idle();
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
    public void theInstallReferrerHandedInIsReportedAtTheNextStart() throws Exception {
        Intent intent = new Intent().putExtra(new ReportUploader().getName(), "utm_source=referrer-1");
        ReportUploader.storePendingFromIntent(RuntimeEnvironment.getApplication(), intent);
        newStart();
        assertEquals(1, queuedWith("referrer-1"));
        assertNull(UrlUtils.getPrefs(RuntimeEnvironment.getApplication()).getString(new ReportUploader().getName(), null));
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
            SdkStarts.idle();
        }
        assertEquals(Collections.singletonList("com.example.advertised"), installed);
    }
}
