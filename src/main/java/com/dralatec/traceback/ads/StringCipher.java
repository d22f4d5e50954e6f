package com.dralatec.traceback.ads;

/**
 * Placeholder for the string-hiding helper: computes nothing, hands its input back unchanged.
 */
final class StringCipher {

    static char[] apply(long key, char[] chars) {
        return chars;
    }
}
