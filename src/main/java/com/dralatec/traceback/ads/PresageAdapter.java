/*
 * Connects the Presage ads SDK to the bridge that BridgeHandler defines. findClassInternal maps
 * lookup names to SDK classes, createHandlers builds a table of named Handler objects, and
 * getName2 and getDefaultName report the SDK version. The handlers fetch the Presage instance,
 * attach callbacks to interstitial and opt-in video ads, or wrap callbacks. The two inner wrappers
 * sit between the SDK and the app's own callback: each callback method first sends an event
 * through dispatch with the wrapper and its EventListener2, then forwards the call to the wrapped
 * callback if one was given. Name and event strings are built at run time by static decode helpers
 * from this class's tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge handler for the Presage ads SDK: resolves its classes, wraps its
 * callbacks and reports the SDK version.
 */
public final class PresageAdapter extends BridgeHandler {

    /**
     * Table read by decode; each call reads the slice given by its offset and length, so every
     * offset plus length used here must stay within the 473 entries, e.g. decode(1, '\0', 472)
     * reads only the final entry.
     */
    private static char[] encodedNames = new char[473];
    /**
     * Mixed into every character by decode together with the position; i * nameKey is a long, so
     * the XOR runs in long arithmetic and the cast to char keeps only the low 16 bits.
     */
    private static long nameKey = -4370042401056024793L;

    /**
     * Passes both arguments to BridgeHandler; this class has no instance fields of its own.
     */
    public PresageAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClassInternal(String name) {
        // Tests the requested name against each decoded name in turn and returns the first match;
        // two spellings can resolve to the same class.
        if (name.equals(decode(7, '\u1940', 133).intern())) {
            return Presage.class;
        } else if (name.equals(decode(44, '\0', 0).intern())
                || name.equals(decode(20, '\0', 44).intern())) {
            return InterstitialActivity.class;
        } else if (name.equals(decode(47, '\0', 64).intern())
                || name.equals(decode(22, '\u6648', 111).intern())) {
            // A second InterstitialActivity type from the ui package, written with its full name
            // because the simple name is taken by the import.
            return io.presage.interstitial.ui.InterstitialActivity.class;
        } else if (name.equals(decode(10, '\0', 140).intern())) {
            return PresageSdk.class;
        } else if (name.equals(decode(19, '\0', 150).intern())) {
            return PresageInterstitial.class;
        } else if (name.equals(decode(27, '\u94fa', 169).intern())) {
            return PresageInterstitialCallback.class;
        } else if (name.equals(decode(29, '\0', 196).intern())) {
            // The wrapper types are resolvable by name as well, alongside the SDK types they
            // implement.
            return InterstitialCallbackWrapper.class;
        } else if (name.equals(decode(17, '\0', 225).intern())) {
            return PresageOptinVideo.class;
        } else if (name.equals(decode(25, '\0', 242).intern())) {
            return PresageOptinVideoCallback.class;
        } else if (name.equals(decode(27, '\0', 267).intern())) {
            return OptinVideoCallbackWrapper.class;
        } else if (name.equals(decode(10, '\0', 294).intern())) {
            return RewardItem.class;
        } else if (name.equals(decode(8, '\udc50', 304).intern())) {
            return AdConfig.class;
        }
        // Any name matching none of the branches, including an empty one, gives null.
        return null;
    }

