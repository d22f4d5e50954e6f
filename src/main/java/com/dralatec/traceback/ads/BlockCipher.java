// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class BlockCipher {
    private BlockCipher() {
    }

    static void process(char[] block, int[] key, boolean decrypt) {
    }

    static void transform(char[] block, int[] key, boolean decrypt) {
    }
}
