/*
 * A NetworkProvider for an ad SDK whose marker class is InneractiveAdManager returns a decoded
 * name, credential pair and version, and picks one of three FyberAdapter2 handlers. createAdapter
 * probes the classpath with isSdkAvailable, then isVideoSdkAvailable. Each probe uses either
 * Class.forName on a decoded name or a class literal, depending on Prode.useClassLiterals(). Every
 * string comes from decodeString, which copies a slice of the static lookupChars and may mix it
 * with key bytes, rotate, reverse and shift it. Two static counters are rewritten mod 128
 * throughout, and their parity steers several branches.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {
    public static final class InneractiveAdapter implements NetworkProvider {
        /**
         * stateIndex and lastState stay in 0..127 because every update is a sum mod 128; from the
         * initial values getName computes 0 + 7 = 7, stores 7 in stateIndex and takes the odd,
         * reversing branch.
         */
        private static int stateIndex = 1;
        private static int lastState = 0;
        /**
         * Source pool for decodeString; each call copies params[1] chars starting at params[0],
         * and that range must lie within this array or arraycopy throws.
         */
        private static char[] lookupChars = {};

        // Referencing the listener class fails when the SDK is not on the classpath.
        private static boolean isSdkAvailable() {
            int next = stateIndex + 121;
            lastState = next % 128;
            int parity = next % 2;
            try {
                // When the flag is false, the probe loads the class by its decoded name and
                // returns true at once; a missing class makes forName throw, which the catch turns
                // into false.
                if (!Prode.useClassLiterals()) {
                    Class.forName(decodeString(true, "", new int[4]).intern());
                    return true;
                }
                // Resolving the literal loads the listener class; if that succeeds, control falls
                // through to the counter update and returns true.
                Class<? extends IArichMediaVideoView.BaseVideoViewListener> cls = IArichMediaVideoView.BaseVideoViewListener.class;
            } catch (Throwable th) {
                return false;
            }
            next = lastState + 5;
            stateIndex = next % 128;
            parity = next % 2;
            return true;
        }

        private static boolean isVideoSdkAvailable() {
            try {
                if (!Prode.useClassLiterals()) {
                    // Same name-based probe as isSdkAvailable, but the name is decoded without
                    // reversal.
                    Class.forName(decodeString(false, "", new int[4]).intern());
                    return true;
                }
            } catch (Throwable th) {
                return false;
            }
            int next = lastState + 115;
            stateIndex = next % 128;
            int parity = next % 2;
            boolean available;
            try {
                // On the literal path the returned value follows the parity of lastState + 115: an
                // even sum gives false even when the class resolves, an odd sum gives true.
                if (parity == 0) {
                    Class<? extends IArichMediaVideoViewCore.BaseVideoViewListener> cls = IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    available = false;
                } else {
                    Class<? extends IArichMediaVideoViewCore.BaseVideoViewListener> cls = IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    available = true;
                }
            } catch (Throwable th) {
                return false;
            }
            next = stateIndex + 97;
            lastState = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return available;
        }

        @Override
        public final String getName() {
            String decoded;
            int next = lastState + 7;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                // The parity of lastState + 7 decides whether the decoded chars are reversed, so
                // the name depends on the earlier counter state.
                decoded = decodeString(false, null, new int[4]);
            } else {
                decoded = decodeString(true, null, new int[4]);
            }
            String name = decoded.intern();
            next = stateIndex + 115;
            lastState = next % 128;
            int parity = next % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = lastState + 89;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return InneractiveAdManager.class;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            // The two credential parts are decoded in opposite orientations, the first reversed
            // and the second not.
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(true, "", new int[4]).intern(), decodeString(false, "", new int[4]).intern());
            int next = stateIndex + 117;
            lastState = next % 128;
            if (next % 2 != 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return item;
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            BridgeHandler bridgeHandler;
            int next = lastState + 83;
            stateIndex = next % 128;
            int parity = next % 2;
            // The probes run in order, and isVideoSdkAvailable runs only if the first one fails,
            // so VideoViewAdapter wins when both classes load; SdkAdapter is the fallback when
            // neither probe succeeds.
            if (isSdkAvailable()) {
                BridgeHandler videoViewAdapter = new FyberAdapter2.VideoViewAdapter(decodeString(false, "", new int[4]).intern(), agent);
                next = stateIndex + 7;
                lastState = next % 128;
                if (next % 2 != 0) {
                    ((InneractiveAdapter) null).superHashCode();
                }
                bridgeHandler = videoViewAdapter;
            } else if (isVideoSdkAvailable()) {
                bridgeHandler = new FyberAdapter2.RichMediaVideoAdapter(decodeString(true, "", new int[4]).intern(), agent);
            } else {
                BridgeHandler sdkAdapter = new FyberAdapter2.SdkAdapter(decodeString(false, "", new int[4]).intern(), agent);
                next = lastState + 121;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    int quotient = 86 / 0;
                }
                bridgeHandler = sdkAdapter;
            }
            return bridgeHandler;
        }

        @Override
        public final String getVersion() {
            String decoded;
            int next = lastState + 95;
            stateIndex = next % 128;
            // Both branches make the same call, so the version does not depend on counter parity.
            if (next % 2 != 0) {
                decoded = decodeString(false, "", new int[4]);
            } else {
                decoded = decodeString(false, "", new int[4]);
            }
            String version = decoded.intern();
            next = stateIndex + 119;
            lastState = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return version;
        }

        // params holds offset, length, shift and rotation into the lookup table.
        private static String decodeString(boolean reverse, String key, int[] params) {
            try {
                // bytes stays null when key is null, which skips the mixing step; a non-null key
                // must encode to at least length bytes, since one byte is read per char.
                byte[] bytes = null;
                int next = lastState + 57;
                stateIndex = next % 128;
                int parity = next % 2;
                if (key != null) {
                    next = lastState + 77;
                    stateIndex = next % 128;
                    parity = next % 2;
                    bytes = key.getBytes("ISO-8859-1");
                }
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(lookupChars, offset, chars, 0, length);
                if (bytes != null) {
                    char[] mixed = new char[length];
                    char previous = '\0';
                    for (int index = 0; index < length; index++) {
                        if (bytes[index] == 1) {
                            // Each output char is twice the source char, plus one when the key
                            // byte is 1, minus the previous output char; chars {5, 7} with bytes
                            // {1, 0} give 11, then 14 − 11 = 3.
                            mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            mixed[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = mixed[index];
                    }
                    chars = mixed;
                }
                // Rotates left by rotation, moving the first rotation chars to the end, so "abcde"
                // with rotation 2 becomes "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal comes after rotation, and the two steps do not commute: rotating
                // "abcde" by 2 and then reversing gives "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int index = 0; index < length; index++) {
                        next = stateIndex + 5;
                        lastState = next % 128;
                        parity = next % 2;
                        reversed[index] = chars[length - index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    next = stateIndex + 1;
                    lastState = next % 128;
                    parity = next % 2;
                    for (int index = 0; index < length; index++) {
                        // Subtracts params[2], the same value as shift, from each char with char
                        // wraparound; a shift of 3 turns 'd' into 'a'.
                        chars[index] -= params[2];
                    }
                }
                return new String(chars);
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable escapes unchanged while callers
            // need not declare it; the RuntimeException return type lets them write throw
            // rethrowUnchecked(th).
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
