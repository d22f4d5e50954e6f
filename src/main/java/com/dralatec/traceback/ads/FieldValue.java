/*
 * Wraps exactly one of a reflected field, a collection or a map, together with a target object and
 * an optional nested Accessor. The constructor used sets one of those three and leaves the other
 * two null, and the private has-checks report which one is present. It serves values both through
 * the Accessor methods and through string-named requests in invoke2. For a field, reads and writes
 * happen reflectively on target and failures are swallowed. For a collection or map, getValue
 * returns target itself. The static counters are shared by every instance.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValue<T> extends JsonArgs implements Invocable, Accessor<T> {
    /**
     * Set only by the Field constructor; a null value means a collection or map is wrapped
     * instead.
     */
    private Field field;

    private Collection collection;

    private Map map;

    /**
     * The object the field is read from and written to. For collection and map wrappers, it is
     * what getValue returns.
     */
    private Object target;

    /**
     * Only handed back unchanged by one invoke2 case; nothing else here reads it.
     */
    private Accessor nested;
    // obfuscation counters; their parity selects branches
    private static int counterA = 1;
    private static int counterB = 0;

    FieldValue(Field field, final Object target, final Accessor nested) {
        this.field = field;
        this.target = target;
        this.nested = nested;
    }

    FieldValue(Collection collection, final Object target, final Accessor nested) {
        this.collection = collection;
        this.target = target;
        this.nested = nested;
    }

    FieldValue(Map map, final Object target, final Accessor nested) {
        this.map = map;
        this.target = target;
        this.nested = nested;
    }

    /**
     * Any failed read, such as an inaccessible field or a target of the wrong class, returns null,
     * so a null result does not prove that the field holds null.
     */
    @Override
    public final T getValue() {
        counterA = (counterB + 105) % 128;
        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
        if (hasCollection() || hasMap()) {
            counterB = (counterA + 51) % 128;
            return (T) target;
        }
        return null;
    }

    /**
     * Writes value into the wrapped field on target and does nothing when no field is wrapped. A
     * failed write, such as a type mismatch, is ignored silently.
     */
    @Override
    public final void setValue(T value) {
        counterB = (counterA + 95) % 128;
        if (counterB % 2 == 0) {
            if (!hasField()) {
                counterA = (counterB + 37) % 128;
                return;
            }
        } else {
            boolean fieldPresent = hasField();
            // always throws ArithmeticException
            int crash = 14 / 0;
            if (!fieldPresent) {
                counterA = (counterB + 37) % 128;
                return;
            }
        }
        try {
            field.set(target, value);
            return;
        } catch (Exception e) {
        }
        counterA = (counterB + 37) % 128;
    }

    @Override
    public final Field getField() {
        counterB = (counterA + 121) % 128;
        Field result = field;
        counterA = (counterB + 67) % 128;
        return result;
    }

    /**
     * True only for instances built with the Field constructor.
     */
    private boolean hasField() {
        if (field != null) {
            counterB = (counterA + 35) % 128;
            counterB = (counterA + 1) % 128;
            return true;
        }
        return false;
    }

    private boolean hasCollection() {
        if (collection != null) {
            counterA = (counterB + 99) % 128;
            return counterA % 2 != 0;
        } else {
            counterA = (counterB + 107) % 128;
            if (counterA % 2 == 0) {
                // always throws NullPointerException
                Object[] none = null;
                int length = none.length;
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false whenever no map was supplied.
     */
    private boolean hasMap() {
        if (map == null) {
            counterA = (counterB + 111) % 128;
            return false;
        }
        counterA = (counterB + 73) % 128;
        counterA = (counterB + 97) % 128;
        if ((counterA % 2 != 0)) {
            return true;
        }
        // always throws NullPointerException
        FieldValue<?> obj = null;
        obj.hashCode();
        return true;
    }

    /**
     * The hashCode switch picks a candidate case and the equals check against the decoded name
     * confirms it, because different strings can share a hash. A name that matches no case, or
     * matches a hash but not the string, yields null.
     */
    @Override
    public final Object invoke2(final String methodName, final List<Object> arguments,
                               final AdSession2 session,
                               final CallResult result)
    {
        Object dummy = null;

        switch (methodName.hashCode()) {
            case -2039060844:
                if ((methodName.equals(decodeString(new int[8], 13).intern()))) {
                    return collection;
                }
                break;
            case -1249356250:
                if (methodName.equals(decodeString(new int[4], 6).intern())) {
                    counterB = (counterA + 41) % 128;
                    if (!(counterB % 2 == 0)) {
                        break;
                    }
                    return map;
                }
                break;
            case 100472786:
                if (methodName.equals(decodeString(new int[4], 5).intern())) {
                    // The boolean results are autoboxed because invoke2 returns Object.
                    return hasMap();
                }
                break;
            case 429960040:
                if ((methodName.equals(decodeString(new int[6], 12).intern()))) {
                    return hasCollection();
                }
                break;
            case 700591008:
                if ((methodName.equals(decodeString(new int[6], 9).intern()))) {
                    return nested;
                }
                break;
            case 1406685743:
                if (!methodName.equals(decodeString(new int[4], 8).intern())) {
                    break;
                }
                counterA = (counterB + 115) % 128;
                // Writes the first argument into the field on target. Write failures are ignored,
                // and null is returned whether or not the write happened.
                Object val = getChecked(arguments, 0, Object.class);
                if (hasField()) {
                    try {
                        field.set(target, val);
                    } catch (Exception e) {
                    }

                }
                return null;
            case 1953253188:
                if (methodName.equals(decodeString(new int[4], 8).intern())) {
                    counterA = (counterB + 69) % 128;
                    return field;
                }
                break;
            case 1967798203:
                if (methodName.equals(decodeString(new int[4], 8).intern())) {
                    counterA = (counterB + 29) % 128;
                    return getValue();
                }
                break;
            case 2058833392:
                if (!methodName.equals(decodeString(new int[4], 7).intern())) {
                    return dummy;
                }
                return hasField();
        }
        return dummy;
    }

    /**
     * Copied for each decode, so any change xteaBlock makes to the table stays in the copy.
     */
    private static final int[] shuffleTable = new int[18];
    /**
     * Unpacks each int into two chars, high half first, and runs every four chars (two ints)
     * through xteaBlock with its flag false. It then keeps the first length chars. arr must have
     * even length because arr[i + 1] is read, and length may not exceed twice arr.length. For
     * example, four ints give eight chars, and a length of 6 keeps six of them.
     */
    private static String decodeString(int[] arr, int length) {
        counterB = (counterA + 45) % 128;
        char[] buff = new char[4];
        char[] result = new char[arr.length << 1];
        int[] dupTable = shuffleTable.clone();
        for (int i = 0; !(i >= arr.length); i += 2) {
            // The cast to char keeps the low 16 bits, so shifting by 16 yields the high half;
            // 0x00410042 splits into 0x0041 and then 0x0042.
            buff[0] = (char) (arr[i] >> 16);
            buff[1] = (char) arr[i];
            buff[2] = (char) (arr[i + 1] >> 16);
            buff[3] = (char) arr[i + 1];

            XteaCipher.xteaBlock(buff, dupTable, false);

            // i is always even, so i << 1 is a multiple of four and OR-ing 1, 2 or 3 equals adding
            // them; i = 2 fills slots 4 to 7.
            result[i << 1] = buff[0];
            result[i << 1 | 1] = buff[1];
            result[i << 1 | 2] = buff[2];
            result[i << 1 | 3] = buff[3];
        }

        String decoded = new String(result, 0, length);
        counterA = (counterB + 123) % 128;
        return decoded;
    }

}
