package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.DralatecConfig;
import com.mintegral.msdk.out.RewardVideoListener;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The networks the SDK finds at its start (Mintegral's, over its stand-in): its bridge's handlers
// answer by name, the listeners it wraps send the network's callbacks into the ad session, and a
// network whose SDK is absent is skipped
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    private final List<Object> sessionEvents = new ArrayList<Object>();
    private final List<String> heardByApp = new ArrayList<String>();

    @Test
    public void theStartConnectsMintegralWhoseWrappedListenerReachesTheAppAndTheSession() throws Exception {
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder()));
        for (int i = 0; i < 20; i++) {
            SdkStarts.idle();
        }
        UnityAdsConnector connector = null;
        for (Object each : (List<?>) field(AdManager2.class, "connectors").get(TracebackImpl.getInstance().getAdsManager())) {
            if (field(UnityAdsConnector.class, "bridge").get(each) instanceof AdEventBridge2) {
                connector = (UnityAdsConnector) each;
            }
        }
        BridgeHandler bridge = (BridgeHandler) field(UnityAdsConnector.class, "bridge").get(connector);
        final AdHandlerManager handler = (AdHandlerManager) BaseConnector.listenersOf(connector).get(0);
        assertSame(bridge, AdHandlerManager.access$8600(handler).lookup(bridge.getName2()));

        AdSession2 session = new AdSession2() {
            @Override
            public void broadcastEvent(String event, List<Object> args) {
                sessionEvents.add(args);
                handler.getAdListenerHolder().broadcastEvent(event, args);
            }
        };
        RewardVideoListener wrapped = (RewardVideoListener) bridge.invoke2("wrapRewardVideoListener",
                Collections.<Object>singletonList(appListener), session, null);
        wrapped.onVideoLoadSuccess("placement-1", "unit-1");
        assertEquals(Collections.singletonList("unit-1"), heardByApp);
        assertEquals(1, sessionEvents.size());
        assertTrue(((List<?>) sessionEvents.get(0)).contains("unit-1"));
        assertSame(appListener, ((ListenerHolder<?>) wrapped).getListener());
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
