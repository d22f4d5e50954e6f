package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.DralatecConfig;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A network's bridge (Tapjoy's, over its stand-in) in a connector: its handlers answer by name and
// the listeners it wraps send the network's callbacks into the ad session
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    private final List<Object> sessionEvents = new ArrayList<Object>();
    private final List<TJPlacement> heardByApp = new ArrayList<TJPlacement>();

    private final AdSession2 session = new AdSession2() {
        @Override
        public void broadcastEvent(String event, List<Object> args) {
            sessionEvents.add(args);
        }
    };

    // The bridge's handler of the given kind, under the name the bridge registered it with
    private static String nameOf(BridgeHandler bridge, Class<?> kind) throws Exception {
        for (Map.Entry<?, ?> entry : handlers(bridge).entrySet()) {
            if (kind.isInstance(entry.getValue())) {
                return (String) entry.getKey();
            }
        }
        throw new AssertionError(kind);
    }

    @Test
    public void handlersAnswerByNameAndWrappedListenersReachTheSession() throws Exception {
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder()));
        BridgeHandler bridge = new TapjoyAdapter().createAdapter(TracebackImpl.getInstance().getAdsManager());
        AdHandlerManager handler = SdkStarts.connect(bridge, new CallResult(null));
        assertSame(bridge, AdHandlerManager.access$8600(handler).lookup(bridge.getName2()));

        Object name = bridge.invoke2(nameOf(bridge, TapjoyPlacementInfoReader.class),
                Collections.<Object>singletonList(new TJPlacementData("level-end", "url", "body")), session, null);
        assertEquals("level-end", name);

        TJPlacementListener forwarder = null;
        for (Map.Entry<?, ?> entry : handlers(bridge).entrySet()) {
            Object made = entry.getValue() instanceof TapjoyPlacementInfoReader ? null
                    : tryHandle((BridgeHandler.Handler) entry.getValue());
            if (made instanceof TJPlacementListener) {
                forwarder = (TJPlacementListener) made;
            }
        }
        TJPlacement placement = new TJPlacement("level-end", null);
        forwarder.onRequestSuccess(placement);
        assertEquals(Collections.singletonList(placement), heardByApp);
        assertEquals(1, sessionEvents.size());
        assertTrue(((List<?>) sessionEvents.get(0)).contains(placement));
    }

    private static Map<?, ?> handlers(BridgeHandler bridge) throws Exception {
        Field handlers = BridgeHandler.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        return (Map<?, ?>) handlers.get(bridge);
    }

    // What the handler makes of the app's placement listener, if it takes one
    private Object tryHandle(BridgeHandler.Handler handler) {
        try {
            return handler.handle(Collections.<Object>singletonList(appListener), session);
        } catch (RuntimeException notAPlacementListenerHandler) {
            return null;
        }
    }

    private final TJPlacementListener appListener = new TJPlacementListener() {
        public void onRequestSuccess(TJPlacement placement) {
            heardByApp.add(placement);
        }

        public void onRequestFailure(TJPlacement placement, TJError error) {
        }

        public void onContentReady(TJPlacement placement) {
        }

        public void onContentShow(TJPlacement placement) {
        }

        public void onContentDismiss(TJPlacement placement) {
        }

        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
        }

        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
        }

        public void onClick(TJPlacement placement) {
        }
    };
}
