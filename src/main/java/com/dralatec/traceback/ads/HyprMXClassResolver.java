/*
 * Resolves names to HyprMX SDK classes and builds the map of named handlers that a BridgeHandler
 * uses to reach into that SDK. The base class gives the shared classes and handlers. The two
 * nested resolvers first check their own names or add their own handlers, then defer to the base,
 * so each layer extends the one below it. Every name and key is built at run time by a static
 * decoding routine over tables set up in static initializers. Three inner wrapper classes stand in
 * for SDK listeners: each reports a callback through dispatch and then forwards it to the wrapped
 * listener.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract so that only the nested HyprMXHelperResolver and HyprMXCoreResolver are created; each
 * adds its own lookups on top of the ones defined here.
 */
public abstract class HyprMXClassResolver extends BridgeHandler {
    HyprMXClassResolver(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Reads a static field of the SDK's BuildConfig by reflection, using a decoded field name. If
     * that fails for any reason, including a ClassCastException from a non-String value, it asks
     * the agent for the first string under a second decoded key on the same class. When both
     * attempts throw, null is returned.
     */
    @Override
    public final String getDefaultName() {
        String version = null;
        try {
            Field f = BuildConfig.class.getDeclaredField(decodeString9(12, '\ufc98', 0).intern());
            // The null receiver works because the field is static; an instance field would throw
            // here and fall through to the agent lookup.
            return (String) f.get(null);
        } catch (Exception e) {}

        try {
            version = getAgent().getFirstString(BuildConfig.class, decodeString9(12, '\ua67a', 12).intern());
        } catch (Exception e) {}

        return version;
    }

    /**
     * Maps a name to a class by switching on its hashCode and then confirming with equals, because
     * different strings can share a hash. A name is decoded only when its case is hit. Some
     * classes, such as HyprMXNoOffersActivity, are reachable under two different names. Unknown
     * names return null, which is the final answer for subclasses because they defer here last. A
     * null name throws a NullPointerException at hashCode.
     */
    @Override
    Class<?> findClassInternal(String name) {
        switch (name.hashCode()) {
            case -2115661176:
                if (name.equals(decodeString9(30, '\u0baa', 438).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                break;
            case -2082076211:
                if (name.equals(decodeString9(28, '\uc440', 720).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                break;
            case -1983556162:
                if (name.equals(decodeString9(28, '\u148f', 748).intern())) {
                    return OfferViewerListenerWrapper.class;
                }
                break;
            case -1783324338:
                if (name.equals(decodeString9(54, '\u1e54', 156).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -1711062568:
                if (name.equals(decodeString9(31, '\u3b46', 40).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -1632261541:
                if (name.equals(decodeString9(13, '\uea26', 591).intern())) {
                    return HyprMXWebView.class;
                }
                break;
            case -1625751435:
                if (name.equals(decodeString9(65, '\0', 325).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case -1531986516:
                if (name.equals(decodeString9(29, '\u2ef9', 776).intern())) {
                    return HyprMXWebViewClientListenerWrapper.class;
                }
                break;
            case -1429076201:
                if (name.equals(decodeString9(28, '\u4b94', 563).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                break;
            case -1345825871:
                if (name.equals(decodeString9(16, '\0', 24).intern())) {
                    return HyprMXProperties.class;
                }
                break;
            case -1289932600:
                if (name.equals(decodeString9(16, '\0', 484).intern())) {
                    return WebTrafficObject.class;
                }
                break;
            case -1102538544:
                if (name.equals(decodeString9(26, '\0', 674).intern())) {
                    return OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                break;
            case -1056910325:
                if (name.equals(decodeString9(63, '\ue60c', 71).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -793729563:
                if (name.equals(decodeString9(22, '\u12ee', 134).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -684201479:
                if (name.equals(decodeString9(20, '\u16a1', 700).intern())) {
                    return HyprMXSkipController.class;
                }
                break;
            case -411143178:
                if (name.equals(decodeString9(57, '\0', 235).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -58290677:
                if (name.equals(decodeString9(24, '\ufc6f', 414).intern())) {
                    return HyprMXVastViewController.class;
                }
                break;
            case -48720897:
                if (name.equals(decodeString9(25, '\0', 210).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case 9755866:
                if (name.equals(decodeString9(27, '\0', 623).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                break;
            case 748493318:
                if (name.equals(decodeString9(19, '\u0f4a', 604).intern())) {
                    return HyprMXWebViewClient.class;
                }
                break;
            case 902272186:
                if (name.equals(decodeString9(25, '\udd14', 538).intern())) {
                    return HyprMXMraidViewController.class;
                }
                break;
            case 1056638846:
                if (name.equals(decodeString9(33, '\0', 292).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case 1527993897:
                if (name.equals(decodeString9(16, '\uf58b', 468).intern())) {
                    return OfferCacheEntity.class;
                }
                break;
            case 1564846544:
                if (name.equals(decodeString9(24, '\uf6b1', 390).intern())) {
                    return HyprMXBaseViewController.class;
                }
                break;
            case 1575934042:
                if (name.equals(decodeString9(24, '\u66f9', 650).intern())) {
                    return OfferViewerHandler.class;
                }
                break;
            case 1663517499:
                if (name.equals(decodeString9(30, '\u7056', 805).intern())) {
                    return SkipListenerWrapper.class;
                }
                break;
            case 1775126662:
                if (name.equals(decodeString9(13, '\u2109', 500).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                break;
            case 1872662391:
                if (name.equals(decodeString9(25, '\u2212', 513).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns a new, mutable HashMap on each call, so subclasses can call super and add to it. The
     * three anonymous handlers wrap the SDK listener in args[0] together with the caller's
     * EventListener2. The wrappers are inner classes, so each one captures this resolver and later
     * reports through its dispatch.
     */
    @Override
    Map<String, Handler> createHandlers() {
        Map<String, Handler> hs = new HashMap<>();
        // The highest key range read from the shared table, offset 955 with length 36, ends
        // exactly at the table's 991 characters.
        hs.put(decodeString9(23, '\0', 835).intern(), new WebTrafficUrlsFunction());
        hs.put(decodeString9(28, '\0', 858).intern(), new ClickThroughUrlFunction());
        hs.put(decodeString9(34, '\ub210', 886).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 listener) {
                return new OfferViewerListenerWrapper((OfferViewerHandler.OfferViewerHandlerListener) args.get(0), listener);
            }
        });
        hs.put(decodeString9(35, '\0', 920).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 listener) {
                return new HyprMXWebViewClientListenerWrapper((HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), listener);
            }
        });
        hs.put(decodeString9(36, '\0', 955).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, EventListener2 listener) {
                return new SkipListenerWrapper((HyprMXSkipController.Listener) args.get(0), listener);
            }
        });
        return hs;
    }

    /**
     * Filled once by the static initializer below and read only by decodeString9.
     */
    private static char[] charTable2;
    private static long keyMask;

    // Decodes a string from the shared character table.
    private static String decodeString9(int len, char salt, int off) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (charTable2[off + i] ^ (i*keyMask) ^ (salt));
        }
        return new String(buf);
    }

    static {
        // The 1982-character string becomes 1982 bytes under ISO-8859-1, one byte per character.
        // The big-endian char view then pairs every two bytes into one of the 991 table
        // characters.
        try {
            char[] t = new char[991];
            ByteBuffer.wrap(new String(new char[2 * 991]).getBytes("ISO-8859-1")).asCharBuffer().get(t, 0, 991);
            charTable2 = t;
            keyMask = 7238507709011247245L;
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException, is rethrown
            // unchecked, so class initialization fails rather than leaving charTable2 unset.
            throw sneakyThrow(e);

        }
    }

    /**
     * The cast to T is erased, so checked exceptions pass through without a throws clause. The
     * RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static char skipCharKey;
    private static int skipIntKey = -1853546383;
    private static long skipLongKey;

    // Decodes the event name reported by SkipListenerWrapper.
    private static String decodeSkipString(String data, int shift, String counterKey, char salt, String stateKey) {
        char[] stateChars = stateKey != null ? stateKey.toCharArray() : null;
        char[] counterChars = counterKey != null ? counterKey.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        char[] state = stateChars.clone();
        char[] counter = counterChars.clone();
        state[0] = (char) (salt ^ state[0]);
        counter[2] += (char) shift;
        int length = input.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            CharCipher.step(state, counter, i);
            out[i] = (char) (input[i] ^ state[(i + 3) % 4] ^ skipLongKey ^ skipIntKey ^ skipCharKey);
        }
        return new String(out);
    }

    private static int clientLengthBase = 114;
    private static short[] clientShorts;
    private static byte[] clientBytes = new byte[200];
    private static int clientOffset = 1641275985;
    private static int clientCharBase = -866004370;

    // Decodes the event names reported by HyprMXWebViewClientListenerWrapper.
    private static String decodeClientString(int offset, byte mask, int base, short shift, int length) {
        StringBuilder builder = new StringBuilder();
        int count = length + clientLengthBase;
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bytes = clientBytes;
            if (bytes != null) {
                count = (byte) (bytes[clientOffset + offset] + clientLengthBase);
            } else {
                count = (short) (clientShorts[clientOffset + offset] + clientLengthBase);
            }
        }
        if (count > 0) {
            // Worked through for the first call below: offset -1641275985 plus clientOffset
            // 1641275985 gives 0, and length -59 plus 114 gives a count of 55. The start index is
            // therefore 0 + 55 - 2 = 53, and the loop reads indices 53 down to 0.
            int index = offset + count - 2 + clientOffset + (fromTable ? 1 : 0);
            // With every call in this file, base 866004442 plus clientCharBase -866004370 gives
            // the same start value, 72.
            char c = (char) (base + clientCharBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                byte[] bytes = clientBytes;
                short step;
                if (bytes != null) {
                    step = (byte) (bytes[index] + shift);
                } else {
                    step = (short) (clientShorts[index] + shift);
                }
                index--;
                // Each character is the previous one plus (step XOR mask), with char arithmetic
                // wrapping at 16 bits, so a single wrong table entry shifts every later character.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static long handlerKey = -6920295913988528320L;

    // Decodes the event name reported by OfferViewerListenerWrapper.
    private static String decodeHandlerString(String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        char[] out = CharCipher.apply(handlerKey, chars);
        for (int i = 4; i < out.length; i++) {
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * handlerKey);
        }
        return new String(out, 4, out.length - 4);
    }

    /**
     * Adds the HyprMXHelper and Offer classes and six helper and offer handlers to the shared set
     * in the base class.
     */
    public static final class HyprMXHelperResolver extends HyprMXClassResolver {
        public HyprMXHelperResolver(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Class<?> findClassInternal(String name) {
            switch (name.hashCode()) {
                case 1596441900:
                    if (name.equals(decodeString(new String(new char[1])).intern())) {
                        return HyprMXHelper.class;
                    }
                    break;
                case 76098108:
                    if (name.equals(decodeString(new String(new char[1])).intern())) {
                        return Offer.class;
                    }
                    break;
                default:
                    break;
            }
            // Names not matched here fall through to the base lookup, so a name defined both here
            // and in the base resolves to this class's answer.
            return super.findClassInternal(name);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            // Entries put after the super call replace any base entry with an equal key.
            Map<String, Handler> hs = super.createHandlers();
            hs.put(decodeString(new String(new char[1])).intern(), new OfferTypeFunction());
            hs.put(decodeString(new String(new char[1])).intern(), new OfferRewardQuantityFunction());
            hs.put(decodeString(new String(new char[1])).intern(), new OfferRewardTextFunction());
            hs.put(decodeString(new String(new char[1])).intern(), new DistributorIdFunction());
            hs.put(decodeString(new String(new char[1])).intern(), new PropertyIdFunction());
            hs.put(decodeString(new String(new char[1])).intern(), new HelperInstanceFunction());
            return hs;
        }

        private static long helperKey = 2388194910797837431L;

        // The first character of the input is the step used for the remaining characters.
        private static String decodeString(String str) {
            char[] buf = (str != null) ? str.toCharArray() : (char[]) (Object) str;
            char step = buf[0];
            char[] s = new char[buf.length - 1];
            for (int i = 1; i < buf.length; i++) {
                s[i - 1] = (char) (buf[i] ^ (i * step) ^ (helperKey));
            }
            return new String(s);
        }
    }

    /**
     * Adds the core SDK classes HyprMX, DependencyHolder, PreloadedVastData, Ad, PlacementType and
     * HyprMXController, plus seven handlers, to the shared set in the base class.
     */
    public static final class HyprMXCoreResolver extends HyprMXClassResolver {
        public HyprMXCoreResolver(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Class<?> findClassInternal(String name) {
            switch (name.hashCode()) {
                case -2118473762:
                    if (name.equals(decodeString10(6, '\0', 48).intern())) {
                        return HyprMX.class;
                    }
                    break;
                case -2060981001:
                    if (name.equals(decodeString10(16, '\u49cb', 15).intern())) {
                        return DependencyHolder.class;
                    }
                    break;
                case -352824194:
                    if (name.equals(decodeString10(17, '\u8430', 31).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;
                case 2115:
                    if (name.equals(decodeString10(2, '\0', 13).intern())) {
                        return Ad.class;
                    }
                    break;
                case 99044255:
                    if (name.equals(decodeString10(13, '\0', 0).intern())) {
                        return PlacementType.class;
                    }
                    break;
                case 217655834:
                    if (name.equals(decodeString10(16, '\0', 54).intern())) {
                        return HyprMXController.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClassInternal(name);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> hs = super.createHandlers();
            // The key ranges here run over consecutive offsets, and the last one, offset 180 with
            // length 13, ends exactly at innerCharTable's 193 entries.
            hs.put(decodeString10(9, '\0', 70).intern(), new AdTypeFunction());
            hs.put(decodeString10(20, '\u6998', 79).intern(), new PlacementTypeFunction());
            hs.put(decodeString10(27, '\0', 99).intern(), new DependencyHolderFunction());
            hs.put(decodeString10(16, '\0', 126).intern(), new HolderDistributorIdFunction());
            hs.put(decodeString10(22, '\0', 142).intern(), new PlacementControllerFunction());
            hs.put(decodeString10(16, '\0', 164).intern(), new HolderPreloadedDataFunction());
            hs.put(decodeString10(13, '\uc042', 180).intern(), new PreloadedVastParamsFunction());
            return hs;
        }

        private static long innerKey = 4884855332380399265L;

        // Decodes a string from this resolver's character table.
        static String decodeString10(int len, char salt, int off) {
            char[] buf = new char[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (char) (innerCharTable[off + i] ^ (i*innerKey) ^ (salt));
            }
            return new String(buf);
        }

        private static char[] innerCharTable = new char[193];

        static {
            // Each entry is set to its own index. The static initializers run at class
            // initialization, before any outside call can reach decodeString10.
            for (int i = 0; i < innerCharTable.length; i++) {
                innerCharTable[i] = (char) i;
            }
        }
    }

    // Reports the skip event before forwarding it to the wrapped listener.
    class SkipListenerWrapper implements HyprMXSkipController.Listener, CallbackMarker, ListenerHolder {
        private HyprMXSkipController.Listener delegate;
        private EventListener2 eventListener;

        SkipListenerWrapper(HyprMXSkipController.Listener delegate, EventListener2 eventListener) {
            this.delegate = delegate;
            this.eventListener = eventListener;
        }

        @Override
        public void onSkipOffsetReached() {
            // The event is reported before forwarding, so it is recorded even if the delegate
            // throws.
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeSkipString("", 0, "\0\0\0\0", '\0', new String(new char[1])).intern());
            // A null delegate is allowed; the event is still reported.
            if (delegate != null) {
                delegate.onSkipOffsetReached();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }

    // Reports web view client events before forwarding them to the wrapped listener.
    class HyprMXWebViewClientListenerWrapper implements HyprMXWebViewClient.HyprMXWebViewClientListener, CallbackMarker, ListenerHolder {
        private HyprMXWebViewClient.HyprMXWebViewClientListener delegate;
        private EventListener2 eventListener;

        HyprMXWebViewClientListenerWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener delegate, EventListener2 eventListener) {
            this.delegate = delegate;
            this.eventListener = eventListener;
        }

        @Override
        public void onWebViewClientPageFinished(WebView view, String url) {
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeClientString(-1641275985, (byte) 0, 866004442, (short) 0, -59).intern(), view, url);
            if (delegate != null) {
                delegate.onWebViewClientPageFinished(view, url);
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeClientString(-1641275931, (byte) 0, 866004442, (short) 0, -58).intern(), view,
                    Integer.valueOf(errorCode), description, failingUrl);
            if (delegate != null) {
                delegate.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeClientString(-1641275876, (byte) 0, 866004442, (short) 0, -62).intern(), view, url);
            // With no delegate, false is returned, which leaves the URL load to the WebView as
            // usual.
            if (delegate == null) {
                return false;
            }
            return delegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeClientString(-1641275825, (byte) 0, 866004442, (short) 0, -73).intern(), view, url, favicon);
            if (delegate != null) {
                delegate.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }

    // Reports the message time-out before forwarding it to the wrapped listener.
    class OfferViewerListenerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, CallbackMarker, ListenerHolder {
        private OfferViewerHandler.OfferViewerHandlerListener delegate;
        private EventListener2 eventListener;

        OfferViewerListenerWrapper(OfferViewerHandler.OfferViewerHandlerListener delegate, EventListener2 eventListener) {
            this.delegate = delegate;
            this.eventListener = eventListener;
        }

        @Override
        public void onHandleMessageTimeOut() {
            // Reports the time-out through the enclosing resolver's dispatch before forwarding it
            // to the delegate, when there is one.
            HyprMXClassResolver.this.dispatch(this, eventListener,
                    decodeHandlerString(new String(new char[4])).intern());
            if (delegate != null) {
                delegate.onHandleMessageTimeOut();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }
}
