// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class SeedCharCipher {
    private SeedCharCipher() {
    }

    static char[] transform(long key, char[] chars) {
        return chars;
    }
}
