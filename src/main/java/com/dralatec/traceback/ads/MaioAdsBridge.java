/*
 * Connects the maio ad SDK to a generic bridge: it resolves requested class names to SDK classes,
 * supplies named handlers that install or wrap an SDK listener, and relays each listener callback.
 * findClassInternal and createHandlers build their lookup strings at run time with decodeString
 * from the shared stringData table. The handler keyed by the second name builds a
 * ListenerForwarder, which reports each SDK event through the outer bridge's dispatch before
 * passing it to the wrapped listener. ListenerForwarder builds its event names with its own
 * decoder and its own key.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/*
 * Bridge for the maio SDK: resolves its classes by name and wraps its listener.
 */
public final class MaioAdsBridge extends BridgeHandler {

    /**
     * Shared by every decodeString call; the 64-bit product in decodeString is cut to its low 16
     * bits by the char cast.
     */
    private static final long stringKey = -6642311736708661939L;
    /**
     * Table read by decodeString; each call's offset plus length must stay within its 255 entries.
     * The largest call, length 32 at offset 223, reads entries 223 through 254, the last one.
     */
    private static char[] stringData = new char[255];

    public MaioAdsBridge(String sdk_version, IAgent agent) {
        super(sdk_version, agent);
    }

    @Override
    public final String getDefaultName() {
        // The name comes from the SDK's reported version, not from the sdk_version passed to the
        // constructor.
        return MaioAds.getSdkVersion();
    }