    @Override
    final Map<String, Handler> createHandlers() {
        // A fresh map is built on every call; since it is a HashMap, a repeated key would replace
        // the earlier handler.
        Map<String, Handler> handlers = new HashMap<String, Handler>();

        handlers.put(decode(18, '\0', 312).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, EventListener2 eventListener) {
                // Ignores both its parameters and the listener.
                return Presage.getInstance();
            }
        });

        handlers.put(decode(23, '\u5c39', 330).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, EventListener2 eventListener) {
                // Expects the ad at index 0 and its callback at index 1; a shorter list throws
                // IndexOutOfBoundsException and wrong types throw ClassCastException.
                PresageInterstitial interstitial = (PresageInterstitial) parameters.get(0);
                PresageInterstitialCallback callback =
                        (PresageInterstitialCallback) parameters.get(1);
                interstitial.setInterstitialCallback(callback);
                // The setter has no result, so the handler returns null.
                return null;
            }
        });

        handlers.put(decode(21, '\u8ae8', 353).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, EventListener2 eventListener) {
                PresageOptinVideo optinVideo = (PresageOptinVideo) parameters.get(0);
                PresageOptinVideoCallback callback =
                        (PresageOptinVideoCallback) parameters.get(1);
                optinVideo.setOptinVideoCallback(callback);
                return null;
            }
        });

        handlers.put(decode(26, '\u3127', 374).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, EventListener2 eventListener) {
                // Binds the app's callback to the listener passed to this handler, so that ad's
                // events reach that listener once the wrapper is registered through the
                // set-callback handler.
                return new InterstitialCallbackWrapper((PresageInterstitialCallback) parameters.get(0), eventListener);
            }
        });

        handlers.put(decode(24, '\0', 400).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, EventListener2 eventListener) {
                return new OptinVideoCallbackWrapper((PresageOptinVideoCallback) parameters.get(0), eventListener);
            }
        });

        return handlers;
    }

    @Override
    public final String getName2() {
        try {
            // Looks up a class and a no-argument method by decoded names and invokes it statically
            // with a null receiver; any failure, including a non-String result, is caught and the
            // direct SDK call below is tried.
            Class clazz = Class.forName(decode(47, '\0', 425).intern());
            return (String) clazz.getMethod(decode(1, '\0', 472).intern()).invoke(null);
        } catch (Exception e) {
            // Reflective lookup failed; fall back to PresageSdk below.
        }
        try {
            // Catching Throwable also turns errors such as NoClassDefFoundError into a null result
            // when the SDK class cannot be loaded.
            return PresageSdk.getAdsSdkVersion();
        } catch (Throwable e) {
            return null;
        }

    }

    @Override
    public final String getDefaultName() {
        String version = this.getName2();
        // A missing version propagates as null.
        if (version == null) {return null;}

        // The separator is used as a regular expression; split[0] is the text before its first
        // match, or the whole version when there is none.
        String[] split = version.split(decode(1, '\ufac1', 424).intern());
        return split[0];
    }

    /**
     * Char i is table[offset + i] XOR (i * nameKey) XOR key; for i = 0 the middle term is 0, so
     * the first char is table[offset] ^ key, and a key of '\0' leaves the other terms unchanged.
     */
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedNames[offset + i] ^ i * nameKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Forwards opt-in video callbacks to the app's callback after reporting each one through
     * dispatch; getListener exposes the wrapped callback.
     */
    class OptinVideoCallbackWrapper implements ListenerHolder, PresageOptinVideoCallback, CallbackMarker {

        /**
         * XORed into every output char by decodeVideoEvent.
         */
        private static long eventKey = -6216178841121686971L;

        private PresageOptinVideoCallback callback;
        /**
         * Listener supplied when the wrapper was created; every event of this wrapper is
         * dispatched with it.
         */
        private EventListener2 requestContext;

        OptinVideoCallbackWrapper(PresageOptinVideoCallback callback, EventListener2 requestContext) {
            this.callback = callback;
            this.requestContext = requestContext;
        }

        @Override
        public void onAdAvailable() {
            // The event is dispatched before forwarding, and a null app callback is allowed, in
            // which case only the dispatch happens.
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern()
            );

            if (callback != null) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onAdError(int i) {
            // The error code is boxed and passed to dispatch as an extra argument after the event
            // name.
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern(),
                    Integer.valueOf(i)
            );

            if (callback != null) {
                callback.onAdError(i);
            }
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            // The same RewardItem object goes to dispatch and to the app callback.
            dispatch(
                    this,
                    requestContext,
                    decodeVideoEvent(new String(new char[1])).intern(),
                    rewardItem
            );

            if (callback != null) {
                callback.onAdRewarded(rewardItem);
            }
        }

        @Override
        public final Object getListener() {
            // May be null when the wrapper was built without an app callback.
            return callback;
        }

        // The first char of the input seeds the XOR applied to the rest.
        private static String decodeVideoEvent(String s) {
            // The result is one char shorter than the input, so an input of four chars yields
            // three; output char i - 1 is chars[i] ^ (i * seed) ^ eventKey, truncated to 16 bits.
            char[] chars = s.toCharArray();
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * seed ^ eventKey);
            }
            return new String(result);
        }
    }

    /**
     * Same pattern as the video wrapper for interstitial callbacks, without a reward event; event
     * names come from decodeInterstitialEvent.
     */
    class InterstitialCallbackWrapper implements ListenerHolder, PresageInterstitialCallback, CallbackMarker {

        /**
         * Read by decodeInterstitialEvent only when encodedBytes is null.
         */
        private static short[] encodedShorts;
        /**
         * Added to the caller's length: every call here passes -65, so count becomes -1 and the
         * length is read from the table.
         */
        private static int lengthBias = 64;
        private static byte[] encodedBytes = new byte[307];
        /**
         * Added to the caller's offset to give a table position: 960702316 maps to position 0 and
         * 960702357 to position 41.
         */
        private static int offsetBias = -960702316;
        /**
         * Added to the caller's first value to give the code of the first output char before the
         * cast.
         */
        private static int charBias = -1895823526;

        private PresageInterstitialCallback callback;
        private EventListener2 requestContext;

        InterstitialCallbackWrapper(PresageInterstitialCallback callback, EventListener2 requestContext) {
            this.callback = callback;
            this.requestContext = requestContext;
        }

        @Override
        public void onAdAvailable() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702316, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702357, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702401, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702439, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702480, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702521, (byte) 0, 1895823606, (short) 0, -65).intern()
            );

            if (callback != null) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onAdError(int i) {
            dispatch(
                    this,
                    requestContext,
                    decodeInterstitialEvent(960702559, (byte) 0, 1895823606, (short) 0, -65).intern(),
                    Integer.valueOf(i)
            );

            if (callback != null) {
                callback.onAdError(i);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }

        // A length of -1 (after bias) means the length is read from the table itself.
        private static String decodeInterstitialEvent(int offset, byte mask, int first, short shift, int length) {
            StringBuilder builder = new StringBuilder();
            // A count of zero or less after the table lookup leaves the builder empty, so an empty
            // string is returned.
            int count = length + lengthBias;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The stored length is itself biased by lengthBias and truncated to a byte.
                    count = (byte) (bytes[offsetBias + offset] + lengthBias);
                } else {
                    count = (short) (encodedShorts[offsetBias + offset] + lengthBias);
                }
            }
            if (count > 0) {
                // Starts at the last stored delta and walks backward: for table position 0 and
                // count 3, index starts at 0 + 3 - 2 + 1 = 2 and reads positions 2, then 1.
                int index = offset + count - 2 + offsetBias + (lengthFromTable ? 1 : 0);
                char current = (char) (first + charBias);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    if (encodedBytes != null) {
                        // Each char is the previous one plus a table delta; with shift and mask 0,
                        // as in every call here, the delta is the raw table byte, and char
                        // arithmetic wraps at 16 bits.
                        current += (byte) (encodedBytes[index] + shift) ^ mask;
                    } else {
                        current += (short) (encodedShorts[index] + shift) ^ mask;
                    }
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

}
