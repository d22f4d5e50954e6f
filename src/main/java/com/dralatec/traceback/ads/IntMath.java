/*
 * Static int helpers; divide, remainder and wrapIndex throw ArithmeticException on a zero divisor
 * or modulus.
 */
package com.dralatec.traceback.ads;

/**
 * Integer arithmetic helpers.
 */
public final class IntMath {

    public static int divide(int val, int num) {
        return val / num;
    }

    public static int remainder(int val, int mod) {
        return val % mod;
    }

    /**
     * Steps one position back cyclically, so val 0 with mod 5 gives 4.
     */
    public static int wrapIndex(int val, int mod) {
        return (val + mod - 1) % mod;
    }

    public static int scaleAndOffset(int val, int diff, int scale) {
        return (val * scale) + diff;
    }
}
