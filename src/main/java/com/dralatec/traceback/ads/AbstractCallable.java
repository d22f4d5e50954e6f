/*
 * Keeps three int values and a boolean that are set together by setValues or cleared by
 * resetState, and exposes them through getters and through invoke2. invoke2 compares a function
 * name with four strings that decodeString builds at run time from keyChars, and returns the
 * matching value, or null for any other name. Every method also advances the static counters
 * entryIndex and entryCount, which the modulo keeps within 0 to 127.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AbstractCallable extends JsonArgs implements Invocable {
    // Counters stepped on every call; their parity selects between otherwise equal branches.
    private static int entryIndex = 1;
    private static int entryCount;
    /**
     * The four names that invoke2 decodes read the slices 0–20, 21–41, 42–65 and 66–83, as
     * (offset, length) pairs (0,21), (21,21), (42,24) and (66,18), so together they cover all 84
     * entries with no overlap.
     */
    private static char[] keyChars = new char[84];
    /**
     * decodeString multiplies this mask by each character's index inside its slice, so the same
     * stored char decodes differently at different positions.
     */
    private static long keyMask = -1754184544576041414L;
    protected int valueA;
    protected int valueB;
    protected int valueC;
    protected boolean flag;

    protected void resetState() {
        // For example, with entryIndex at 1, next is 102 and entryCount becomes 102 % 128 = 102;
        // the result is used only for its parity.
        int next = entryIndex + 101;
        entryCount = next % 128;
        int i = next % 2;
        // Zero and false are the same defaults that a newly built instance already holds.
        this.valueC = 0;
        this.valueB = 0;
        this.flag = false;
        this.valueA = 0;
        int next2 = entryIndex + 111;
        entryCount = next2 % 128;
        int i2 = next2 % 2;
    }

    public final int getValueC() {
        int next = entryIndex + 99;
        entryCount = next % 128;
        int i = next % 2;
        int i2 = this.valueC;
        int next2 = entryIndex + 113;
        entryCount = next2 % 128;
        if (next2 % 2 != 0) {
            ((AbstractCallable) null).superHashCode();
        }
        return i2;
    }

    public final int getValueB() {
        int next = entryIndex + 41;
        entryCount = next % 128;
        int i = next % 2;
        int i2 = this.valueB;
        int next2 = entryCount + 115;
        entryIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int i3 = 30 / 0;
        }
        return i2;
    }

    public final boolean isFlag() {
        int next = entryCount + 87;
        entryIndex = next % 128;
        boolean z;
        if (next % 2 != 0) {
            z = this.flag;
        } else {
            z = this.flag;
            ((AbstractCallable) null).superHashCode();
        }
        return z;
    }

    public final int getValueA() {
        int next = entryIndex + 109;
        entryCount = next % 128;
        int i;
        if (next % 2 == 0) {
            i = this.valueA;
        } else {
            i = this.valueA;
            int i2 = 50 / 0;
        }
        int next2 = entryCount + 49;
        entryIndex = next2 % 128;
        int i3 = next2 % 2;
        return i;
    }

    /**
     * The arguments map out of name order: i goes to valueC, i2 to valueB, b to flag and i3 to
     * valueA, so callers must pass them in this order.
     */
    protected final void setValues(int i, int i2, boolean b, int i3) {
        int next = entryIndex + 61;
        entryCount = next % 128;
        int i4 = next % 2;
        this.valueC = i;
        this.valueB = i2;
        this.flag = b;
        this.valueA = i3;
        int next2 = entryCount + 9;
        entryIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int i5 = 38 / 0;
        }
    }

    @Override
    public Object invoke2(String function, List<Object> list, AdSession2 adSession2, CallResult result) {
        int c = -1;
        int next;
        // The hash only narrows the choice; equals then confirms the name, so a different string
        // with a colliding hash leaves c at -1.
        switch (function.hashCode()) {
            case -1364618692:
                if (function.equals(decodeString(18, '\u03ea', 66).intern())) {
                    next = entryCount + 59;
                    entryIndex = next % 128;
                    c = 3;
                }
                break;
            case 40343229:
                if (function.equals(decodeString(24, '\0', 42).intern())) {
                    c = 2;
                }
                break;
            case 624599687:
                if (function.equals(decodeString(21, '\u9c68', 0).intern())) {
                    c = 0;
                }
                break;
            case 1655843769:
                if (function.equals(decodeString(21, '\uc734', 21).intern())) {
                    next = entryCount + 3;
                    entryIndex = next % 128;
                    c = 1;
                }
                break;
            default:
                break;
        }
        // c selects the result: 0 gives valueC, 1 gives valueB, 2 gives the flag through isFlag,
        // and 3 gives valueA, with each int boxed to Integer for the Object return.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        // Any name that matched none of the four cases ends up here and gets null.
                        return null;
                    }
                    return this.valueA;
                }
                return isFlag();
            }
            return this.valueB;
        }
        Integer value = this.valueC;
        next = entryCount + 95;
        entryIndex = next % 128;
        return value;
    }

    // Decodes a string from keyChars at the given offset, XOR-ed with index * keyMask and the key char.
    private static String decodeString(int i, char c, int i2) {
        int next = entryIndex + 63;
        entryCount = next % 128;
        char[] cArr;
        int i3;
        if (next % 2 != 0) {
            cArr = new char[i];
            i3 = 1;
        } else {
            cArr = new char[i];
            i3 = 0;
        }
        for (; i3 < i; i3++) {
            // The XOR is worked out as a long, and the cast down to char keeps only its low 16
            // bits.
            cArr[i3] = (char) (int) (keyChars[i2 + i3] ^ i3 * keyMask ^ c);
        }
        String str = new String(cArr);
        int next2 = entryCount + 29;
        entryIndex = next2 % 128;
        int i4 = next2 % 2;
        return str;
    }

    public abstract static class AbstractEntry extends JsonArgs {
    }

    /**
     * Calls the JsonArgs implementation directly, so any hashCode override in a subclass is
     * bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
