// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class LongKeyDecoder {
    private LongKeyDecoder() {
    }

    static char[] decode(long key, char[] input) {
        return input;
    }
}
