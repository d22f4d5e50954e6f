package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class TracebackImplTest {
    private final List<Boolean> results = new ArrayList<Boolean>();
    private Application app;

    @Before
    public void newSdk() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Field instance = TracebackImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    private DralatecConfig.Builder config() {
        return new DralatecConfig.Builder().setInitListener(new DralatecInitListener() {
            @Override
            public void onInitFinished(boolean success) {
                results.add(success);
            }
        });
    }

    // Lets the SDK's background start and the main looper run until the init listener has heard
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 200 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void initializeStartsTheSdkOnceAndTellsTheListener() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().build());
        awaitResults(1);
        TracebackImpl impl = TracebackImpl.getInstance();
        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertNotNull(impl.getAdsManager());
        assertNotNull(impl.preferenceStore);

        AdManager2 manager = impl.getAdsManager();
        sdk.initialize(app, "other-key", config().build());
        awaitResults(2);
        assertEquals(1, results.size());
        assertTrue(manager == impl.getAdsManager());
    }

    @Test
    public void theConnectorsTheStartMakesReportToTheStatusListenerAndReadTheAdsCustomData() throws Exception {
        final List<String> statuses = new ArrayList<String>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.setConnectorStatusListener(new ConnectorStatusListener() {
            @Override
            public void onStatusReceived(String status, String data, String callbackId) {
                statuses.add(status);
            }
        });
        sdk.initialize(app, "app-key", config().build());
        awaitResults(1);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(statuses.contains("LOADED"));
        assertEquals(statuses.size() / 2, Collections.frequency(statuses, "LOADED"));
        assertFalse(statuses.contains("FAILED"));

        DralatecAdsCustomData customData = new DralatecAdsCustomData() {
            @Override
            public JSONObject getImpressionCustomData(String connectorName, Advertising.AdType adType, JSONObject adData) {
                return null;
            }
        };
        sdk.setAdsCustomData(customData);
        Field connectors = AdManager2.class.getDeclaredField("connectors");
        connectors.setAccessible(true);
        for (Object connector : (List<?>) connectors.get(TracebackImpl.getInstance().getAdsManager())) {
            assertTrue(((DralatecConnector) connector).getAdsCustomData() == customData);
        }
    }

    @Test
    public void initializeRefusesAnEmptyAppKeyAndAnEmptyUserId() throws Exception {
        DralatecTraceback.getInstance().initialize(app, "", config().build());
        awaitResults(1);
        assertEquals(1, results.size());
        assertFalse(results.get(0));

        newSdk();
        DralatecTraceback.getInstance().initialize(app, "app-key", config().setUserId("").build());
        awaitResults(2);
        assertEquals(2, results.size());
        assertFalse(results.get(1));
    }

    @Test
    public void shutdownEndsTheSessionAndLaterCallsAreRefused() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        assertTrue(AppState.getInstance().isActive());

        sdk.shutdown();
        assertTrue(TracebackImpl.getInstance().isShutdown());
        assertFalse(AppState.getInstance().isActive());
        sdk.changeUserId("user-2");
        assertEquals("user-1", TracebackImpl.getInstance().getUserAccount().getLabel());
    }

    @Test
    public void extraUserIdIsStoredOncePerUser() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        KeevaStore store = TracebackImpl.getInstance().preferenceStore;
        int before = store.countNonEncrypted("user-1");

        sdk.addExtraUserId("extra");
        sdk.addExtraUserId("extra");
        awaitResults(2);
        assertEquals(before + 1, store.countNonEncrypted("user-1"));
    }

    @Test
    public void gaidCallbackIsCalledWithTheFallbackId() throws Exception {
        final List<String> ids = new ArrayList<String>();
        DralatecTraceback.getInstance().getGAIDWithFallbackAsync(app, new UidReadyCallback() {
            @Override
            public void onUidReady(String uid) {
                ids.add(uid);
            }
        });
        for (int i = 0; i < 100 && ids.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(IdentifierProvider.getInstance(app).getId(), ids.get(0));
    }

    @Test
    public void adEventsReachTheAdEventSenderAndTheAppsAdListener() throws Exception {
        final List<String> heard = new ArrayList<String>();
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        sdk.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String source, Advertising.AdType adType) {
                heard.add("displayed " + adType);
            }

            @Override
            public void adClosed(String source, Advertising.AdType adType) {
                heard.add("closed " + adType);
            }
        });

        sdk.onAdDisplayed("", Advertising.AdType.INTERSTITIAL, new JSONObject());
        sdk.onAdDisplayed("ad-1", Advertising.AdType.UNKNOWN, new JSONObject());
        sdk.onAdDisplayed("ad-1", Advertising.AdType.INTERSTITIAL, new JSONObject());
        awaitResults(2);
        assertEquals("displayed " + Advertising.AdType.INTERSTITIAL, heard.get(0));
        assertEquals(1, heard.size());
    }

    // The number of events in the user session's queue, once it holds at least the given number
    private int queuedEvents(int atLeast) throws InterruptedException {
        KeevaStore store = TracebackImpl.getInstance().preferenceStore;
        for (int i = 0; i < 100 && store.countNonEncrypted("event_") < atLeast; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        Thread.sleep(200);
        return store.countNonEncrypted("event_");
    }

    @Test
    public void tagsAndPurchasesAreQueuedAsEvents() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        // the start queues the user's event
        int before = queuedEvents(1);

        sdk.addTags(null);
        sdk.removeTags(null);
        assertEquals(before, queuedEvents(before));
        sdk.addTags(Arrays.asList("tag-a"));
        assertEquals(before + 1, queuedEvents(before + 1));
        sdk.removeTags(Arrays.asList("tag-a"));
        assertEquals(before + 2, queuedEvents(before + 2));
        sdk.onInAppPurchaseCompleted("sku", 1.5, "EUR");
        assertEquals(before + 3, queuedEvents(before + 3));

        // nothing could be posted: the queue is kept in the SDK's store for the next start
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder().setUserId("user-1")));
        assertTrue(queuedEvents(before + 3) >= before + 3);
    }

    @Test
    public void changeUserIdReportsOnlyANewIdWithTheOverriddenCountry() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        int before = queuedEvents(1);

        sdk.changeUserId("user-1");
        assertEquals(before, queuedEvents(before));
        sdk.overrideCountryCode("ZZ");
        sdk.changeUserId("user-2");
        assertEquals(before + 1, queuedEvents(before + 1));
        assertEquals("user-2", TracebackImpl.getInstance().getUserAccount().getLabel());
        boolean withCountry = false;
        for (String event : TracebackImpl.getInstance().preferenceStore.getNonEncryptedMap("event_").values()) {
            withCountry |= event.contains("\"country\":\"ZZ\"");
        }
        assertTrue(withCountry);
    }

    @Test
    public void withoutConsentTheUserIdEventSkipsAttribution() throws Exception {
        DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.initialize(app, "app-key", config().setUserId("user-1").build());
        awaitResults(1);
        int before = queuedEvents(1);
        List<Map<String, Object>> attributed = AppsFlyerLib.getInstance().events;
        int logged = attributed.size();

        sdk.setUserConsent(false);
        sdk.changeUserId("user-2");
        assertEquals(before + 1, queuedEvents(before + 1));
        assertEquals(logged, attributed.size());
        sdk.setUserConsent(true);
        sdk.changeUserId("user-3");
        assertEquals(before + 2, queuedEvents(before + 2));
        assertEquals(logged + 1, attributed.size());
    }
}
