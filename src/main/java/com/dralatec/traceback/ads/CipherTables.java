// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class CipherTables {
    static final CipherTables INSTANCE = new CipherTables();

    // Zeros of the shape the caller reads
    final int[][] sBoxes = new int[4][256];
}
