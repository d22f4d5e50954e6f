/*
 * Exposes a fixed set of Five ad SDK classes and accessor calls to the BridgeHandler framework,
 * keyed by names that are rebuilt at run time from embedded character tables. findClassInternal
 * turns a name into a class, and createHandlers builds a name-to-Handler map in which each handler
 * casts its positional arguments and makes one SDK call. The inner proxy wraps an app's listener
 * so that each ad lifecycle callback is first reported through the owning bridge's dispatch and
 * then forwarded. Each decode helper reads only static state that all instances share.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends BridgeHandler {
    /**
     * Each decode call reads length consecutive entries starting at offset. The ranges used in
     * this class tile the table with no gaps: 0+6=6, 6+12=18, and so on up to 427+35=462. Any new
     * name must keep offset+length within 462.
     */
    private static char[] array = new char[462];
    /**
     * Multiplied by the character position inside decode, so the mask differs at each position. At
     * position 0 the product is 0, and only mask is applied.
     */
    private static long key = -215638179714850483L;

    public FiveAdBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public final String getDefaultName() {
        // Concatenating with a string literal yields the SDK version's string form, which serves
        // as the default name.
        return FiveAd.getSdkVersion() + "";
    }

    // Resolves a Five SDK class from its encoded name.
    @Override
    final Class findClassInternal(String name) {
        // -1 means that no name matched; it falls through to the default branch below and returns
        // null.
        int index = -1;
        // The hash only narrows the choice to one candidate, and equals then confirms it, because
        // different strings can share a hash code. A name with a matching hash but different text
        // leaves index at -1.
        switch (name.hashCode()) {
            case -939888073:
                if (name.equals(decode(12, '\u4d8a', 18).intern())) {
                    index = 2;
                }
                break;
            case -853874964:
                if (name.equals(decode(12, '\u3a2f', 83).intern())) {
                    index = 5;
                }
                break;
            case -624329424:
                if (name.equals(decode(18, '\0', 30).intern())) {
                    index = 3;
                }
                break;
            case -189625759:
                if (name.equals(decode(18, '\0', 110).intern())) {
                    index = 7;
                }
                break;
            case -6611420:
                if (name.equals(decode(15, '\0', 95).intern())) {
                    index = 6;
                }
                break;
            case 400045039:
                if (name.equals(decode(25, '\u9f77', 159).intern())) {
                    index = 10;
                }
                break;
            case 636996201:
                if (name.equals(decode(14, '\ub5b6', 128).intern())) {
                    index = 8;
                }
                break;
            case 890103511:
                if (name.equals(decode(35, '\ueb89', 48).intern())) {
                    index = 4;
                }
                break;
            case 1252059573:
                if (name.equals(decode(17, '\uca5a', 142).intern())) {
                    index = 9;
                }
                break;
            case 1415969879:
                if (name.equals(decode(16, '\u66f8', 195).intern())) {
                    index = 12;
                }
                break;
            case 1508614908:
                if (name.equals(decode(11, '\0', 184).intern())) {
                    index = 11;
                }
                break;
            case 1942443945:
                if (name.equals(decode(12, '\0', 6).intern())) {
                    index = 1;
                }
                break;
            case 2104624789:
                if (name.equals(decode(6, '\ucf33', 0).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Indices 3 and 4 both resolve to FiveAdCustomLayout, so two distinct names map to the
        // same class. Index 12 resolves to the inner proxy class rather than an SDK type.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return WebViewRequestInterceptor.class;
            case 11:
                return FiveAdState.class;
            case 12:
                return FiveAdListenerProxy.class;
            default:
                // Unknown names give null rather than an exception, so callers must check for it.
                return null;
        }
    }

    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        // A new map and new handler instances are built on each call. A second put with an equal
        // key would replace the first. Every handler casts args without checking: a wrong type
        // throws ClassCastException, and a list that is too short throws
        // IndexOutOfBoundsException.
        Map<String, BridgeHandler.Handler> handlers = new HashMap<>();
        handlers.put(decode(20, '\0', 211).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                // Reads the public appId field of the config passed as the first argument.
                return ((FiveAdConfig) args.get(0)).appId;
            }
        });
        // Handlers from here to the setter all take the ad object as args.get(0) and return one of
        // its properties unchanged.
        handlers.put(decode(24, '\u970a', 231).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                return ((FiveAdInterface) args.get(0)).getSlotId();
            }
        });
        handlers.put(decode(21, '\uac8c', 255).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                return ((FiveAdInterface) args.get(0)).getFiveAdTag();
            }
        });
        handlers.put(decode(30, '\0', 276).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                return ((FiveAdInterface) args.get(0)).getCreativeType();
            }
        });
        handlers.put(decode(29, '\u9819', 306).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                return ((FiveAdInterface) args.get(0)).getAdParameter();
            }
        });
        handlers.put(decode(26, '\0', 335).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                return ((FiveAdInterface) args.get(0)).getListener();
            }
        });
        // The only mutating handler. It expects the ad at index 0 and the new listener at index 1.
        handlers.put(decode(26, '\u67fc', 361).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                ((FiveAdInterface) args.get(0)).setListener((FiveAdListener) args.get(1));
                // The setter has no result, so the handler returns null.
                return null;
            }
        });
        handlers.put(decode(18, '\0', 387).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                // Ignores args entirely and returns the SDK singleton.
                return FiveAd.getSingleton();
            }
        });
        handlers.put(decode(22, '\0', 405).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                // Pairs the app's listener with the broker given to this handler, so that later
                // callbacks can be reported back through it. A null listener is accepted because
                // the proxy checks for null before forwarding.
                return new FiveAdListenerProxy((FiveAdListener) args.get(0), broker);
            }
        });
        handlers.put(decode(35, '\u1e6a', 427).intern(), new BridgeHandler.Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 broker) {
                // Only valid when the first argument is a custom layout ad; other ad types fail
                // the cast.
                return ((FiveAdCustomLayout) args.get(0)).getAdvertiserName();
            }
        });
        return handlers;
    }

    // Decodes an obfuscated string from the embedded table.
    private static String decode(int length, char mask, int offset) {
        // Rebuilds the string one character at a time from the shared table. Each character is the
        // table entry XOR the position times key XOR mask, cut down to its low 16 bits by the
        // casts.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (int) (array[offset + i] ^ i * key ^ mask);
            i++;
        }
        return new String(chars);
    }

    /**
     * Each callback reports first and forwards second. The wrapped listener therefore sees the
     * event only after dispatch returns, and an exception thrown from dispatch stops the forward.
     * getListener exposes the wrapped listener through ListenerHolder.
     */
    class FiveAdListenerProxy implements FiveAdListener, CallbackMarker, ListenerHolder {
        /**
         * A separate 355-entry table for this class's event names. Its ranges also tile it
         * exactly, ending at 325+30=355.
         */
        private static char[] array = new char[355];
        private static long key = -5374514449269114530L;
        /**
         * Keeps the enclosing bridge so that every callback can call its dispatch method.
         */
        private FiveAdBridge owner = FiveAdBridge.this;
        private FiveAdListener listener;
        private EventListener2 context;

        FiveAdListenerProxy(FiveAdListener listener, EventListener2 broker) {
            this.listener = listener;
            this.context = broker;
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface fiveAdInterface) {
            // The event name is decoded on every callback rather than cached. The ad object is
            // passed along as the only payload.
            this.owner.dispatch(this, this.context, decode(27, '\0', 0).intern(), fiveAdInterface);
            // With no wrapped listener, the event is only reported.
            if (this.listener != null) {
                this.listener.onFiveAdLoad(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAdInterface, FiveAdListener.ErrorCode errorCode) {
            // The error callback is the only one that passes two payload values, the ad and its
            // error code.
            this.owner.dispatch(this, this.context, decode(28, '\u197d', 27).intern(), fiveAdInterface, errorCode);
            if (this.listener != null) {
                this.listener.onFiveAdError(fiveAdInterface, errorCode);
            }
        }

        @Override
        public void onFiveAdClick(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(28, '\uf913', 55).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdClick(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(28, '\0', 83).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdClose(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(28, '\u3aa7', 111).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdStart(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(28, '\0', 139).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdPause(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(29, '\0', 167).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdResume(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {
            // This range is 34 entries long starting at 196, so it ends at 230, where the replay
            // name begins.
            this.owner.dispatch(this, this.context, decode(34, '\u857e', 196).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdViewThrough(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(29, '\u0c97', 230).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdReplay(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface fiveAdInterface) {
            // The longest name in this table, 38 entries from 259 to 297.
            this.owner.dispatch(this, this.context, decode(38, '\ua104', 259).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdImpressionImage(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdStall(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(28, '\0', 297).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdStall(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface fiveAdInterface) {
            this.owner.dispatch(this, this.context, decode(30, '\0', 325).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdRecover(fiveAdInterface);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null when the proxy was built around
            // none.
            return this.listener;
        }

        // Decodes an obfuscated string from this class's own table.
        private static String decode(int length, char mask, int offset) {
            // The unqualified array and key resolve to this nested class's own fields and hide the
            // outer ones, so these offsets index the 355-entry table.
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                chars[i] = (char) (int) (array[offset + i] ^ i * key ^ mask);
                i++;
            }
            return new String(chars);
        }
    }
}
