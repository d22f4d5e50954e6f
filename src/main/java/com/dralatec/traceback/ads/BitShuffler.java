/*
 * Spreads the chars into a new array of the same length. While fewer than four chars sit at the
 * front and bit i of shuffler is set, char i takes the next front slot. Otherwise it takes the
 * next slot from index 4 onward, until that region runs out, after which everything goes to the
 * front.
 */
package com.dralatec.traceback.ads;

public final class BitShuffler {
    public static char[] shuffle(long shuffler, char[] chars) {
        char[] shuffled = new char[chars.length];
        int minIndex = 0;
        int maxIndex = 4;
        int i = 0;
        while (i < chars.length) {
            // For "abcdef" with shuffler 0b101, a goes to slot 0, b to 4, c to 1, d to 5. e and f
            // then fill slots 2 and 3 because maxIndex has reached 6, which gives "acefbd".
            if (((shuffler >>> i) & 1) == 1 && minIndex < 4 ||
                    maxIndex >= shuffled.length) {
                shuffled[minIndex] = chars[i];
                ++minIndex;
            } else {
                shuffled[maxIndex] = chars[i];
                ++maxIndex;
            }
            ++i;
        }

        return shuffled;
    }
}
