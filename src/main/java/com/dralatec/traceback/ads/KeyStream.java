// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class KeyStream {
    private KeyStream() {
    }

    static void advance(char[] key, char[] state, int index) {
    }

    static void update(char[] key, char[] state, int index) {
    }
}
