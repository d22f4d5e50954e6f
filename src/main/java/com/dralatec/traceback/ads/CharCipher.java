// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class CharCipher {
    private CharCipher() {
    }

    /**
     * Writes nothing to pair and reads none of the four key chars.
     */
    static void transform(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void transform(char[] block, int[] key, boolean decrypt) {
    }

    static void transformPair(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void decipherPair(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void decodePair(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void decryptPair(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void applyCharKeys(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void crypt(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    /**
     * Writes to neither array, and index is not checked against their lengths.
     */
    static void step(char[] key, char[] state, int index) {
    }

    /**
     * Returns the very array passed in, not a copy, so changes to the result show in the argument.
     * The key is not read.
     */
    static char[] decrypt(long key, char[] chars) {
        return chars;
    }

    static char[] apply(long key, char[] chars) {
        return chars;
    }
}
