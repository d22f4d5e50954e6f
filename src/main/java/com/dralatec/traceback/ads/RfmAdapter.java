/*
 * Describes the RFM SDK, identified by AdManager, to the ad layer. Only the name is decoded;
 * credentials, adapter and version return null on the normal path. Each method steps this class's
 * own state and nextState counters modulo 128. decode turns the cipher output into text with the
 * four-char mask scheme, under this class's key.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the RFM SDK.
 */
public final class RfmAdapter implements NetworkProvider {

    // Opaque control-flow counters.
    private static int state;
    /**
     * Seed for StringCipher.apply and for the per-char mixing in decode.
     */
    private static long key = 3828143907010474609L;
    private static int nextState = 1;

    @Override
    public final String getName() {
        String str;
        int i = nextState + 87;
        state = i % 128;
        if (i % 2 != 0) {
            // Both branches decode the same input, so the name does not depend on the counter
            // parity.
            str = decode(new String(new char[4])).intern();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = decode(new String(new char[4])).intern();
        }
        int i2 = state + 125;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        Class cls;
        int i = nextState + 103;
        state = i % 128;
        if (i % 2 == 0) {
            cls = AdManager.class;
        } else {
            cls = AdManager.class;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = nextState + 35;
        state = i2 % 128;
        int i3 = i2 % 2;
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int i = state + 125;
        nextState = i % 128;
        int i2 = i % 2;
        int i3 = state + 57;
        nextState = i3 % 128;
        if (i3 % 2 != 0) {
            // No credential pair is provided for this network.
            return null;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final BridgeHandler createAdapter(IAgent dralatecTraceBack) {
        int i = state + 53;
        nextState = i % 128;
        if (i % 2 == 0) {
            try {
                ((RfmAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int i = state + 25;
        nextState = i % 128;
        int i2 = i % 2;
        int i3 = nextState + 43;
        state = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        Object source = str;
        int i2 = nextState + 91;
        state = i2 % 128;
        int i3 = i2 % 2;
        if (str != null) {
            // A null input stays null and goes to StringCipher.apply as a null array.
            source = str.toCharArray();
            int i4 = state + 37;
            nextState = i4 % 128;
            int i5 = i4 % 2;
        }
        char[] charArray = (char[]) source;
        char[] chars = StringCipher.apply(key, charArray);
        int i = 4;
        // Inside the loop nextState is never written, so the branch chosen on the first pass holds
        // for all passes.
        while (i < chars.length) {
            int i6 = nextState + 53;
            state = i6 % 128;
            if (i6 % 2 == 0) {
                // On this branch each char past the mask is XORed with mask char i % 4 and with (i
                // - 4) * key. For i = 9 that means mask char 1 and 5 * key.
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
                i++;
                continue;
            }
            int i7 = i % 5;
            chars[i] = (char) (int) (chars[i] ^ chars[i * 5] ^ (i7 | key));
            i += 45;
        }
        // The four mask chars are left out of the returned string.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Returns Object's hash code for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
