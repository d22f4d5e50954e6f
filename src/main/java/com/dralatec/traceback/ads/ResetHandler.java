/*
 * Rule whose execute always returns a fresh empty Outcome made strict, which makes an enclosing
 * Action stop at this step. toString builds its text with decodeText, which maps each input code
 * through charTable in reverse order and subtracts decodeSeed.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class ResetHandler extends Rule {
    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        Outcome outcome = new Outcome(null);
        outcome.makeStrict();
        return outcome;
    }

    @Override
    public String toString() {
        return decodeText(null, 127, null, "").intern();
    }

    /**
     * flagA selects the byte branch, flagB the char branch, and when both are false the int-array
     * branch is used.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] charTable = {};
    private static int decodeSeed = 253;

    // Decodes an obfuscated string constant from the character table.
    private static String decodeText(String inputString, int offset, int[] intData, String strData) {
        char[] chars = inputString != null ? inputString.toCharArray() : null;
        // ISO_8859_1 turns each char of strData into one byte.
        byte[] bytes = strData != null ? strData.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] result;
        char[] table = charTable;
        int seed = decodeSeed;
        if (flagA) {
            int len = bytes.length;
            result = new char[len];
            for (int i = 0; i < len; i++) {
                // Output position i reads the input from the end, so with three bytes result[0]
                // comes from bytes[2]; Java bytes are signed, so values above 127 turn negative
                // before offset is added.
                result[i] = (char) ((table[bytes[len - 1 - i] + offset]) - seed);
            }
        } else if (flagB) {
            int len = chars.length;
            result = new char[len];
            for (int i = 0; i < len; i++) {
                // Unlike the byte branch, the char and int branches subtract offset to form the
                // table index.
                result[i] = (char) (table[chars[len - 1 - i] - offset] - seed);
            }
        } else {
            int len = intData.length;
            result = new char[len];
            for (int i = 0; i < len; i++) {
                result[i] = (char) (table[intData[len - 1 - i] - offset] - seed);
            }
        }
        return new String(result);
    }

}
