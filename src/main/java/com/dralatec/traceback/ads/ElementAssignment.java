/*
 * Evaluates an indexed assignment of the form container[key] = value. evaluate resolves the key,
 * then the value, then the container. It writes into whichever supported type it finds: a
 * JSONObject by String key, a Map by raw key, or a JSONArray, List or object array by integer
 * index. An unsupported container, or any exception during the write, is logged through
 * TraceLogger with the scope's log tag. Once key and value have resolved, the value outcome is
 * returned whether or not the store succeeded. equals and hashCode extend the BinaryExpression
 * versions with the assigned value node.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementAssignment extends BinaryExpression
{
    // Obfuscation counters: their parity never changes, so the branches that throw are never taken.
    private static int counterB;
    private static int counterA = 1;
    private static boolean flag = true;
    private static boolean flagB = true;
    private static int offset = 155;
    private static char[] alphabet = new char[]{};
    /**
     * The right-hand side of the assignment. The superclass holds the container as left and the
     * key as right.
     */
    private Node assignedValue;

    public ElementAssignment ( Node container, Node key, Node value, NamedIndex position ) 
    {
        super(container, key, position);
        this.assignedValue = value;
    }
        
    @Override
    public final Outcome evaluate( CallResult callResult, AdHandlerManager scope )
    {
        // Key and value resolve outside the try, so an exception raised while resolving them
        // propagates to the caller and is not logged.
        Outcome key = this.getRight().resolve( callResult, scope );
        Outcome value = this.assignedValue.resolve( callResult, scope );
        try {
            Object container = this.getLeft().resolve(callResult, scope).getValue();
            // The JSONObject branch casts the key to String, so a numeric key throws
            // ClassCastException, which the catch below logs.
            if (container instanceof JSONObject) {
                (( JSONObject ) container).put( ( String ) key.getValue(), value.getValue());
                int step = counterA + 25;
                counterB = step % 128;
                return value;
            }
            // With org.json, a JSONArray index past the end is padded with nulls. The List.set
            // branch below throws IndexOutOfBoundsException for the same index.
            if ( container instanceof JSONArray ) {
                int step = counterB + 91;
                counterA = step % 128;
                ((JSONArray) container).put(key.asNumber().intValue(), value.getValue());
                return value;
            }
            if ( container instanceof Map ) {
                ((Map)container).put( key.getValue(), value.getValue());
                return value;
            }
            if ( container instanceof List ) {
                ((List)container).set(key.asNumber().intValue(), value.getValue());
                return value;
            }
            // A null container fails every instanceof test and throws NullPointerException at
            // getClass, which the catch logs. isArray also accepts primitive arrays, but the
            // Object[] cast succeeds only for reference arrays, and a failed cast ends in the
            // catch as well.
            if ( container.getClass().isArray() ) {
                ( ( Object[]) container)[key.asNumber().intValue()] = value.getValue();
                return value;
            }
            // Reached only for a non-null container of an unsupported type. The message appends
            // this node, its source description and then the container itself.
            TraceLogger.logError(scope.getLogTag(), decode( null, 127, null, "").intern() + this + this.describeSource() + decode( null, 127, null, "").intern() + container, null );
        } catch ( Exception exception ) {
            // Any failure during the write, such as a bad cast or index, is logged together with
            // the exception, and the value is still returned.
            TraceLogger.logError(scope.getLogTag(), decode( null, 127, null, "").intern() + this + this.describeSource(), exception );
            return value;
        }
        int step = counterA + 103;
        counterB = step % 128;
        return value;
    }
        
    @Override
    public final String toString() { 
        // Appends a decoded separator and the assigned value's text to the superclass rendering.
        String valMsg =  super.toString() + decode( null, 127, null, "").intern() + this.assignedValue 
                .toString();
        int step = counterB + 17;
        counterA = step % 128;
        return valMsg;
    }
        
    @Override
    public final boolean equals(Object anObj) {
        if ( this == anObj ) {
            int step = counterA + 101;
            counterB = step % 128;
            return true;
        }
        // Requires an exact class match and equal operands in the superclass. The assigned values
        // are then compared, and a null value equals only another null value.
        if ( anObj != null && getClass() == anObj.getClass() ) {
            if ( super.equals( anObj ) ) {
                ElementAssignment otherEA = (ElementAssignment) anObj;
                if ( this.assignedValue == null ) {
                    return otherEA.assignedValue == null;
                }
                return this.assignedValue.equals(otherEA.assignedValue);
            }
            int step = counterB + 57;
            counterA = step % 128;
        }
        return false;
    }
        
    @Override
    public final int hashCode() 
    {
        // Combines the hashes with the usual multiplier of 31, using 0 for a null value; a
        // superclass hash of 2 and a value hash of 5 give 67.
        int pst = super.hashCode() * 31;
        int valueHash = 0;
        if ( this.assignedValue != null ) {
            int step = counterB + 57;
            counterA = step % 128;
            valueHash = this.assignedValue.hashCode();
            if ( step % 2 == 0 ) {
                int trap = 35 / 0;
            }
        }
        int result = pst + valueHash;
        int step = counterB + 111;
        counterA = step % 128;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String prefix, int scope, int[] numsRef, String dataString) {
        try {
            byte[] bytes = null;
            if ( dataString != null ) {
                int step = counterA + 3;
                counterB = step % 128;
                bytes = dataString.getBytes("ISO-8859-1");
            }
            char[] stringChars = prefix != null ? prefix.toCharArray() : null;
            char[] alphabet = ElementAssignment.alphabet;
            int bitMask = ElementAssignment.offset;
            int i = 0;
            // flagB and flag select the input source: the ISO-8859-1 bytes of dataString, the
            // chars of prefix, or numsRef.
            if (flagB) {
                int step = counterA + 81;
                counterB = step % 128;
                int len = bytes.length;
                char[] chars = new char[len];
                while ( i < len ) {
                    step = counterB + 43;
                    counterA = step % 128;
                    if ( step % 2 == 0 ) {
                        chars[i] = (char)(alphabet[bytes[len >>> 1 >> i] / scope] % bitMask);
                        i += 117;
                        continue;
                    }
                    // The input is read from back to front. Its value plus scope indexes the
                    // alphabet, and bitMask is subtracted, so output position 0 is built from the
                    // last input byte.
                    chars[i] = (char)(alphabet[bytes[len - 1 - i] + scope] - bitMask);
                    i++;
                }
                return new String(chars);
            }
            if (flag) {
                int len = stringChars.length;
                char[] chars = new char[len];
                while ( i < len ) {
                    int step = counterA + 65;
                    counterB = step % 128;
                    chars[i] = (char)(alphabet[stringChars[len - 1 - i] - scope] - bitMask);
                    i++;
                    step = counterB + 25;
                    counterA = step % 128;
                }
                return new String(chars);
            }
            int len = numsRef.length;
            char[] chars = new char[len];
            while ( i < len ) {
                int step = counterA + 75;
                counterB = step % 128;
                if ( step % 2 != 0 ) {
                    chars[i] = (char)(alphabet[numsRef[len % 1 >> i] % scope] >>> bitMask);
                    i += 31;
                    continue;
                }
                chars[i] = (char)(alphabet[numsRef[len - 1 - i] - scope] - bitMask);
                i++;
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Rethrows any checked exception, such as UnsupportedEncodingException from getBytes,
            // without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
