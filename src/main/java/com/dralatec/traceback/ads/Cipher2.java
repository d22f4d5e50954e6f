// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class Cipher2 {
    private Cipher2() {
    }

    static void decrypt(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }

    static void transform(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }
}
