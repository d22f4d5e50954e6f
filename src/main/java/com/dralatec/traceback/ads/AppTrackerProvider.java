/*
 * Registers the AppTracker SDK as a network provider. getSdkClass returns the AppTracker class,
 * getName builds its name through decodeText, and getCredentials, createAdapter and getVersion
 * return null. Every method steps the static counters decodeIndex and stateIndex modulo 128,
 * keeping them in 0..127 and sharing them across all instances.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProvider implements NetworkProvider {

    /**
     * Serves twice in decodeText: as the key handed to BitShuffler.shuffle and as the multiplier
     * of the per-position XOR mask.
     */
    private static long decodeKey;
    private static int decodeIndex;
    private static int stateIndex;

    static {
        decodeKey = -5563354172957688579L;
        decodeIndex = 0;
        stateIndex = 1;
    }

    @Override
    public final String getName() {
        int next = stateIndex + 115;
        decodeIndex = next % 128;
        int parity = next % 2;
        String name = decodeText(new String(new char[4])).intern();
        next = stateIndex + 43;
        decodeIndex = next % 128;
        parity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        Class<AppTracker> sdkClass;
        int next = decodeIndex + 5;
        stateIndex = next % 128;
        if ((next % 2 == 0) ? (true) : (false)) {
            sdkClass = AppTracker.class;
            try {
                int unused = 18 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            sdkClass = AppTracker.class;
        }
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int next = decodeIndex + 5;
        stateIndex = next % 128;
        int parity = next % 2;
        next = stateIndex + 31;
        decodeIndex = next % 128;
        parity = next % 2;
        // Returns no credential pair, so callers must handle null here; createAdapter and
        // getVersion also return null.
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        int next = stateIndex + 53;
        decodeIndex = next % 128;
        int parity = next % 2;
        next = decodeIndex + 117;
        stateIndex = next % 128;
        parity = next % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        int next = decodeIndex + 121;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 93 : 32) != 32) {
            try {
                int unused = 66 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return null;
    }

    // Shuffles the text with the key, then XORs it against its first four characters
    private static String decodeText(String text) {
        char[] arr;
        int next = stateIndex + 43;
        decodeIndex = next % 128;
        int parity = next % 2;
        if ((text != null ? 82 : 45) == 82) {
            next = decodeIndex + 59;
            stateIndex = next % 128;
            int parity2 = next % 2;
            arr = text.toCharArray();
        } else {
            arr = null;
        }
        char[] unshuffled = BitShuffler.shuffle(decodeKey, arr);
        int index = 4;
        // The first four shuffled characters stay unchanged and act as the key; only positions
        // from 4 upward are unmasked.
        while (index < unshuffled.length) {
            int next5 = stateIndex + 51;
            decodeIndex = next5 % 128;
            if ((next5 % 2 != 0 ? 43 : 0) != 0) {
                unshuffled[index] = (char) (int) ((unshuffled[index] | unshuffled[index + 5]) / (index - 3 + decodeKey));
                index += 63;
                continue;
            }
            // Each character is XORed with the key character at index % 4 and with the low 16 bits
            // of (index - 4) * decodeKey. At index 6, for example, the key character is
            // unshuffled[2] and the multiplier is 2.
            unshuffled[index] = (char) ((char) ((char) ((char) ((char) ((char) unshuffled[index]) ^ (char) unshuffled[index % 4])) ^ (char) ((int) (((long) (index - 4)) * decodeKey))));
            index++;
        }
        // Drops the four key characters, so the result is four characters shorter than the
        // shuffled array.
        return new String(unshuffled, 4, unshuffled.length - 4);
    }
}
