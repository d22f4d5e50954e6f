// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Every method returns its first int argument unchanged. For example, rowOf(10, 3) and
 * columnOf(10, 3) both give 10.
 */
final class GridCipher {
    private GridCipher() {
    }

    static int column(int value, int size) {
        return value;
    }

    static int columnOf(int value, int size) {
        return value;
    }

    static int next(int value, int size) {
        return value;
    }

    static int row(int value, int size) {
        return value;
    }

    static int rowOf(int value, int size) {
        return value;
    }

    static int shift(int value, int size) {
        return value;
    }

    /**
     * The result does not depend on other or size, so cell(4, 1, 6) gives 4.
     */
    static int cell(int value, int other, int size) {
        return value;
    }

    static int cellIndex(int value, int other, int size) {
        return value;
    }

    static int indexOf(int value, int other, int size) {
        return value;
    }
}
