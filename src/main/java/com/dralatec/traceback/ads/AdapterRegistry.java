/*
 * Two provider classes describe the Smaato core SDK and its banner library to the ad layer. Each
 * reports a name, a version and a credential pair built from strings decoded at call time, names
 * the SDK class it stands for, and builds a binding that ties the caller's agent to a decoded
 * identifier. Every method steps the class's own static counters, state and nextState. These stay
 * within 0 to 127 because they start at 0 and 1 and each update is a nonnegative sum taken modulo
 * 128. Each class has its own key and its own decode routine.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Network providers for the Smaato SDKs.
 */
public final class AdapterRegistry {

    /**
     * Stands for the core SDK, identified by SmaatoSdk. Its strings are decoded afresh on every
     * call and interned, so repeated calls hand back one shared instance per value.
     */
    public static final class SmaatoSdkAdapter implements NetworkProvider {

        // Opaque control-flow counters.
        private static int state;
        /**
         * Seed passed to StringCipher.apply and also mixed into every decoded char, so it affects
         * every string this class returns.
         */
        private static long key = -186622525337336344L;
        private static int nextState = 1;

        @Override
        public final String getName() {
            // Only the counter updates matter here; the returned name is whatever decode yields.
            int i = state + 39;
            nextState = i % 128;
            int i2 = i % 2;
            String str = decode(new String(new char[4])).intern();
            int i3 = nextState + 119;
            state = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }

        @Override
        public final Class getSdkClass() {
            // Both branches settle on SmaatoSdk.class, so the counter parity changes which path
            // runs but not the class returned.
            Class cls;
            int i = nextState + 113;
            state = i % 128;
            if (i % 2 == 0) {
                cls = SmaatoSdk.class;
            } else {
                cls = SmaatoSdk.class;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = nextState + 35;
            state = i4 % 128;
            if ((i4 % 2 != 0 ? 56 : 31) != 31) {
                try {
                    int i5 = 18 / 0;
                    return cls;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return cls;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            // Both fields of the pair come from separate decode calls, evaluated in argument
            // order.
            Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern());
            int i = nextState + 11;
            state = i % 128;
            if (i % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return item;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return item;
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            // A new binding is built on each call from the decoded identifier and the caller's
            // agent; nothing is cached.
            Bindings.SmaatoSdkBinding smaatoSdkBinding = new Bindings.SmaatoSdkBinding(decode(new String(new char[4])).intern(), agent);
            int i = nextState + 111;
            state = i % 128;
            int i2 = i % 2;
            return smaatoSdkBinding;
        }

        @Override
        public final String getVersion() {
            int i = state + 119;
            nextState = i % 128;
            int i2 = i % 2;
            String str = decode(new String(new char[4])).intern();
            int i3 = nextState + 117;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i4 = 91 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String str) {
            // A null input passes through as a null array, leaving its handling to
            // StringCipher.apply.
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] chars = StringCipher.apply(key, charArray);
            // Positions 0 to 3 of the cipher output act as a repeating four-char mask. Each later
            // char is XORed with mask char i % 4 and with (i - 4) * key, and the casts keep only
            // the low 16 bits. For i = 6 that means mask char 2 and 2 * key.
            for (int i = 4; i < chars.length; i++) {
                int i2 = state + 101;
                nextState = i2 % 128;
                int i3 = i2 % 2;
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
                int i4 = nextState + 61;
                state = i4 % 128;
                int i5 = i4 % 2;
            }
            // The mask is dropped, so the result is four chars shorter than the cipher output.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Stands for the banner library, identified by its Values class, and builds a SmaatoBinding
     * rather than the core SDK binding.
     */
    public static final class SmaatoBannerAdapter implements NetworkProvider {

        // Opaque control-flow counters.
        private static int state;
        /**
         * This class's own seed for StringCipher.apply and for the per-char mixing in its decode.
         */
        private static long key = 9145373369322169517L;
        private static int nextState = 1;

        @Override
        public final String getName() {
            int i = state + 13;
            nextState = i % 128;
            int i2 = i % 2;
            String str = decode(new String(new char[4])).intern();
            int i3 = state + 113;
            nextState = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }

        @Override
        public final Class getSdkClass() {
            int i = state + 25;
            nextState = i % 128;
            int i2 = i % 2;
            Class cls = Values.class;
            int i3 = nextState + 125;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                return cls;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern());
            int i = state + 1;
            nextState = i % 128;
            if (i % 2 != 0) {
                return item;
            }
            try {
                int i2 = 98 / 0;
                return item;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            Bindings.SmaatoBinding smaatoBinding = new Bindings.SmaatoBinding(decode(new String(new char[4])).intern(), agent);
            int i = nextState + 57;
            state = i % 128;
            if (i % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return smaatoBinding;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return smaatoBinding;
        }

        @Override
        public final String getVersion() {
            String str;
            int i = state + 67;
            nextState = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                // Both parity branches decode the same input, so the version string does not
                // depend on the counter.
                str = decode(new String(new char[4])).intern();
            } else {
                str = decode(new String(new char[4])).intern();
                try {
                    ((SmaatoBannerAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = nextState + 49;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                return str;
            }
            try {
                ((SmaatoBannerAdapter) null).superHashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decode(String str) {
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] chars = StringCipher.apply(key, charArray);
            // Inside the loop nextState is never written, so i4, and with it the branch taken, is
            // the same on every pass.
            int i2 = nextState + 103;
            state = i2 % 128;
            int i3 = i2 % 2;
            int i = 4;
            while (i < chars.length) {
                int i4 = nextState + 19;
                state = i4 % 128;
                if (i4 % 2 != 0) {
                    chars[i] = (char) (int) ((chars[i] ^ chars[i + 4]) & (i << 3) * key);
                    i += 16;
                    continue;
                }
                // Uses the same mask scheme as the core adapter, but with this class's key.
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
                i++;
            }
            return new String(chars, 4, chars.length - 4);
        }

        /**
         * Returns Object's hash code for this instance, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
