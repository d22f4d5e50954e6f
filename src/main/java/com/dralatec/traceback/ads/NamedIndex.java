/*
 * Pairs a name with an integer index, and toString renders them as the name, a decoded separator
 * and then the index. Instances come only from create, which consults the consent state of the
 * TracebackImpl singleton before building one. decodeString applies a char shift, a rotation and
 * an optional reversal.
 */
package com.dralatec.traceback.ads;

public final class NamedIndex {
    // Rolling counters; their parity selects the branches below.
    private static int scratchIndex;
    private String name;
    private int index;
    private static int stateIndex = 1;
    private static int decodeShift = 46;

    /**
     * Returns null when consent has not been given, so callers must check the result before using
     * it.
     */
    public static NamedIndex create(String name, int index) {
        int step = stateIndex + 99;
        scratchIndex = step % 128;
        if (TracebackImpl.getInstance().isConsentGiven()) {
            return new NamedIndex(name, index);
        }
        int tail = scratchIndex + 99;
        stateIndex = tail % 128;
        return null;
    }

    /**
     * The constructor is private so that every instance passes the consent check in create.
     */
    private NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public final int getIndex() {
        int step = stateIndex + 85;
        scratchIndex = step % 128;
        int result = index;
        if (step % 2 != 0) {
            ((NamedIndex) null).baseHashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(decodeString("", 1, false, 1, 104).intern());
        sb.append(this.index);
        String result = sb.toString();
        int step = scratchIndex + 65;
        stateIndex = step % 128;
        return result;
    }

    /**
     * Each char is shifted by offset minus decodeShift, which is 104 - 46 = 58 for the one call
     * here, then rotated left by split and, when reverse is true, reversed.
     */
    private static String decodeString(String obfuscated, int split, boolean reverse, int length, int offset) {
        Object source = obfuscated;
        int step = scratchIndex + 57;
        stateIndex = step % 128;
        if (obfuscated != null) {
            source = obfuscated.toCharArray();
            int inner = scratchIndex + 1;
            stateIndex = inner % 128;
        }
        char[] tmp = (char[]) source;
        char[] tmp2 = new char[length];
        int i3 = 0;
        while (i3 < length) {
            tmp2[i3] = (char)(tmp[i3] + offset);
            tmp2[i3] = (char)(tmp2[i3] - decodeShift);
            i3++;
        }
        // With split equal to length, as in the one call here, j is 0 and the two copies put every
        // char back at its own position.
        if (split > 0) {
            int splitStep = scratchIndex + 93;
            stateIndex = splitStep % 128;
            char[] temp = new char[length];
            System.arraycopy(tmp2, 0, temp, 0, length);
            int j = length - split;
            System.arraycopy(temp, 0, tmp2, j, split);
            System.arraycopy(temp, split, tmp2, 0, j);
        }
        char[] result = tmp2;
        if (reverse) {
            int reverseStep = stateIndex + 105;
            scratchIndex = reverseStep % 128;
            result = new char[length];
            int i2 = 0;
            while (i2 < length) {
                result[i2] = tmp2[length - i2 - 1];
                i2++;
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
