package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * The result of an expression evaluation, wrapping the raw value plus three
 * boolean markers.
 */
public final class Outcome {
    private boolean flag;
    private Object value;
    private boolean strict;
    private boolean forced;

    private static long decodeSeed = -3306291624140437730L;
    private static int i = 1, j = 0;

    /**
     * Creates an outcome wrapping the given value.
     *
     * @param value the evaluated value (may be {@code null})
     */
    public Outcome(Object value) {
        this.value = value;
    }

    /** Returns the raw value carried by this outcome. */
    public final Object getValue() {
        return (j = (i + 105) % 128) % 2 != 0 ? ((Object[]) null).clone() : value;
    }

    /**
     * Interprets the value as a boolean: {@code null}, {@code false}, zero
     * numbers and empty strings are false.
     */
    public final boolean asBoolean() {

        if ((j = (i + 17) % 128) % 2 != 0 ?
                ((Object[]) null).length == 0 : (value == null)) {
            return false;
        }

        if (value instanceof Boolean) {
            if ((j = (i + 121) % 128) % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return (Boolean) value;
        } else if (value instanceof Integer) {
            return ((Integer) value == 0 ? 24 : 9) != 9 ? false : ((j = (i + 15) % 128) % 2 == 0);
        } else if (value instanceof Long) {
            return ((long) value == 0) ? false : true;
        } else if (value instanceof Double) {
            return ((double) value == 0) ? false : (j = (i + 105) % 128) % 2 != 0 ? ((Object[]) null).length == 0 : true;
        } else if (value instanceof String) {
            if ((j = (i + 31) % 128) % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return !TextUtils.isEmpty((String) value);
        } else {
            return true;
        }
    }


    /** Returns the value as a Number (Integer, Long or Double, depending on what was carried). */
    public final Number asNumber() {
        i = (j + 75) % 128;
        if (value instanceof Integer) {
            j = (i + 57) % 128;
            return (Integer) value;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Double) {
            return (Double) value;
        }
        i = (j + 67) % 128;
        return null;
    }


    /** Returns whether this outcome has been flagged. */
    public final boolean isFlagged() {
        if ((i = (j + 9) % 128) % 2 == 0) {
            throw new NullPointerException();
        }
        if ((j = (i + 31) % 128) % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return flag;
    }


    /**
     * Sets the flag on this outcome.
     *
     * @param flag the new flag value
     * @return this outcome, for chaining
     */
    public final Outcome setFlag(boolean flag) {
        j = (i + 101) % 128;
        this.flag = flag;
        if ((i = (j + 1) % 128) % 2 == 0) {
            throw new NullPointerException();
        }
        return this;
    }


    /** Returns whether this outcome's strict flag is set. */
    public final boolean isStrict() {
        return (j = (i + 15) % 128) % 2 != 0 ? strict ^ ((Outcome) null).strict : strict;
    }


    /** Marks this outcome as strict and returns it for chaining. */
    public final Outcome makeStrict() {
        j = (i + 25) % 128;
        strict = (j = (i + 25) % 128) % 2 == 0;
        return this;
    }

    /** Returns whether this outcome has been forced. */
    public final boolean isForced() {
        return (j = (i + 25) % 128) % 2 != 0 ? forced | ((Outcome) null).forced : forced;
    }


    /** Forces this outcome and returns it for chaining. */
    public final Outcome force() {
        j = (i + 23) % 128;
        forced = true;
        return this;
    }

    /** Returns the string representation of the carried value; string values get a decoded prefix and suffix. */
    @Override
    public final String toString() {
        i = (j + 57) % 128;
        if (value instanceof String) {
            String text = decode(new String(new char[4])).intern() + value + decode(new String(new char[4])).intern();
            i = (j + 111) % 128;
            return text;
        }
        return value + "";
    }

    private static String decode(String str) {
        char[] jnk_chars = null;
        if ((i = (j + 11) % 128) % 2 == 0) {
            ((Outcome) null).superHashCode();
        }
        if (str != null) {
            jnk_chars = str.toCharArray();
        }

        char[] keyChar = KeyMixer.shuffle(decodeSeed, jnk_chars);
        i = (j + 77) % 128;
        for (int k = 4; k < keyChar.length; k++) {
            keyChar[k] = (char) (keyChar[k] ^ keyChar[k % 4] ^ (k - 4) * decodeSeed);
        }

        String decode = new String(keyChar, 4, keyChar.length - 4);
        i = (j + 97) % 128;
        return decode;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
