/*
 * Connects the ad SDK to an agent through a table of named handlers and a class lookup by name.
 * The handlers read properties of ads and currency responses, turn names into SDK enum constants,
 * and wrap SDK callbacks. Each wrapper reports a callback event through the inherited dispatch
 * method and then forwards the event to the wrapped callback. Every handler key, enum name and
 * class name is built at run time by decode from a shared static character table. The static
 * initializer fills that table when the class loads, so it is ready before any instance can build
 * its handlers.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter bound to a tag and an agent; it supplies two base-class hooks, the handler map from
 * createHandlers and the name-to-class lookup from findClassInternal.
 */
public final class FyberAdapter extends BridgeHandler {

    /*
     * constructor
     */

    public FyberAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    /*
     * the SDK's release version string
     */

    @Override
    public final String getDefaultName() {
        // Reports the bundled SDK's own release version constant, so the default name changes
        // along with the SDK library rather than being fixed here.
        return Fyber.RELEASE_VERSION_STRING;
    }

    /*
     * dispatching methods
     */

    @Override
    final Map<String, Handler> createHandlers() {
        // Each call builds a new map with new handler instances, so callers never share handler
        // objects between two results of this method.
        final Map<String, Handler> handlers = new HashMap<String, Handler>();

        // Every handler here reads only params.get(0) and casts it. An empty list throws
        // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
        // Each map key is decoded from the static table at the given offset and length.
        handlers.put(decode(11, '\0', 549).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                // A null ad reaches canStartAd and fails there with a NullPointerException; the
                // same holds for the next two handlers.
                return canStartAd((Ad)params.get(0));
            }
        });

        handlers.put(decode(14, '\u1bd2', 560).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return getAdFormat((Ad)params.get(0));
            }
        });

        handlers.put(decode(8, '\ubd71', 574).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return getPlacementId((Ad)params.get(0));
            }
        });

        handlers.put(decode(15, '\0', 582).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                // The enum translators take the name as a String; an unmatched name yields null,
                // not an exception.
                return toAdFormat((String)params.get(0));
            }
        });

        handlers.put(decode(20, '\u5790', 597).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return toVideoEvent((String)params.get(0));
            }
        });

        handlers.put(decode(31, '\u8dbf', 617).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return toValidationResult((String)params.get(0));
            }
        });

        handlers.put(decode(19, '\0', 648).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return toRequestError((String)params.get(0));
            }
        });

        handlers.put(decode(15, '\0', 667).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                // The primitive double result is autoboxed to a Double, because handle returns
                // Object.
                return getDeltaOfCoins((VirtualCurrencyResponse)params.get(0));
            }
        });

        handlers.put(decode(13, '\ub74d', 682).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return getCurrencyId((VirtualCurrencyResponse)params.get(0));
            }
        });

        handlers.put(decode(15, '\0', 695).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> params, EventListener2 context) {
                return getCurrencyName((VirtualCurrencyResponse)params.get(0));
            }
        });

        // The four wrapper handlers are the only ones that use the context argument. They bind it
        // into the new wrapper so that every later callback event is dispatched with it. A null
        // callback is accepted, because each wrapper checks for null before forwarding.
        handlers.put(decode(23, '\u087b', 710).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objects, EventListener2 context) {
                return new RequestCallbackWrapper((RequestCallback)objects.get(0), context);
            }
        });

        handlers.put(decode(25, '\0', 733).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objects, EventListener2 context) {
                return new AdRequestWrapper((AdRequestCallback)objects.get(0), context);
            }
        });

        handlers.put(decode(31, '\u297d', 758).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objects, EventListener2 context) {
                return new VirtualCurrencyWrapper((VirtualCurrencyCallback)objects.get(0), context);
            }
        });

        handlers.put(decode(37, '\u9007', 789).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objects, EventListener2 context) {
                return new ActivityListenerWrapper((MediationUserActivityListener)objects.get(0), context);
            }
        });

        // The map holds fourteen entries: ten accessors or translators and four wrapper factories.
        return handlers;
    }

    /*
     * utility methods
     */

    private static boolean canStartAd(Ad ad) {
        // The accessors are thin pass-throughs to the SDK objects and add no null handling.
        return ad.canStart();
    }

    private static AdFormat getAdFormat(Ad ad) {
        return ad.getAdFormat();
    }

    private static String getPlacementId(Ad ad) {
        return ad.getPlacementId();
    }

    private static Enum toAdFormat(String name) {
        // Switching on hashCode picks a candidate, and equals then confirms the exact text. A name
        // that collides on hash but differs in text falls to break and returns null. A null name
        // throws at hashCode.
        switch(name.hashCode()) {
            case -1985425064:
                if (name.equals(decode(16, '\0', 892).intern())) {
                    return AdFormat.BANNER;
                }

                break;

            case -1366515842:
                if (name.equals(decode(17, '\u6142', 908).intern())) {
                    return AdFormat.UNKNOWN;
                }

                break;

            case -987206890:
                if (name.equals(decode(24, '\0', 846).intern())) {
                    return AdFormat.REWARDED_VIDEO;
                }

                break;

            case 684612696:
                if (name.equals(decode(22, '\u0d34', 870).intern())) {
                    return AdFormat.INTERSTITIAL;
                }

                break;

            case 1152290329:
                if (name.equals(decode(20, '\0', 826).intern())) {
                    return AdFormat.OFFER_WALL;
                }

                break;
        }

        // Unknown names return null, so callers must handle a missing constant themselves.
        return null;
    }

    /**
     * Same hash-then-equals lookup as toAdFormat, covering seven video event constants.
     */
    private static Enum toVideoEvent(String name) {
        switch(name.hashCode()) {
            case -1637284634:
                if (name.equals(decode(20, '\0', 1001).intern())) {
                    return TPNVideoEvent.NoVideo;
                }

                break;

            case -1396968395:
                if (name.equals(decode(18, '\uaba7', 983).intern())) {
                    return TPNVideoEvent.Closed;
                }

                break;

            case 71647483:
                if (name.equals(decode(20, '\u7e3b', 963).intern())) {
                    return TPNVideoEvent.Finished;
                }

                break;

            case 954188344:
                if (name.equals(decode(34, '\u9f39', 1040).intern())) {
                    return TPNVideoEvent.AdapterNotIntegrated;
                }

                break;

            case 1174898360:
                if (name.equals(decode(19, '\0', 925).intern())) {
                    return TPNVideoEvent.Started;
                }

                break;

            case 1758172056:
                if (name.equals(decode(19, '\ubfd6', 1021).intern())) {
                    return TPNVideoEvent.Timeout;
                }

                break;

            case 1877305862:
                if (name.equals(decode(19, '\0', 944).intern())) {
                    return TPNVideoEvent.Aborted;
                }

                break;
        }

        return null;
    }

    /**
     * Same lookup pattern, covering seven validation result constants.
     */
    private static Enum toValidationResult(String name) {
        switch(name.hashCode()) {
            case -1220005528:
                if (name.equals(decode(29, '\0', 1254).intern())) {
                    return TPNVideoValidationResult.Error;
                }

                break;

            case -1110132745:
                if (name.equals(decode(37, '\0', 1183).intern())) {
                    return TPNVideoValidationResult.NetworkError;
                }

                break;

            case -655102755:
                if (name.equals(decode(32, '\ud680', 1120).intern())) {
                    return TPNVideoValidationResult.NoVideoAvailable;
                }

                break;

            case -377623057:
                if (name.equals(decode(46, '\u48bd', 1074).intern())) {
                    return TPNVideoValidationResult.AdapterNotIntegrated;
                }

                break;

            case -287423645:
                if (name.equals(decode(31, '\ud2bd', 1283).intern())) {
                    return TPNVideoValidationResult.Success;
                }

                break;

            case 265834689:
                if (name.equals(decode(31, '\0', 1152).intern())) {
                    return TPNVideoValidationResult.Timeout;
                }

                break;

            case 1751068998:
                if (name.equals(decode(34, '\0', 1220).intern())) {
                    return TPNVideoValidationResult.DiskError;
                }

                break;
        }

        return null;
    }

    /**
     * Same lookup pattern, covering nine request error constants.
     */
    private static Enum toRequestError(String name) {
        switch(name.hashCode()) {
            case -2128444862:
                if (name.equals(decode(34, '\0', 1547).intern())) {
                    return RequestError.ERROR_REQUESTING_ADS;
                }

                break;

            case -1867337074:
                if (name.equals(decode(30, '\0', 1348).intern())) {
                    return RequestError.CONNECTION_ERROR;
                }

                break;

            case -1678999990:
                if (name.equals(decode(36, '\u2085', 1434).intern())) {
                    return RequestError.MISMATCH_CALLBACK_TYPE;
                }

                break;

            case -1295214583:
                if (name.equals(decode(29, '\u403b', 1405).intern())) {
                    return RequestError.SDK_NOT_STARTED;
                }

                break;

            case -831771059:
                if (name.equals(decode(41, '\0', 1506).intern())) {
                    return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                }

                break;

            case -497103456:
                if (name.equals(decode(34, '\ue15b', 1314).intern())) {
                    return RequestError.DEVICE_NOT_SUPPORTED;
                }

                break;

            case -355081812:
                if (name.equals(decode(27, '\uc869', 1378).intern())) {
                    return RequestError.UNKNOWN_ERROR;
                }

                break;

            case 199389130:
                if (name.equals(decode(36, '\0', 1470).intern())) {
                    return RequestError.NULL_CONTEXT_REFERENCE;
                }

                break;

            case 653067361:
                if (name.equals(decode(35, '\0', 1581).intern())) {
                    return RequestError.UNABLE_TO_REQUEST_ADS;
                }

                break;
        }

        return null;
    }

    /**
     * The currency accessors read straight from the response; a null response throws a
     * NullPointerException.
     */
    private static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        return response.getDeltaOfCoins();
    }

    private static String getCurrencyId(VirtualCurrencyResponse response) {
        return response.getCurrencyId();
    }

    private static String getCurrencyName(VirtualCurrencyResponse response) {
        return response.getCurrencyName();
    }

    /*
     * wrappers that report each callback before forwarding it
     */

    class RequestCallbackWrapper implements RequestCallback, CallbackMarker, ListenerHolder {

        /**
         * Every decoded char is first raised by base and then lowered by this value, modulo 65536.
         * With base 234 the net shift is +98, and with base 238 it is +102.
         */
        private static final int OFFSET = 136;

        // Attributes.

        private FyberAdapter owner = FyberAdapter.this;

        /**
         * Context handed to every dispatch call, so reported events stay tied to the caller that
         * created this wrapper.
         */
        private EventListener2 context;
        /**
         * Wrapped delegate; it may be null, and then events are only reported.
         */
        private RequestCallback callback;

        // Constructors

        public RequestCallbackWrapper(RequestCallback callback, EventListener2 context) {
            // Calls only Object's constructor; the outer instance is already captured in owner by
            // the field initializer.
            super();
            this.callback = callback;
            this.context = context;
        }

        // RequestCallback methods

        @Override
        public void onAdAvailable(Intent intent) {
            // The event is dispatched before it is forwarded, so it is recorded even if the
            // delegate throws. The key is decoded again on every call and then interned.
            owner.dispatch(this, context, decodeKey(new String(new char[29]), 5, true, 29, 234).intern(), intent);
            // Forwarding is skipped when no delegate was given.
            if(callback != null) {
                callback.onAdAvailable(intent);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            owner.dispatch(this, context, decodeKey(new String(new char[32]), 31, true, 32, 234).intern(), adFormat);
            if(callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            owner.dispatch(this, context, decodeKey(new String(new char[30]), 12, false, 30, 238).intern(), requestError);
            if(callback != null) {
                callback.onRequestError(requestError);
            }
        }

        // ListenerHolder methods.

        @Override
        public final Object getListener() {
            // Exposes the wrapped delegate, which may be null, so it can be reached through the
            // ListenerHolder interface.
            return callback;
        }

        // decodes an event key: shifts each char, rotates the array and optionally reverses it
        private String decodeKey(String s, int rotation, boolean reverse, int length, int base) {
            // A null input leaves chars null, and the loop then throws. The input must hold at
            // least length chars, or indexing fails.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The char cast and the compound subtraction both wrap modulo 65536; with base
                // 234, an input char c becomes c + 98.
                result[i] = (char) (chars[i] + base);
                result[i] -= OFFSET;
            }

            // Rotates left by rotation places: for "abcde" with rotation 2, the first two chars
            // move to the end, giving "cdeab". If rotation equals length, tail is 0 and the order
            // is unchanged. If rotation exceeds length, tail is negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into result while reading
                // the pre-rotation order.
                System.arraycopy(result, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, result, tail, rotation);
                System.arraycopy(copy, rotation, result, 0, tail);
            }

            // Reversal runs after the rotation, so the order of steps matters: "abcde" with
            // rotation 2 and reverse gives "cdeab" and then "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }

            return new String(result);
        }
    }

    class AdRequestWrapper implements AdRequestCallback, CallbackMarker, ListenerHolder {

        /**
         * Cipher constants mixed into every output char; after the cast to char, only the low 16
         * bits of the combined value remain.
         */
        private static final long KEY = -7034028625303099740L;
        private static final int INT_MASK = 0;
        private static final char CHAR_MASK = 0;

        // Attributes.

        private FyberAdapter owner = FyberAdapter.this;

        private EventListener2 context;
        private AdRequestCallback callback;

        // Constructors

        public AdRequestWrapper(AdRequestCallback callback, EventListener2 context) {
            super();
            this.callback = callback;
            this.context = context;
        }

        // AdRequestCallback methods

        @Override
        public void onAdAvailable(Ad ad) {
            // Same report-then-forward order as the request wrapper. The first argument supplies
            // the chars to transform, and the others seed the cipher state.
            owner.dispatch(this, context, decodeKey("", -22772012, "\0\0\0\0", '\u5b83', new String(new char[1])).intern(), ad);
            if(callback != null) {
                callback.onAdAvailable(ad);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            owner.dispatch(this, context, decodeKey("", 0, "\0\0\0\0", '\0', new String(new char[1])).intern(), adFormat);
            if(callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            owner.dispatch(this, context, decodeKey("", 0, "\0\0\0\0", '\ue996', new String(new char[1])).intern(), requestError);
            if(callback != null) {
                callback.onRequestError(requestError);
            }
        }

        // ListenerHolder methods.

        @Override
        public final Object getListener() {
            return callback;
        }

        // decodes an event key with a rolling cipher state seeded from the given strings
        private String decodeKey(String input, int shift, String seed, char first, String state) {
            // A null state or seed leaves its array null, and the clone that follows throws.
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] inputChars = input != null ? input.toCharArray() : null;
            // round and counter are working arrays handed to CipherHelper.mix on every step.
            char[] round = stateChars.clone();
            char[] counter = seedChars.clone();
            // The first state char is xored with first, and the third seed char is raised by
            // shift. The seed must therefore hold at least three chars.
            round[0] = (char) (first ^ round[0]);
            counter[2] += (char) shift;
            // The output has exactly as many chars as the input.
            int length = inputChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Called once per index, before the xor below reads round.
                CipherHelper.mix(round, counter, i);
                // The index (i + 3) % 4 cycles through 3, 0, 1, 2, so for any non-empty input,
                // round must hold at least four chars.
                result[i] = (char) (inputChars[i] ^ round[(i + 3) % 4] ^ KEY ^ INT_MASK ^ CHAR_MASK);
            }
            return new String(result);
        }
    }

    class VirtualCurrencyWrapper implements VirtualCurrencyCallback, CallbackMarker, ListenerHolder {

        /**
         * Low 16 bits of this constant, after the char cast, are xored into every output char.
         */
        private static final long KEY = 2647458664401501275L;

        // Attributes.

        private FyberAdapter owner = FyberAdapter.this;

        private EventListener2 context;
        /**
         * Wrapped currency callback; it may be null.
         */
        private VirtualCurrencyCallback listener;

        // Constructors.

        public VirtualCurrencyWrapper(VirtualCurrencyCallback listener, EventListener2 context) {
            super();
            this.listener = listener;
            this.context = context;
        }

        // VirtualCurrencyCallback methods.

        @Override
        public void onRequestError(RequestError requestError) {
            // Each of the three currency events is dispatched with its own payload before the
            // listener sees it.
            owner.dispatch(this, context, decodeKey(new String(new char[1])).intern(), requestError);
            if(listener != null) {
                listener.onRequestError(requestError);
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            owner.dispatch(this, context, decodeKey(new String(new char[1])).intern(), virtualCurrencyErrorResponse);
            if(listener != null) {
                listener.onError(virtualCurrencyErrorResponse);
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            owner.dispatch(this, context, decodeKey(new String(new char[1])).intern(), virtualCurrencyResponse);
            if(listener != null) {
                listener.onSuccess(virtualCurrencyResponse);
            }
        }

        // ListenerHolder methods.

        @Override
        public final Object getListener() {
            return listener;
        }

        // decodes an event key: the first char seeds the xor of the remaining ones
        private String decodeKey(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            // The first char is only a seed and never appears in the output; an input with no
            // chars throws at this index.
            char seed = chars[0];
            // The result is one char shorter than the input: a 4-char input yields 3 chars.
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // i * seed is an int and is widened to long for the xor with KEY; the char cast
                // keeps the low 16 bits. The mask grows with position, so at i = 1 it is seed ^
                // KEY, and at i = 2 it is 2 * seed ^ KEY.
                result[i - 1] = (char) (chars[i] ^ i * seed ^ KEY);
            }
            return new String(result);
        }
    }

    class ActivityListenerWrapper implements MediationUserActivityListener, CallbackMarker, ListenerHolder {

        /**
         * Key passed to CharCipher.decrypt and also multiplied into each char past the fourth.
         */
        private static final long KEY = 5813037623564152477L;

        // Attributes.

        private FyberAdapter owner = FyberAdapter.this;

        private EventListener2 context;
        /**
         * Wrapped mediation listener; it may be null.
         */
        private MediationUserActivityListener listener;

        // Constructors

        public ActivityListenerWrapper(MediationUserActivityListener listener, EventListener2 context) {
            super();
            this.listener = listener;
            this.context = context;
        }
        // MediationUserActivityListener methods
        @Override
        public boolean notifyOnBackPressed() {
            // Reports the back press before asking the listener. With no listener the method
            // returns false rather than throwing.
            owner.dispatch(this, context, decodeKey(new String(new char[4])).intern());
            return listener != null ? listener.notifyOnBackPressed() : false;
        }

        @Override
        public void notifyOnUserLeft() {
            // The user-left event carries no payload, so only the decoded key is dispatched.
            owner.dispatch(this, context, decodeKey(new String(new char[4])).intern());
            if(listener != null) {
                listener.notifyOnUserLeft();
            }
        }
        // ListenerHolder methods.
        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            return listener;
        }

        // decodes an event key: the first four decrypted chars seed the rest
        private String decodeKey(String s) {
            char[] chars = CharCipher.decrypt(KEY, s != null ? s.toCharArray() : null);
            for (int i = 4; i < chars.length; i++) {
                // The first four decrypted chars act as a repeating key. Char i is xored with
                // chars[i % 4] and with (i - 4) * KEY, so at i = 4 the long term is zero and only
                // chars[0] applies.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * KEY);
            }
            // The four key chars are dropped from the result. Fewer than four decrypted chars give
            // a negative count, and the String constructor throws IndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Multiplied by the char index in decode, so each position in a decoded string gets a
     * different mask.
     */
    private static long xorKey = 929051665561420957L;
    /**
     * Shared table read by every decode call; it is filled once, in the static initializer, when
     * the class is initialized.
     */
    private static char[] encodedChars;

    static {
        try {
            // ISO-8859-1 encodes each char as one byte, so 2 * 1616 chars give 2 * 1616 bytes,
            // enough for 1616 two-byte chars.
            ByteBuffer buffer = ByteBuffer.wrap(new String(new char[2 * 1616]).getBytes("ISO-8859-1"));
            // The view reads the bytes in pairs using the buffer's default big-endian order.
            CharBuffer intBuffer = buffer.asCharBuffer();

            encodedChars = new char[1616];

            intBuffer.get(encodedChars, 0, encodedChars.length);
            for (int i = 0; i < encodedChars.length; i++) {
                encodedChars[i] = (char) i;
            }
        } catch (UnsupportedEncodingException exception) {
            // ISO-8859-1 is a charset every Java platform must support; the catch exists only
            // because getBytes declares the checked exception.
            throw rethrow(exception);
        }
    }

    // decodes a string from the packed character table
    static String decode(int length, char key, int offset) {
        // offset + length must not exceed 1616. For example, decode(35, '\0', 1581) reads indices
        // 1581 to 1615, the last slot of the table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * xorKey is a long, and key widens to long for the xor; the char cast keeps the
            // low 16 bits. At i = 0 the index term vanishes, so the first char is the table entry
            // xored with key.
            chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // declared RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats the call site as ending there; the method never actually returns.
        throw (T) thrown;
    }

    // resolves the SDK classes and wrappers this adapter hooks by name
    @Override
    final Class findClassInternal(String className) {
        // Hash-then-equals lookup over SDK classes and this adapter's own wrapper classes. A few
        // classes, such as the rewarded video, offer wall and interstitial activities, are
        // reachable under two different names.
        switch(className.hashCode()) {
            case -2030618966:
                if (className.equals(decode(35, '\0', 182).intern())) {
                    return OfferWallActivity.class;
                }

                break;

            case -2015334886:
                if (className.equals(decode(8, '\u11c9', 296).intern())) {
                    return AdFormat.class;
                }

                break;

            case -1845392259:
                if (className.equals(decode(23, '\u955b', 408).intern())) {
                    return VirtualCurrencyResponse.class;
                }

                break;

            case -1704786309:
                if (className.equals(decode(20, '\u3788', 34).intern())) {
                    return InterstitialActivity.class;
                }

                break;

            case -1677289343:
                if (className.equals(decode(23, '\0', 249).intern())) {
                    return VirtualCurrencyCallback.class;
                }

                break;

            case -1590466717:
                if (className.equals(decode(42, '\0', 123).intern())) {
                    return RewardedVideoActivity.class;
                }

                break;

            case -1218674746:
                if (className.equals(decode(29, '\0', 5).intern())) {
                    return MediationUserActivityListener.class;
                }

                break;

            case -1069386728:
                if (className.equals(decode(31, '\u3fae', 457).intern())) {
                    return ActivityListenerWrapper.class;
                }

                break;

            case -590903476:
                if (className.equals(decode(18, '\0', 353).intern())) {
                    return AdvertiserReporter.class;
                }

                break;

            case -362395391:
                if (className.equals(decode(8, '\ufbf8', 272).intern())) {
                    return Reporter.class;
                }

                break;

            case -323208911:
                if (className.equals(decode(17, '\0', 232).intern())) {
                    return AdRequestCallback.class;
                }

                break;

            case -201835610:
                if (className.equals(decode(17, '\0', 488).intern())) {
                    return RequestCallbackWrapper.class;
                }

                break;

            case -196693421:
                if (className.equals(decode(25, '\ub670', 524).intern())) {
                    return VirtualCurrencyWrapper.class;
                }

                break;

            case -181896420:
                if (className.equals(decode(21, '\u82c5', 102).intern())) {
                    return RewardedVideoActivity.class;
                }

                break;

            case 2115:
                if (className.equals(decode(2, '\u22bf', 280).intern())) {
                    return Ad.class;
                }

                break;

            case 68348604:
                if (className.equals(decode(5, '\ueda2', 0).intern())) {
                    return Fyber.class;
                }

                break;

            case 76098108:
                if (className.equals(decode(5, '\0', 452).intern())) {
                    return Offer.class;
                }

                break;

            case 320151695:
                if (className.equals(decode(14, '\0', 282).intern())) {
                    return InterstitialAd.class;
                }

                break;

            case 373332099:
                if (className.equals(decode(19, '\0', 505).intern())) {
                    return AdRequestWrapper.class;
                }

                break;

            case 489039313:
                if (className.equals(decode(13, '\u0cec', 304).intern())) {
                    return TPNVideoEvent.class;
                }

                break;

            case 701989717:
                if (className.equals(decode(17, '\u4835', 165).intern())) {
                    return OfferWallActivity.class;
                }

                break;

            case 737393874:
                if (className.equals(decode(21, '\0', 431).intern())) {
                    return OnVideoCachedListener.class;
                }

                break;

            case 744682079:
                if (className.equals(decode(24, '\0', 317).intern())) {
                    return TPNVideoValidationResult.class;
                }

                break;

            case 1059150716:
                if (className.equals(decode(15, '\0', 371).intern())) {
                    return InstallReporter.class;
                }

                break;

            case 1171191775:
                if (className.equals(decode(48, '\0', 54).intern())) {
                    return InterstitialActivity.class;
                }

                break;

            case 1419784148:
                if (className.equals(decode(15, '\u1138', 217).intern())) {
                    return RequestCallback.class;
                }

                break;

            case 1443529945:
                if (className.equals(decode(12, '\u807b', 341).intern())) {
                    return RequestError.class;
                }

                break;

            case 2088355077:
                if (className.equals(decode(22, '\0', 386).intern())) {
                    return RewardedActionReporter.class;
                }

                break;
        }

        // Unrecognized names, including hash collisions that fail the equals check, return null.
        return null;
    }
}
