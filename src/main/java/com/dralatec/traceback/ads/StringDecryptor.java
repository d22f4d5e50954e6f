// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class StringDecryptor {
    private StringDecryptor() {
    }

    static char[] decrypt(long key, char[] chars) {
        return chars;
    }
}
