package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.DralatecConfig;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.google.android.gms.ads.AdListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The networks the SDK finds at its start, over their stand-ins: each that has a bridge is connected,
// its handlers wrap the app's listeners (Mintegral's by name), the wrapped listeners send the network's
// callbacks to the app and into the ad session, and a network whose SDK is absent is skipped
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    private final List<Object> sessionEvents = new ArrayList<Object>();
    private final List<String> heardByApp = new ArrayList<String>();
    private AdSession2 session;

    @Test
    public void theStartConnectsEveryNetworkThatHasABridge() throws Exception {
        AdManager2 agent = start();
        List<String> withBridge = new ArrayList<String>();
        for (Object providers : ((Map<?, ?>) field(ProbeRegistry.class, "probes").get(null)).values()) {
            for (Object provider : providers == null ? Collections.emptyList() : (List<?>) providers) {
                BridgeHandler bridge = ((NetworkProvider) provider).createAdapter(agent);
                if (bridge != null) {
                    withBridge.add(bridge.getClass().getName());
                }
            }
        }
        List<String> connected = new ArrayList<String>();
        for (Object each : (List<?>) field(AdManager2.class, "connectors").get(agent)) {
            connected.add(field(UnityAdsConnector.class, "bridge").get(each).getClass().getName());
        }
        Collections.sort(withBridge);
        Collections.sort(connected);
        assertEquals(withBridge, connected);
    }

    @Test
    public void mintegralsHandlerByNameWrapsTheAppsListener() throws Exception {
        BridgeHandler bridge = connectedBridge(AdEventBridge2.class);
        RewardVideoListener wrapped = (RewardVideoListener) bridge.invoke2("wrapRewardVideoListener",
                Collections.<Object>singletonList(appListener), session, null);
        wrapped.onVideoLoadSuccess("placement-1", "unit-1");
        assertHeard(wrapped, appListener, "unit-1");
        assertTrue(((List<?>) sessionEvents.get(0)).contains("unit-1"));
    }

    @Test
    public void googleAdsWrapsTheAppsAdListener() throws Exception {
        AdListener app = new AdListener() {
            @Override
            public void onAdLoaded() {
                heardByApp.add("loaded");
            }
        };
        AdListener wrapped = (AdListener) wrapWithItsHandler(connectedBridge(GoogleAdsBridge.class), app);
        wrapped.onAdLoaded();
        assertHeard(wrapped, app, "loaded");
    }

    @Test
    public void flurryWrapsTheAppsBannerListener() throws Exception {
        FlurryAdBannerListener app = (FlurryAdBannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FlurryAdBannerListener.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        heardByApp.add(method.getName());
                        return null;
                    }
                });
        FlurryAdBanner banner = new FlurryAdBanner();
        FlurryAdBannerListener wrapped = (FlurryAdBannerListener) wrapWithItsHandler(connectedBridge(FlurryAdapter.class), app);
        wrapped.onFetched(banner);
        assertHeard(wrapped, app, "onFetched");
        assertTrue(((List<?>) sessionEvents.get(0)).contains(banner));
    }

    @Test
    public void aNetworkWhoseSdkIsAbsentIsSkipped() throws Exception {
        String mintegral = null;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) field(ProbeRegistry.class, "probes").get(null)).entrySet()) {
            if (entry.getValue() != null && ((List<?>) entry.getValue()).get(0) instanceof MintegralAdapter) {
                mintegral = (String) entry.getKey();
            }
        }
        assertTrue(ProbeRegistry.isDetected(mintegral));
        // the SDK's classes again, where the app links no Mintegral SDK
        ClassLoader noMintegral = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("com.mintegral.")) {
                    throw new ClassNotFoundException(name);
                }
                if (!name.startsWith(ProbeRegistry.class.getPackage().getName())) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        };
        Class<?> registry = noMintegral.loadClass(ProbeRegistry.class.getName());
        Method isDetected = registry.getDeclaredMethod("isDetected", String.class);
        Method getAvailable = registry.getDeclaredMethod("getAvailable", String.class);
        isDetected.setAccessible(true);
        getAvailable.setAccessible(true);
        assertFalse((Boolean) isDetected.invoke(null, mintegral));
        assertEquals(Collections.emptyList(), getAvailable.invoke(null, mintegral));
        for (String key : ProbeRegistry.getKeys()) {
            if (!key.equals(mintegral)) {
                assertEquals(ProbeRegistry.isDetected(key), isDetected.invoke(null, key));
            }
        }
    }

    private static AdManager2 start() throws Exception {
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder()));
        for (int i = 0; i < 20; i++) {
            SdkStarts.idle();
        }
        return TracebackImpl.getInstance().getAdsManager();
    }

    // The bridge of the network's connector that the start made; the session hands events to its page
    private BridgeHandler connectedBridge(Class<? extends BridgeHandler> type) throws Exception {
        for (Object each : (List<?>) field(AdManager2.class, "connectors").get(start())) {
            final BridgeHandler bridge = (BridgeHandler) field(UnityAdsConnector.class, "bridge").get(each);
            if (type.isInstance(bridge)) {
                final AdHandlerManager handler = (AdHandlerManager) BaseConnector.listenersOf((UnityAdsConnector) each).get(0);
                assertSame(bridge, AdHandlerManager.access$8600(handler).lookup(bridge.getName2()));
                session = new AdSession2() {
                    @Override
                    public void broadcastEvent(String event, List<Object> args) {
                        sessionEvents.add(args);
                        handler.getAdListenerHolder().broadcastEvent(event, args);
                    }
                };
                return bridge;
            }
        }
        throw new AssertionError(type + " not connected");
    }

    // The bridge's handler names are hidden: the one that wraps the app's listener is found by trying each
    private Object wrapWithItsHandler(BridgeHandler bridge, Object appListener) throws Exception {
        for (Object name : ((Map<?, ?>) field(BridgeHandler.class, "handlers").get(bridge)).keySet()) {
            Object wrapped = bridge.invoke2((String) name, Collections.singletonList(appListener), session, null);
            if (wrapped instanceof ListenerHolder && ((ListenerHolder<?>) wrapped).getListener() == appListener) {
                return wrapped;
            }
        }
        throw new AssertionError("no handler wraps " + appListener);
    }

    private void assertHeard(Object wrapped, Object appListener, String heard) {
        assertEquals(Collections.singletonList(heard), heardByApp);
        assertEquals(1, sessionEvents.size());
        assertSame(appListener, ((ListenerHolder<?>) wrapped).getListener());
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private final RewardVideoListener appListener = new RewardVideoListener() {
        public void onVideoLoadSuccess(String placementId, String unitId) {
            heardByApp.add(unitId);
        }

        public void onVideoLoadSuccess(String unitId) {
        }

        public void onLoadSuccess(String unitId) {
        }

        public void onLoadSuccess(String placementId, String unitId) {
        }

        public void onVideoLoadFail(String error) {
        }

        public void onAdShow() {
        }

        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
        }

        public void onShowFail(String error) {
        }

        public void onVideoAdClicked(String unitId) {
        }

        public void onVideoAdClicked(String placementId, String unitId) {
        }

        public void onVideoComplete(String unitId) {
        }

        public void onVideoComplete(String placementId, String unitId) {
        }

        public void onEndcardShow(String unitId) {
        }

        public void onEndcardShow(String placementId, String unitId) {
        }
    };
}
