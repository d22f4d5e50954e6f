// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class CharPairCipher {
    private CharPairCipher() {
    }

    static void decipher(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void decrypt(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }
}
