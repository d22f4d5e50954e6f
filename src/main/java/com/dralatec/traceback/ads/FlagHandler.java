/*
 * Rule whose execute always returns a fresh empty Outcome marked as forced, which makes an
 * enclosing Action stop at this step. toString produces its text with decodeText, which shifts
 * each input char, rotates the array left and can reverse it.
 */
package com.dralatec.traceback.ads;

public final class FlagHandler extends Rule {
    /**
     * Subtracted from every char after intData is added.
     */
    private static int decodeOffset = 160;

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        Outcome outcome = new Outcome(null);
        outcome.force();
        return outcome;
    }

    @Override
    public String toString() {
        return decodeText(new String(new char[9]), 3, false, 9, 263).intern();
    }

    // Decodes an obfuscated string constant: shifts, rotates and optionally reverses the characters.
    private static String decodeText(String strData, int maskValue, boolean byteData, int intValue, int intData) {
        char[] chars = strData != null ? strData.toCharArray() : null;
        char[] result = new char[intValue];
        // intValue must not exceed the input length, or reading chars throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < intValue; i++) {
            result[i] = (char) (chars[i] + intData);
            result[i] -= decodeOffset;
        }
        // A left rotation by maskValue: for "abcde" and 2, the first two chars move to the end,
        // giving "cdeab".
        if (maskValue > 0) {
            char[] tempArray = new char[result.length];
            System.arraycopy(result, 0, tempArray, 0, tempArray.length);
            System.arraycopy(tempArray, 0, result, tempArray.length - maskValue, maskValue);
            System.arraycopy(tempArray, maskValue, result, 0, tempArray.length - maskValue);
        }
        // When set, the rotated chars are then written back in reverse order.
        if (byteData) {
            char[] tempArray = new char[result.length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = result[tempArray.length - i - 1];
            }
            result = tempArray;
        }
        return new String(result);
    }

}
