/*
 * Implements NetworkProvider for one ad SDK, returning its class, name, version and credentials,
 * and a FlurryAdapter bridge around the given IAgent. Every string comes from decodeString, which
 * walks its input two chars at a time. Each pair either gets both chars reduced by the shift or,
 * via CipherGrid row, column, next and index calls with the static key as width, is replaced by
 * two chars from the encoded table. Static cursors are rewritten modulo 128 throughout, and their
 * parity picks branches, so behaviour depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryAdapter2 implements NetworkProvider {

    // Rolling counters mixed into every call; some values deliberately trigger a runtime fault.
    private static char key = 5;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Substituted characters are taken from this table at the positions that CipherGrid.index
     * returns.
     */
    private static char[] encoded = {};

    @Override
    public final String getName() {
        cursorB = (cursorA + 29) % 128;
        String name = decodeString((byte) 20, 30,
                new String(new char[30]))
                .intern();
        int step = cursorA + 21;
        cursorB = step % 128;
        if (step % 2 == 0) {
            ((FlurryAdapter2) null).baseHashCode();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = cursorB + 67;
        cursorA = step % 128;
        Class<FlurryAgent> cls = FlurryAgent.class;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
        step = cursorB + 103;
        cursorA = step % 128;
        if (step % 2 == 0) {
            return cls;
        }
        int length = ((Object[]) null).length;
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // Both lengths are odd, so decodeString shifts the final char on its own before pairing.
        // For 17, index 16 is handled alone and pairs 0-1 through 14-15 follow; for 3, index 2 is
        // handled alone and then only pair 0-1.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString((byte) 90, 17,
                new String(new char[17]))
                .intern(), decodeString((byte) 0, 3, new String(new char[3])).intern());
        cursorB = (cursorA + 23) % 128;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        // Shift 41 and length 6 match the even branch of getVersion, so both methods decode the
        // same text.
        FlurryAdapter flurryAdapter = new FlurryAdapter(decodeString((byte) 41, 6, new String(new char[6])).intern(), iAgent);
        cursorB = (cursorA + 31) % 128;
        return flurryAdapter;
    }

    @Override
    public final String getVersion() {
        int step = cursorB + 87;
        cursorA = step % 128;
        int shiftValue;
        int length;
        // Example: with cursorB at 1, step is 88, which is even, giving shift 41 and length 6.
        // Otherwise shift is 44 and length is 124. The input is always 124 chars, so either length
        // stays within the source.
        if (step % 2 == 0) {
            shiftValue = 41;
            length = 6;
        } else {
            shiftValue = 44;
            length = 124;
        }
        String version = decodeString((byte) shiftValue, length, new String(new char[124])).intern();
        cursorB = (cursorA + 45) % 128;
        return version;
    }

    // Pairwise grid substitution over the encoded table; equal pairs are only shifted.
    private static String decodeString(byte shift, int length, String input) {
        char[] source = input != null ? input.toCharArray() : null;
        char[] table = encoded;
        char width = key;
        char[] result = new char[length];
        // For an odd length, the last char is decremented here and length is reduced, so the pair
        // loop below only ever sees an even count.
        if (length % 2 != 0) {
            cursorA = (cursorB + 19) % 128;
            length--;
            result[length] = (char) (source[length] - shift);
        }
        // A length of 1 becomes 0 above and skips the pair loop entirely.
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int step = cursorA + 59;
                cursorB = step % 128;
                char first;
                char second;
                pair: {
                    // The parity of cursorA + 59 chooses which source index supplies the second
                    // char of the pair.
                    if (step % 2 != 0) {
                        first = source[pos];
                        second = source[pos + 1];
                        if (first == second) {
                            break pair;
                        }
                    } else {
                        first = source[pos];
                        second = source[pos << 0];
                        if (first == second) {
                            break pair;
                        }
                    }
                    int firstRow = CipherGrid.row(first, width);
                    int firstColumn = CipherGrid.column(first, width);
                    int secondRow = CipherGrid.row(second, width);
                    int secondColumn = CipherGrid.column(second, width);
                    // When both chars share a column, each is replaced by the table entry one row
                    // further down in that same column, as CipherGrid.next gives it.
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CipherGrid.next(firstRow, width);
                        int nextSecondRow = CipherGrid.next(secondRow, width);
                        int firstIndex = CipherGrid.index(nextFirstRow, firstColumn, width);
                        int secondIndex = CipherGrid.index(nextSecondRow, secondColumn, width);
                        result[pos] = table[firstIndex];
                        result[pos + 1] = table[secondIndex];
                        continue;
                    }
                    // When rows and columns both differ, each char takes the entry in its own row
                    // but the other char's column, swapping the corners of the rectangle.
                    if (firstRow != secondRow) {
                        int firstIndex = CipherGrid.index(firstRow, secondColumn, width);
                        int secondIndex = CipherGrid.index(secondRow, firstColumn, width);
                        result[pos] = table[firstIndex];
                        result[pos + 1] = table[secondIndex];
                        cursorA = (cursorB + 115) % 128;
                        continue;
                    }
                    // The remaining case is the same row: each char moves to the next column
                    // within that row.
                    cursorB = (cursorA + 117) % 128;
                    int nextFirstColumn = CipherGrid.next(firstColumn, width);
                    int nextSecondColumn = CipherGrid.next(secondColumn, width);
                    int firstIndex = CipherGrid.index(firstRow, nextFirstColumn, width);
                    int secondIndex = CipherGrid.index(secondRow, nextSecondColumn, width);
                    result[pos] = table[firstIndex];
                    result[pos + 1] = table[secondIndex];
                    continue;
                }
                // Reached only when both chars are equal; no table lookup is made, and each is
                // reduced by shift.
                result[pos] = (char) (first - shift);
                result[pos + 1] = (char) (second - shift);
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
