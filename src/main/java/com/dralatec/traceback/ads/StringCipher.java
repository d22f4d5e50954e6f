// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class StringCipher {
    private StringCipher() {
    }

    static char[] apply(long key, char[] chars) {
        return chars;
    }
}