    @Override
    final Class findClassInternal(String className) {
        int i = -1;
        // Switching on hashCode narrows the name to one candidate, and the equals check then rules
        // out a different string with the same hash. A null className throws NullPointerException
        // here.
        switch (className.hashCode()) {
            default:
                break;

            case 1645178237:
                if (className.equals(decodeString(26, '\uFA5C', 179).intern())) {
                    i = 8;
                }
                break;

            case -1303622385:
                if (className.equals(decodeString(24, '\u35D3', 155).intern())) {
                    i = 7;
                }
                break;

            case 357386522:
                if (className.equals(decodeString(19, '\u248B', 67).intern())) {
                    i = 3;
                }
                break;

            case -1799290762:
                if (className.equals(decodeString(7, '\0', 0).intern())) {
                    i = 0;
                }
                break;

            case 1914325723:
                if (className.equals(decodeString(39, '\u3D90', 86).intern())) {
                    i = 4;
                }
                break;

            case -1455130644:
                if (className.equals(decodeString(40, '\uC5CF', 27).intern())) {
                    i = 2;
                }
                break;

            case -1069735125:
                if (className.equals(decodeString(15, '\uD476', 125).intern())) {
                    i = 5;
                }
                break;

            case -278703286:
                if (className.equals(decodeString(15, '\0', 140).intern())) {
                    i = 6;
                }
                break;

            case 1819361677:
                if (className.equals(decodeString(20, '\u4656', 7).intern())) {
                    i = 1;
                }
                break;
        }
        // Two indices can map to one class: 1 and 2 both give AdFullscreenActivity, and 3 and 4
        // both give HtmlBasedAdActivity. Any name not matched leaves i at -1 and the method
        // returns null.
        if(i==0)
            return MaioAds.class;
        if(i==1||i==2)
            return AdFullscreenActivity.class;
        if(i==3||i==4)
            return HtmlBasedAdActivity.class;
        if(i==5)
            return MaioAdsInstance.class;
        if(i==6)
            return MaioAdsListener.class;
        if(i==7)
            return MaioAdsListenerInterface.class;
        if(i==8)
            return ListenerForwarder.class;
        return null;
    }

    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        // A new map is built on each call, so callers do not share handler instances.
        Map<String, BridgeHandler.Handler> hashmap = new HashMap<>();
        hashmap.put(decodeString(18, '\uE7B3', 205).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 eventlistener) {
                // Sets the SDK-wide listener. It expects the first argument to be a
                // MaioAdsListenerInterface: a wrong type throws ClassCastException and an empty
                // list throws IndexOutOfBoundsException.
                MaioAds.setMaioAdsListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        hashmap.put(decodeString(32, '\0', 223).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 eventlistener) {
                // Wraps the caller's listener so that the bridge sees each event first. The same
                // argument rules as the other handler apply.
                return new ListenerForwarder((MaioAdsListenerInterface) list.get(0), eventlistener);
            }
        });
        return hashmap;
    }

    // Each character is the table entry XORed with its index times the key and the given char.
    private static String decodeString(int length, char key, int offset) {
        // Entry k is XORed with k times stringKey and with key, so the mask changes with position.
        // With k = 0 only key applies, and the first character is the table entry XOR key.
        char[] result = new char[length];
        for (int k = 0; k < length; k++) {
            result[k] = (char) (stringData[offset + k] ^ k * stringKey ^ key);
        }
        return new String(result);
    }

    /**
     * Implements the SDK listener so that it can be installed in place of the caller's own
     * listener, and exposes that listener through getListener.
     */
    class ListenerForwarder implements ListenerHolder, MaioAdsListenerInterface, CallbackMarker {

        private static final long KEY = -7254289821843425624L;
        /**
         * Holds the enclosing bridge explicitly; each callback uses it to call dispatch.
         */
        private MaioAdsBridge outer = MaioAdsBridge.this;
        /**
         * May be null; every callback checks it before forwarding, so a forwarder with no listener
         * only dispatches.
         */
        private MaioAdsListenerInterface listener;
        private EventListener2 eventListener;

        ListenerForwarder(MaioAdsListenerInterface maioadslistenerinterface, EventListener2 eventlistener) {
            listener = maioadslistenerinterface;
            eventListener = eventlistener;
        }

        @Override
        public void onInitialized() {
            // The dispatch happens before forwarding, so the bridge records the event even if the
            // wrapped listener later throws.
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern());
            if (listener != null) {
                listener.onInitialized();
            }
        }

        @Override
        public void onChangedCanShow(String s1, boolean flag) {
            // The arguments are boxed so that they can pass through dispatch's generic arguments
            // in the same order as the SDK callback.
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), s1, Boolean.valueOf(flag));
            if (listener == null) {
                return;
            }
            listener.onChangedCanShow(s1, flag);
        }

        @Override
        public void onOpenAd(String s1) {
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), s1);
            if (listener != null) {
                listener.onOpenAd(s1);
            }
        }

        @Override
        public void onClosedAd(String s1) {
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), s1);
            if (listener != null) {
                listener.onClosedAd(s1);
            }
        }

        @Override
        public void onStartedAd(String s1) {
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), s1);
            if (listener != null) {
                listener.onStartedAd(s1);
            }
        }

        @Override
        public void onFinishedAd(int i, boolean flag, int j, String s1) {
            // All four SDK arguments are passed on in their original order, with the ints and the
            // boolean boxed.
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(),
                    Integer.valueOf(i), Boolean.valueOf(flag), Integer.valueOf(j), s1);
            if (listener != null) {
                listener.onFinishedAd(i, flag, j, s1);
            }
        }

        @Override
        public void onClickedAd(String s1) {
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), s1);
            if (listener == null) {
                return;
            }
            listener.onClickedAd(s1);
        }

        @Override
        public void onFailed(FailNotificationReason failnotificationreason, String s1) {
            outer.dispatch(this, eventListener, decodeListenerString(new String(new char[1])).intern(), failnotificationreason, s1);
            if (listener != null) {
                listener.onFailed(failnotificationreason, s1);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, not this forwarder, and may return null.
            return listener;
        }

        // The first character is the key; the rest are XORed with their index times the key and KEY.
        private String decodeListenerString(String s1) {
            // The input must have at least one character, because ac[0] is read without a check.
            // The result is always one character shorter than the input.
            char[] ac = s1.toCharArray();
            char key = ac[0];
            char[] ac1 = new char[ac.length - 1];
            for (int i = 1; i < ac.length; i++) {
                // The mask uses the index from 1 upward, so the first encoded character after the
                // key is XORed with key and KEY only.
                ac1[i - 1] = (char) (ac[i] ^ i * key ^ KEY);
            }
            return new String(ac1);
        }
    }
}
