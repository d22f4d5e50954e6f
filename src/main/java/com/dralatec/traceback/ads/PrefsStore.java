package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a value from SharedPreferences and caches it.
 */
final public class PrefsStore {

    private static String cachedValue = null;
    private static String classCheckResult = null;

    /**
     * Read a value from storage.
     * @param context current context, used to obtain instance of persistent storage.
     * @return the value read from storage, null if no value is stored or the class check fails.
     */
    public static String getStoredValue(Context context) {
        if (cachedValue != null) return cachedValue;
        if (classCheckResult == null) {
            try {
                Class.forName(decodeString((byte) 124, 25, "").intern());
                classCheckResult = decodeString((byte) 93, 4, "").intern();
            } catch (Throwable t) {
                classCheckResult = decodeString((byte) 100, 5, "").intern();
            }
        }
        if (classCheckResult.equals(decodeString((byte) 93, 4, "").intern())) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    decodeString((byte) 75, 8, "").intern(), Context.MODE_PRIVATE);
            cachedValue = sharedPreferences.getString(decodeString((byte) 10, 4, "").intern(), null);
        }

        return cachedValue;
    }

    private static char[] keyChars;
    private static char keyChar;

    // Decodes character pairs through a key grid; equal pairs and an odd last character are only shifted.
    private static String decodeString(byte shift, int length, String data) {
        final char[] input = data != null ? data.toCharArray() : null;
        final char[] alphabet = keyChars;
        final char gridKey = keyChar;
        final char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - shift);
                    output[i + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CipherGrid.rowOf(first, gridKey);
                int firstColumn = CipherGrid.columnOf(first, gridKey);
                int secondRow = CipherGrid.rowOf(second, gridKey);
                int secondColumn = CipherGrid.columnOf(second, gridKey);
                if (firstColumn == secondColumn) {
                    int firstNextRow = CipherGrid.nextPosition(firstRow, gridKey);
                    int secondNextRow = CipherGrid.nextPosition(secondRow, gridKey);
                    output[i] = alphabet[CipherGrid.cellIndex(firstNextRow, firstColumn, gridKey)];
                    output[i + 1] = alphabet[CipherGrid.cellIndex(secondNextRow, secondColumn, gridKey)];
                } else if (firstRow == secondRow) {
                    int firstNextColumn = CipherGrid.nextPosition(firstColumn, gridKey);
                    int secondNextColumn = CipherGrid.nextPosition(secondColumn, gridKey);
                    output[i] = alphabet[CipherGrid.cellIndex(firstRow, firstNextColumn, gridKey)];
                    output[i + 1] = alphabet[CipherGrid.cellIndex(secondRow, secondNextColumn, gridKey)];
                } else {
                    output[i] = alphabet[CipherGrid.cellIndex(firstRow, secondColumn, gridKey)];
                    output[i + 1] = alphabet[CipherGrid.cellIndex(secondRow, firstColumn, gridKey)];
                }
            }
        }
        return new String(output);
    }

    static void initKeys() {
        keyChar = '\u0004';
        keyChars = new char[]{};
    }

    static {
        initKeys();
    }
}
