// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Each method returns its first int argument and ignores the rest. For example, row(9, 4),
 * column(9, 4) and cell(9, 2, 4) all give 9.
 */
final class CipherGrid {
    private CipherGrid() {
    }

    /**
     * No wrap or bound is applied by size, and a size of zero causes no division error.
     */
    static int advance(int value, int size) {
        return value;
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

    static int nextPosition(int value, int size) {
        return value;
    }

    static int row(int value, int size) {
        return value;
    }

    static int rowOf(int value, int size) {
        return value;
    }

    static int shiftBack(int value, int size) {
        return value;
    }

    static int wrapNext(int value, int size) {
        return value;
    }

    /**
     * Neither other nor size is read. For example, cell(3, 7, 5) gives 3.
     */
    static int cell(int value, int other, int size) {
        return value;
    }

    static int cellIndex(int value, int other, int size) {
        return value;
    }

    static int index(int value, int other, int size) {
        return value;
    }

    static int indexAt(int value, int other, int size) {
        return value;
    }
}
