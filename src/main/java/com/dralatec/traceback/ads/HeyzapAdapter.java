/*
 * Connects an ad SDK to a handler-based agent built on BridgeHandler. findClassInternal maps
 * agent-supplied names to SDK and wrapper Class objects. createHandlers builds a map of named
 * Handler objects that read values from SDK models or wrap SDK listeners. Each wrapper sends every
 * callback to dispatch with itself and its EventListener2 context, then forwards it to the wrapped
 * listener if one was given. Lookup names and handler keys come from decode methods that read a
 * table owned by the class or instance. The nested InneractiveAdapter adds its own names and
 * handlers on top of the outer ones.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because the constructor is private, only nested classes can extend this abstract class;
 * InneractiveAdapter does so and is the public entry point.
 */
public abstract class HeyzapAdapter extends BridgeHandler {
    /**
     * Read by the outer decode only; each call reads entries offset through offset+length-1, which
     * must stay below 517.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the character position in decode, so the same table entry decodes differently
     * at each position.
     */
    private static long stringKey;

    static {
        // getBytes with a charset name declares the checked UnsupportedEncodingException, which is
        // why the block sits in a try. ISO-8859-1 encodes each char as one byte, so the 1034-char
        // string yields the 1034 bytes needed to read 517 two-byte chars. The loop then sets each
        // entry to its own index.
        try {
            char[] chars = new char[517];
            ByteBuffer.wrap(new String(new char[2 * 517])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 517);
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) i;
            }
            stringTable = chars;
            stringKey = -8169390483693120761L;
        } catch (Throwable t) {
            // rethrow throws the original throwable itself, so the throw here is never reached;
            // its return type only lets the compiler treat the catch block as ending abruptly. The
            // JVM reports a failure inside a static initializer as an ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    private HeyzapAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        // The default name is the SDK's reported version string, so it follows whatever SDK
        // version is on the classpath.
        return HeyzapAds.getVersion();
    }

    @Override
    Class findClassInternal(String name) {
        // Names are checked in order and the first match wins. A null name throws
        // NullPointerException here. The table offsets run back to back: 0+9 gives 9, 9+9 gives
        // 18, 18+16 gives 34, and so on, so each entry starts where the previous one ends.
        if (name.equals(decode(9, '\0', 0).intern())) {
            return HeyzapAds.class;
        }
        if (name.equals(decode(9, '\u5478', 9).intern())) {
            return Constants.class;
        }
        if (name.equals(decode(16, '\0', 18).intern())) {
            return AdImpressionData.class;
        }
        if (name.equals(decode(7, '\u8925', 34).intern())) {
            return AdModel.class;
        }
        if (name.equals(decode(26, '\u75ef', 41).intern())) {
            return HeyzapInterstitialActivity.class;
        }
        if (name.equals(decode(19, '\u126b', 67).intern())) {
            return HeyzapVideoActivity.class;
        }
        if (name.equals(decode(11, '\0', 86).intern())) {
            return AdImpressionData.PricingType.class;
        }
        if (name.equals(decode(6, '\u355d', 97).intern())) {
            return Constants.AdUnit.class;
        }
        if (name.equals(decode(16, '\0', 103).intern())) {
            return AbstractActivity.class;
        }
        if (name.equals(decode(16, '\u9330', 119).intern())) {
            return AbstractActivity.AdActionListener.class;
        }
        if (name.equals(decode(16, '\u2fd5', 135).intern())) {
            return HeyzapAds.OnStatusListener.class;
        }
        if (name.equals(decode(14, '\0', 151).intern())) {
            return HeyzapAds.BannerListener.class;
        }
        if (name.equals(decode(18, '\0', 165).intern())) {
            // Besides SDK types, the lookup also resolves the nested wrapper classes, so the agent
            // can address wrapped listeners by type.
            return ActionListenerWrapper.class;
        }
        if (name.equals(decode(18, '\0', 183).intern())) {
            return StatusListenerWrapper.class;
        }
        if (name.equals(decode(16, '\u8c80', 201).intern())) {
            return BannerListenerWrapper.class;
        }
        // Returning null means the name is unknown here; InneractiveAdapter relies on this when it
        // falls back to this method.
        return null;
    }

    @Override
    Map<String, Handler> createHandlers() {
        // A new map is built on every call. Each handler casts its arguments by position, so an
        // argument of the wrong type throws ClassCastException and a missing one throws
        // IndexOutOfBoundsException.
        Map<String, Handler> handlers = new HashMap<String, Handler>();
        handlers.put(decode(17, '\u05a9', 217).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return parseAdUnit((String) arguments.get(0));
            }
        });
        handlers.put(decode(18, '\uc311', 234).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return parsePricingType((String) arguments.get(0));
            }
        });
        handlers.put(decode(19, '\0', 252).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return parseCreativeType((String) arguments.get(0));
            }
        });
        handlers.put(decode(15, '\0', 271).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getPricingValue((AdImpressionData) arguments.get(0));
            }
        });
        handlers.put(decode(15, '\uef6e', 286).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getCreativeType((AdModel) arguments.get(0));
            }
        });
        handlers.put(decode(6, '\0', 301).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getTag((AdModel) arguments.get(0));
            }
        });
        handlers.put(decode(9, '\ufeef', 307).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getAdUnit((AdModel) arguments.get(0));
            }
        });
        handlers.put(decode(14, '\u315d', 316).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getGamePackage((AdModel) arguments.get(0));
            }
        });
        handlers.put(decode(12, '\uc303', 330).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getActionUrl((AdModel) arguments.get(0));
            }
        });
        // The three wrapper factories pass the handler's EventListener2 context into the wrapper,
        // so every later SDK callback is dispatched through that same context.
        handlers.put(decode(24, '\0', 342).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return new ActionListenerWrapper((AbstractActivity.AdActionListener) arguments.get(0), context);
            }
        });
        handlers.put(decode(24, '\0', 366).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return new StatusListenerWrapper((HeyzapAds.OnStatusListener) arguments.get(0), context);
            }
        });
        handlers.put(decode(22, '\0', 390).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return new BannerListenerWrapper((HeyzapAds.BannerListener) arguments.get(0), context);
            }
        });
        // Takes no arguments and reads the publisher id from the SDK's static configuration at
        // call time.
        handlers.put(decode(14, '\0', 412).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getPublisherId();
            }
        });
        // This key's entry ends at offset 426+14=440, which is exactly where parsePricingType's
        // first entry begins. The outer table is laid out as one continuous run.
        handlers.put(decode(14, '\u021b', 426).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> arguments, EventListener2 context) {
                return getPricingType((AdImpressionData) arguments.get(0));
            }
        });
        return handlers;
    }

    /**
     * Raw Enum is returned so one Handler signature can carry any enum. A name that matches
     * nothing maps to UNKNOWN instead of null.
     */
    static Enum parseAdUnit(String name) {
        // The entries at offsets 461, 467, 491, 497 and 506 are also used by parseCreativeType, so
        // the same input string picks the matching constant in both enums.
        if (name.equals(decode(6, '\u4b2b', 461).intern())) {
            return Constants.AdUnit.BANNER;
        }
        if (name.equals(decode(12, '\ufb7d', 467).intern())) {
            return Constants.AdUnit.INCENTIVIZED;
        }
        // The entry at offset 479 appears only here, so this name gives INTERSTITIAL as an ad unit
        // but UNKNOWN as a creative type.
        if (name.equals(decode(12, '\0', 479).intern())) {
            return Constants.AdUnit.INTERSTITIAL;
        }
        if (name.equals(decode(6, '\u69b8', 491).intern())) {
            return Constants.AdUnit.NATIVE;
        }
        if (name.equals(decode(9, '\u9614', 497).intern())) {
            return Constants.AdUnit.OFFERWALL;
        }
        if (name.equals(decode(5, '\0', 506).intern())) {
            return Constants.AdUnit.VIDEO;
        }
        return Constants.AdUnit.UNKNOWN;
    }

    /**
     * Two known names are checked and anything else, including an unexpected spelling, falls
     * through to Unknown.
     */
    static Enum parsePricingType(String name) {
        if (name.equals(decode(12, '\ub12a', 440).intern())) {
            return AdImpressionData.PricingType.Programmatic;
        }
        if (name.equals(decode(9, '\0', 452).intern())) {
            return AdImpressionData.PricingType.Predicted;
        }
        return AdImpressionData.PricingType.Unknown;
    }

    static Enum parseCreativeType(String name) {
        // The entry at offset 511 is the last run in the outer table: 511+6=517, which is exactly
        // the table size. No entry at 479 is checked here.
        if (name.equals(decode(6, '\0', 511).intern())) {
            return Constants.CreativeType.STATIC;
        }
        if (name.equals(decode(6, '\u4b2b', 461).intern())) {
            return Constants.CreativeType.BANNER;
        }
        if (name.equals(decode(12, '\ufb7d', 467).intern())) {
            return Constants.CreativeType.INCENTIVIZED;
        }
        if (name.equals(decode(6, '\u69b8', 491).intern())) {
            return Constants.CreativeType.NATIVE;
        }
        if (name.equals(decode(9, '\u9614', 497).intern())) {
            return Constants.CreativeType.OFFERWALL;
        }
        if (name.equals(decode(5, '\0', 506).intern())) {
            return Constants.CreativeType.VIDEO;
        }
        return Constants.CreativeType.UNKNOWN;
    }

    /**
     * The primitive double is boxed to Double when the handler returns it as Object. A null data
     * argument throws NullPointerException.
     */
    static double getPricingValue(AdImpressionData data) {
        return data.getPricingValue();
    }

    static String getCreativeType(AdModel model) {
        return model.getCreativeType();
    }

    static String getTag(AdModel model) {
        return model.getTag();
    }

    static Constants.AdUnit getAdUnit(AdModel model) {
        return model.getAdUnit();
    }

    static String getGamePackage(AdModel model) {
        return model.getGamePackage();
    }

    /**
     * Reads the actionUrl field directly instead of calling a getter.
     */
    static String getActionUrl(AdModel model) {
        return model.actionUrl;
    }

    static String getPublisherId() {
        // Reads the static config object. If config has not been set yet, this throws
        // NullPointerException.
        return HeyzapAds.config.publisherId;
    }

    static Enum getPricingType(AdImpressionData data) {
        return data.getPricingType();
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, char key, int offset) {
        // The output length equals the requested length. Any offset+length above 517 throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i*stringKey is a long, so the whole XOR is done in 64 bits and the cast keeps only
            // the low 16 bits. At i=0 the key term is zero, so the first character depends only on
            // the table entry and key. A key of '\0' leaves the table entry and position term
            // unchanged.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates as
        // is. Callers let T be inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }

    /**
     * This is an inner, non-static class, so it needs an enclosing adapter instance; the handler
     * in createHandlers supplies it. listener may be null, and then only dispatch runs.
     */
    class ActionListenerWrapper implements AbstractActivity.AdActionListener, CallbackMarker, ListenerHolder {
        private static final long DECODE_KEY = 3755370885564208409L;
        /**
         * Each instance has its own table. The decode offsets used below tile it exactly: 0, 21,
         * 44, 65, 86, 108, 133, 159, 181, 205, and 205+25=230.
         */
        private final char[] stringTable = new char[230];
        private AbstractActivity.AdActionListener listener;
        private EventListener2 context;

        private ActionListenerWrapper(AbstractActivity.AdActionListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void click() {
            // Dispatch runs before the wrapped listener. The agent therefore sees the event even
            // when there is no listener, and if dispatch throws, the listener is not called. The
            // empty array passes no event arguments through the varargs.
            dispatch(this, context, decode(22, '\0', 86).intern(), new Object[0]);

            if (listener != null) {
                listener.click();
            }
        }


        @Override
        public void resume() {
            dispatch(this, context, decode(23, '\0', 21).intern(), new Object[0]);

            if (listener != null) {
                listener.resume();
            }
        }

        @Override
        public void show() {
            dispatch(this, context, decode(21, '\0', 0).intern(), new Object[0]);

            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void hide() {
            dispatch(this, context, decode(21, '\u2ff3', 65).intern(), new Object[0]);

            if (listener != null) {
                listener.hide();
            }
        }

        @Override
        public void clickUrl(String url, String status) {
            // Both strings are passed to dispatch and the listener unchanged, including nulls.
            dispatch(this, context, decode(25, '\0', 108).intern(), url, status);

            if (listener != null) {
                listener.clickUrl(url, status);
            }
        }

        @Override
        public void restart() {
            dispatch(this, context, decode(24, '\0', 181).intern(), new Object[0]);

            if (listener != null) {
                listener.restart();
            }
        }

        @Override
        public void skip(Integer seconds) {
            // The boxed Integer is passed through as is, so a null seconds value reaches both
            // dispatch and the listener.
            dispatch(this, context, decode(21, '\ue7c7', 44).intern(), seconds);

            if (listener != null) {
                listener.skip(seconds);
            }
        }

        @Override
        public void completed() {
            dispatch(this, context, decode(26, '\0', 133).intern(), new Object[0]);

            if (listener != null) {
                listener.completed();
            }
        }

        @Override
        public void error() {
            dispatch(this, context, decode(22, '\ud340', 159).intern(), new Object[0]);

            if (listener != null) {
                listener.error();
            }
        }

        @Override
        public void progress(int current, float percent) {
            // The primitives are boxed explicitly because dispatch takes them as Object event
            // arguments.
            dispatch(this, context, decode(25, '\0', 205).intern(), Integer.valueOf(current), Float.valueOf(percent));

            if (listener != null) {
                listener.progress(current, percent);
            }
        }

        /**
         * ListenerHolder uses this to expose the wrapped object, so callers can reach the app's
         * original listener.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string from the packed character table.
        private String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // This is the same scheme as the outer decode, but it uses this instance's table
                // and DECODE_KEY instead of the static ones.
                chars[i] = (char) (stringTable[offset + i] ^ i * DECODE_KEY ^ key);
            }
            return new String(chars);
        }

    }

    /**
     * It wraps a status listener in the same way: dispatch first, then forward if the listener is
     * non-null. Every string tag is passed to both unchanged.
     */
    class StatusListenerWrapper implements HeyzapAds.OnStatusListener, CallbackMarker, ListenerHolder {
        private static final long DECODE_KEY = 2172235819101453646L;
        private HeyzapAds.OnStatusListener listener;
        private EventListener2 context;

        private StatusListenerWrapper(HeyzapAds.OnStatusListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAvailable(String tag) {
            // The decode input is a one-character string, so it has only the seed character.
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onAvailable(tag);
            }
        }

        @Override
        public void onFailedToFetch(String tag) {
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onFailedToFetch(tag);
            }
        }

        @Override
        public void onShow(String tag) {
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onShow(tag);
            }
        }

        @Override
        public void onFailedToShow(String tag) {
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onFailedToShow(tag);
            }
        }

        @Override
        public void onClick(String tag) {
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onClick(tag);
            }
        }

        @Override
        public void onHide(String tag) {
            dispatch(this, context, decode(new String(new char[1])).intern(), tag);

            if (listener != null) {
                listener.onHide(tag);
            }
        }

        @Override
        public void onAudioStarted() {
            // The two audio callbacks have no tag, so dispatch receives an empty argument array.
            dispatch(this, context, decode(new String(new char[1])).intern(), new Object[0]);

            if (listener != null) {
                listener.onAudioStarted();
            }
        }

        @Override
        public void onAudioFinished() {
            dispatch(this, context, decode(new String(new char[1])).intern(), new Object[0]);

            if (listener != null) {
                listener.onAudioFinished();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // The first character is the seed for the remaining ones.
        private String decode(String encoded) {
            // A null argument leaves chars null, so the next line throws NullPointerException. An
            // empty string throws ArrayIndexOutOfBoundsException there.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            // The output is one character shorter than the input, because index 0 only holds the
            // seed.
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // Each output character is chars[i] XOR i*seed XOR DECODE_KEY, computed as a long
                // and cut to a char. For example, output position 0 comes from
                // chars[1]^seed^DECODE_KEY, and output position 1 from
                // chars[2]^(2*seed)^DECODE_KEY.
                result[i - 1] = (char) (chars[i] ^ i * seed ^ DECODE_KEY);
            }
            return new String(result);
        }

    }

    /**
     * It wraps a banner listener: each callback dispatches the banner, plus the error for
     * onAdError, and then forwards to the listener if it is non-null.
     */
    class BannerListenerWrapper implements HeyzapAds.BannerListener, CallbackMarker, ListenerHolder {
        private static final long DECODE_KEY = -8630019785172992094L;
        private HeyzapAds.BannerListener listener;
        private EventListener2 context;

        private BannerListenerWrapper(HeyzapAds.BannerListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(BannerAdView banner) {
            dispatch(this, context, decode(new String(new char[4])).intern(), banner);

            if (listener != null) {
                listener.onAdLoaded(banner);
            }
        }

        @Override
        public void onAdError(BannerAdView banner, HeyzapAds.BannerError error) {
            dispatch(this, context, decode(new String(new char[4])).intern(), banner, error);

            if (listener != null) {
                listener.onAdError(banner, error);
            }
        }

        @Override
        public void onAdClicked(BannerAdView banner) {
            dispatch(this, context, decode(new String(new char[4])).intern(), banner);

            if (listener != null) {
                listener.onAdClicked(banner);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // The first four decrypted characters key the rest.
        private String decode(String encoded) {
            // The four-character strings passed in by the callbacks go through StringCipher.apply
            // first, and this loop then transforms its output.
            char[] chars = StringCipher.apply(DECODE_KEY, encoded != null ? encoded.toCharArray() : null);
            for (int i = 4; i < chars.length; i++) {
                // From index 4 on, each character is XORed with one of the first four, picked by i
                // % 4, and with (i-4)*DECODE_KEY. For example, i=6 mixes in chars[2] and
                // 2*DECODE_KEY.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * DECODE_KEY);
            }
            // The first four characters serve only as key material and are dropped. The array must
            // hold at least four characters, otherwise this String constructor throws
            // IndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }

    }

    /**
     * Inside this class, the static stringTable, stringKey, decode and rethrow hide the outer
     * ones. Its own lookups use the 709-entry table, while super calls still decode from the outer
     * 517-entry table.
     */
    static public final class InneractiveAdapter extends HeyzapAdapter {
        private static char[] stringTable;
        private static long stringKey;

        static {
            try {
                // This follows the same steps as the outer initializer, with 709 entries. Its
                // decode offsets run continuously from 0 to 678+31=709.
                char[] chars = new char[709];
                ByteBuffer.wrap(new String(new char[2 * 709])
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 709);
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) i;
                }
                stringTable = chars;
                // This key differs from the outer stringKey, so equal offsets in the two tables do
                // not give equal strings.
                stringKey = 2132270736104266110L;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public InneractiveAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * The names here are checked before the outer names, so a name known to both classes
         * resolves here. Two different names each resolve to BannerAdView, and two others to
         * InterstitialWebView.
         */
        @Override
        final Class findClassInternal(String name) {
            if (name.equals(decode(12, '\u7ad0', 0).intern())
                    || name.equals(decode(31, '\uf151', 12).intern())) {
                return BannerAdView.class;
            }
            if (name.equals(decode(14, '\u820c', 43).intern())) {
                return IncentivizedAd.class;
            }
            if (name.equals(decode(14, '\0', 57).intern())) {
                return InterstitialAd.class;
            }
            if (name.equals(decode(7, '\u2dcf', 71).intern())) {
                return VideoAd.class;
            }
            if (name.equals(decode(13, '\0', 78).intern())) {
                return HeyzapAds.BannerOptions.class;
            }
            if (name.equals(decode(11, '\ub27a', 91).intern())) {
                return HeyzapAds.BannerError.class;
            }
            if (name.equals(decode(17, '\u87cc', 102).intern())) {
                return InneractiveAdSpot.class;
            }
            if (name.equals(decode(25, '\u8e53', 119).intern())) {
                return InneractiveUnitController.class;
            }

            if (name.equals(decode(18, '\0', 144).intern())) {
                return ExchangeAdResponse.class;
            }
            if (name.equals(decode(34, '\u4ec4', 162).intern())) {
                return InneractiveInternalBrowserActivity.class;
            }
            if (name.equals(decode(31, '\u1974', 196).intern())) {
                return InneractiveFullscreenAdActivity.class;
            }
            if (name.equals(decode(28, '\0', 227).intern())) {
                return InneractiveContentController.class;
            }

            if (name.equals(decode(43, '\u9a9b', 255).intern())) {
                return InneractiveFullscreenVideoContentController.class;
            }
            if (name.equals(decode(20, '\u6c2a', 298).intern())) {
                return VideoContentListener.class;
            }

            if (name.equals(decode(29, '\0', 318).intern())) {
                return ExchangeAdResponseInneractive.class;
            }
            if (name.equals(decode(19, '\0', 347).intern())
                    || name.equals(decode(41, '\u52ed', 366).intern())) {
                return InterstitialWebView.class;
            }
            if (name.equals(decode(23, '\0', 407).intern())) {
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            }
            if (name.equals(decode(22, '\0', 430).intern())) {
                return VideoListenerWrapper.class;
            }
            if (name.equals(decode(25, '\u72cb', 452).intern())) {
                return InternalBrowserListenerWrapper.class;
            }
            // Anything not matched here goes to the outer lookup, which may still return null.
            return super.findClassInternal(name);
        }

        @Override
        final Map<String, Handler> createHandlers() {
            // It starts from the outer map, so all outer handlers stay available. A key that
            // decoded to an outer key would replace that handler.
            Map<String, Handler> handlers = super.createHandlers();
            handlers.put(decode(12, '\u09b0', 477).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getAdContent((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\0', 489).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return isVideoAd((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(25, '\u84e6', 498).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getSelectedUnitController((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(18, '\0', 523).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getClickThroughUrl((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\u78ce', 541).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getAdSpot((InneractiveUnitController) arguments.get(0));
                }
            });
            handlers.put(decode(17, '\uf628', 550).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getUnitEventsListener((InneractiveUnitController) arguments.get(0));
                }
            });
            handlers.put(decode(28, '\0', 567).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getSelectedContentController((InneractiveUnitController) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\0', 595).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getLayout((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });
            // Takes two arguments, the controller and then the listener, and returns null because
            // the setter has no result.
            handlers.put(decode(17, '\0', 604).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    setEventsListener((InneractiveContentController) arguments.get(0),
                            (InneractiveContentController.EventsListener) arguments.get(1));
                    return null;
                }
            });
            handlers.put(decode(29, '\0', 621).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return getVideoEventsListener((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });
            handlers.put(decode(28, '\0', 650).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    // The two Inneractive wrappers are built the same way as the outer ones,
                    // capturing the handler's context for later dispatch.
                    return new VideoListenerWrapper((VideoContentListener) arguments.get(0), context);
                }
            });
            handlers.put(decode(31, '\ua305', 678).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> arguments, EventListener2 context) {
                    return new InternalBrowserListenerWrapper((InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), context);
                }
            });
            return handlers;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            // The boolean is boxed when the handler returns it. A spot with no ad content throws
            // NullPointerException in isVideoSpot.
            return isVideoSpot(spot);
        }

        private static boolean isVideoSpot(InneractiveAdSpot spot) {
            return spot.getAdContent().isVideoAd();
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            // This goes through the ad content, so it fails in the same way as isVideoSpot when
            // the content is null.
            return spot.getAdContent().getClickThroughUrl();
        }

        static InneractiveAdSpot getAdSpot(InneractiveUnitController controller) {
            return controller.getAdSpot();
        }

        static InneractiveUnitController.EventsListener getUnitEventsListener(InneractiveUnitController controller) {
            return controller.getEventsListener();
        }

        static InneractiveContentController getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static VideoContentListener getVideoEventsListener(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        // Decodes a string from the packed character table.
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * It wraps a video content listener. Each callback dispatches first and then forwards to
         * the listener if it is non-null; onProgress also passes its two ints as boxed Integers.
         */
        class VideoListenerWrapper implements VideoContentListener, CallbackMarker, ListenerHolder {
            private static final int LENGTH_BIAS = 5;
            /**
             * INDEX_BASE and the index arguments cancel to small table positions. For example,
             * 878337972 + (-878337941) = 31, 878338004 gives 63, and 878337941 gives 0, all inside
             * the 68-byte table.
             */
            private static final int INDEX_BASE = -878337941;
            private static final int CHAR_BASE = 367242422;
            private short[] shortTable;
            private final byte[] byteTable = new byte[68];
            private VideoContentListener listener;
            private EventListener2 context;

            private VideoListenerWrapper(VideoContentListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onCompleted() {
                // The length argument -6 plus LENGTH_BIAS 5 gives -1, so decode takes the real
                // length from the table at position 31.
                dispatch(this, context, decode(878337972, (byte) 0, -367242336, (short) 0, -6).intern());

                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onPlayerError() {
                dispatch(this, context, decode(878338004, (byte) 0, -367242336, (short) 0, -6).intern());

                if (listener != null) {
                    listener.onPlayerError();
                }
            }

            @Override
            public void onProgress(int position, int totalSec) {
                dispatch(this, context, decode(878337941, (byte) 0, -367242336, (short) 0, -6).intern(),
                        Integer.valueOf(position), Integer.valueOf(totalSec));

                if (listener != null) {
                    listener.onProgress(position, totalSec);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // A length of -1 means the real length is read from the table; characters are built from deltas read backwards.
            private String decode(int index, byte xorKey, int firstChar, short deltaBias, int length) {
                StringBuilder builder = new StringBuilder();
                // Only a sum of exactly -1 switches to reading the length from the table. Any
                // other value is used directly as the character count.
                int count = length + LENGTH_BIAS;
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The byte cast wraps the sum into -128..127, so a large table value can
                        // produce a zero or negative count, and then no characters are built.
                        count = (byte) (bytes[INDEX_BASE + index] + LENGTH_BIAS);
                    } else {
                        count = (short) (shortTable[INDEX_BASE + index] + LENGTH_BIAS);
                    }
                }
                if (count > 0) {
                    // When the length came from the table, reading starts one entry further on, so
                    // the length byte itself is not read as a delta. From there, entries are
                    // consumed downward.
                    int position = index + count - 2 + INDEX_BASE + (lengthFromTable ? 1 : 0);
                    // The first character comes from firstChar alone and uses no table entry. Each
                    // later character adds delta ^ xorKey to the previous one, wrapping modulo
                    // 65536 as char arithmetic does.
                    char c = (char) (firstChar + CHAR_BASE);
                    builder.append(c);
                    for (int i = 1; i < count; i++) {
                        short delta;
                        if (byteTable != null) {
                            // The delta is cut to a byte after adding deltaBias, so each step
                            // changes the character by at most 128 before the XOR.
                            delta = (byte) (byteTable[position] + deltaBias);
                        } else {
                            delta = (short) (shortTable[position] + deltaBias);
                        }
                        position--;
                        c += delta ^ xorKey;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

        }

        /**
         * It wraps the internal browser listener in the same way as the other wrappers: dispatch
         * first, then forward if the listener is non-null. Neither callback carries arguments.
         */
        class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, CallbackMarker, ListenerHolder {
            private static final int LENGTH_BIAS = 39;
            /**
             * Both index arguments cancel against INDEX_BASE: -985934426 gives position 0 and
             * -985934377 gives position 49, both inside the 88-byte table.
             */
            private static final int INDEX_BASE = 985934426;
            private static final int CHAR_BASE = -131597545;
            private short[] shortTable;
            private final byte[] byteTable = new byte[88];
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private EventListener2 context;

            private InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, EventListener2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onApplicationInBackground() {
                // The length argument -40 plus LENGTH_BIAS 39 gives -1, so the length is read from
                // the table at position 0 and the deltas start from position 1 upward, read
                // downward.
                dispatch(this, context, decode(-985934426, (byte) 78, 131597618, (short) 13, -40).intern());

                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                // This call differs from the first in its table position, 49, and in its xorKey
                // and deltaBias, so the two event names decode independently.
                dispatch(this, context, decode(-985934377, (byte) 82, 131597618, (short) 50, -40).intern());

                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // A length of -1 means the real length is read from the table; characters are built from deltas read backwards.
            private String decode(int index, byte xorKey, int firstChar, short deltaBias, int length) {
                StringBuilder builder = new StringBuilder();
                int count = length + LENGTH_BIAS;
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // A negative byte sum gives a count of zero or less, which skips the loop
                        // below.
                        count = (byte) (bytes[INDEX_BASE + index] + LENGTH_BIAS);
                    } else {
                        count = (short) (shortTable[INDEX_BASE + index] + LENGTH_BIAS);
                    }
                }
                if (count > 0) {
                    // For the call at index 0, this position is count-2 plus one for the length
                    // entry, so the last delta read is at position 1, just after the length entry.
                    int position = index + count - 2 + INDEX_BASE + (lengthFromTable ? 1 : 0);
                    char c = (char) (firstChar + CHAR_BASE);
                    builder.append(c);
                    for (int i = 1; i < count; i++) {
                        short delta;
                        if (byteTable != null) {
                            delta = (byte) (byteTable[position] + deltaBias);
                        } else {
                            delta = (short) (shortTable[position] + deltaBias);
                        }
                        position--;
                        // The XOR with xorKey happens after deltaBias is added and the result is
                        // cut to a byte, so changing either parameter changes every character
                        // after the first.
                        c += delta ^ xorKey;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

        }
    }

}
