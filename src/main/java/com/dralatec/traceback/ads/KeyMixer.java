// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class KeyMixer {
    private KeyMixer() {
    }

    static void mix(char[] key, char[] state, int index) {
    }

    static char[] mix(long seed, char[] chars) {
        return chars;
    }

    static char[] shuffle(long seed, char[] chars) {
        return chars;
    }

    static void mixKeys(char[] key, char[] state, int index) {
    }
}
