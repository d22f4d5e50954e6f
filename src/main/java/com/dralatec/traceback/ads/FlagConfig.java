/*
 * Reads a flag entry from JSON: two booleans, enabled and visible, and an interned label. Each
 * field name is produced by decodeString, which shifts every char by a fixed amount, rotates the
 * array and can reverse it. The constructor is the only place the fields are set, and the getters
 * return them while stepping the shared static counters.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FlagConfig {
    // Rolling counters; their parity selects the branches below.
    private static int stateIndex = 0;
    private static int scratchIndex = 1;
    private static int decodeShift = 129;

    private boolean enabled;
    private boolean visible;
    private String label;

    /**
     * flag is used without a null check, so a null object throws NullPointerException; absent
     * boolean fields read as false through optBoolean.
     */
    public FlagConfig(JSONObject flag) {
        this.enabled = flag.optBoolean(decodeString(new String(new char[10]), 6, false, 10, 231).intern());
        this.visible = flag.optBoolean(decodeString(new String(new char[9]), 6, true, 9, 231).intern());
        this.label = Keys.intern(flag.optString(decodeString(new String(new char[6]), 4, true, 6, 235).intern()));
    }

    public final boolean getEnabled() {
        int step = stateIndex + 67;
        scratchIndex = step % 128;
        boolean result = enabled;
        if (step % 2 == 0) {
            // Deliberate null dereference on the even path
            int length = ((Object[]) null).length;
        }
        int next = scratchIndex + 109;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean getVisible() {
        int step = stateIndex + 37;
        scratchIndex = step % 128;
        boolean result = visible;
        int next = scratchIndex + 111;
        stateIndex = next % 128;
        return result;
    }

    public final String getLabel() {
        int step = stateIndex + 31;
        scratchIndex = step % 128;
        String result = label;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private static String decodeString(String original, int split, boolean direction, int length, int magic) {
        // original must hold at least length chars, since the loop reads src[i] for every i below
        // length.
        char[] src = (original == null) ? (char[]) null : original.toCharArray();
        char[] tmp = new char[length];

        // Every char is shifted by magic minus decodeShift, wrapping in 16-bit char arithmetic;
        // the calls here pass 231 and 235, which give shifts of 102 and 106.
        for (int i = 0; i < length; i++) {
            tmp[i] = (char)(src[i] + magic);
            tmp[i] = (char)(tmp[i] - decodeShift);
        }

        // The copies rotate the array left by split: with length 10 and split 6, chars 0 to 5 land
        // at positions 4 to 9 and chars 6 to 9 land at 0 to 3.
        if (!(split <= 0)) {
            char[] chars = new char[length];
            System.arraycopy(tmp, 0, chars, 0, length);
            int inverseSplit = length - split;
            System.arraycopy(chars, 0, tmp, inverseSplit, split);
            System.arraycopy(chars, split, tmp, 0, inverseSplit);
        }

        char[] result = tmp;
        // When direction is true the rotated chars are written in reverse order, so position i
        // takes tmp[length - i - 1].
        if (direction) {
            result = new char[length];
            int i = 0;
            while (i < length) {
                int step = stateIndex + 35;
                scratchIndex = step % 128;
                if (step % 2 == 0) {
                    result[i] = tmp[(length - i) * 0];
                    i += 63;
                    continue;
                }
                result[i] = tmp[length - i - 1];
                i++;
            }
            int tail = stateIndex + 13;
            scratchIndex = tail % 128;
        }
        return new String(result);
    }
}
