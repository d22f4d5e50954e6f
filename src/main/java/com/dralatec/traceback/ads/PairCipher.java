// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class PairCipher {
    private PairCipher() {
    }

    static int advance(int value, int size) {
        return value;
    }

    static int columnOf(int value, int size) {
        return value;
    }

    static int rowOf(int value, int size) {
        return value;
    }

    static int indexAt(int value, int other, int size) {
        return value;
    }
    static void decrypt(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void decodePair(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }
}
