/*
 * Describes one ad network to the NetworkProvider interface. getName returns a decoded string and
 * getSdkClass returns the imported SDK class. getCredentials, createAdapter and getVersion hand
 * back null, so callers get no credentials, adapter or version from this provider. Two static
 * counters, nextIndex and lastIndex, are stepped modulo 128 on each call, and their parity chooses
 * between branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements NetworkProvider {
    /**
     * Serves both as the seed given to BitShuffler.shuffle and as the multiplier in decode's XOR
     * stream.
     */
    private static long decodedName = 5690039374373073248L;
    private static int nextIndex;
    private static int lastIndex = 1;

    @Override
    public final String getName() {
        int step = lastIndex + 121;
        nextIndex = step % 128;
        String name;
        if ((step % 2 != 0 ? 47 : 42) != 47) {
            name = decode("")
                    .intern();
        } else {
            name = decode("")
                    .intern();
            try {
                ((YouAppiAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = nextIndex + 99;
        lastIndex = step % 128;
        Class<YouAPPi> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            sdkClass = YouAPPi.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = YouAPPi.class;
        }
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int step = nextIndex + 29;
        lastIndex = step % 128;
        if ((step % 2 == 0 ? 77 : 29) != 29) {
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        int step = nextIndex + 85;
        lastIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) == 1) {
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = nextIndex + 35;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((YouAppiAdapter) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int step = lastIndex + 63;
        nextIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Decodes an obfuscated string literal; the first four chars of the shuffled buffer act as the key.
    private static String decode(String encoded) {
        Object source = encoded;
        if ((encoded != null ? 15 : 4) != 4) {
            source = encoded.toCharArray();
            int step = nextIndex + 103;
            lastIndex = step % 128;
            if (step % 2 == 0) {}
        }
        char[] input = (char[]) source;
        // BitShuffler.shuffle takes the seed and the input chars. Its output must have at least
        // four chars, or the final String constructor gets a negative count.
        char[] shuffle = BitShuffler.shuffle(decodedName, input);
        int step = nextIndex + 63;
        lastIndex = step % 128;
        int parity = step % 2;
        for (int index = 4; index < shuffle.length; index++) {
            // Each char after the key is XORed with key char index % 4 and with (index - 4) *
            // decodedName; the int and char casts keep only the low 16 bits. Index 5 uses key char
            // 1 and 1 * decodedName, and index 8 uses key char 0 and 4 * decodedName. Chars 0 to 3
            // are never rewritten, because the loop starts at 4.
            shuffle[index] = (char) (int) (shuffle[index] ^ shuffle[index % 4] ^ (index - 4) * decodedName);
        }
        // Drops the four key chars, so the returned text is four chars shorter than the shuffled
        // buffer.
        return new String(shuffle, 4, shuffle.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
