/*
 * Runs a block of rules in order against one shared call result and returns the outcome that ended
 * the block. The constructor copies the given list into an array, and execute hands each handler
 * that runs the same CallResult built from the caller's. It stops at the first outcome that is
 * flagged, strict or forced, such as the ones FlagHandler and ResetHandler return. equals and
 * hashCode compare the handler arrays element by element, and toString wraps each handler's text
 * in fixed fragments built by decodeString from the static fields below.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class Action extends Rule {
    /**
     * Execution order is the order of the list passed to the constructor.
     */
    private Rule[] handlers;

    public Action(List<Rule> handlers) {
        // The array is sized to the list exactly, so toArray fills it in place in list order; a
        // null list throws NullPointerException here.
        this.handlers = new Rule[handlers.size()];
        handlers.toArray(this.handlers);
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        // With no handlers the loop never runs and this empty outcome is what the block returns.
        Outcome outcome = new Outcome(null);
        // Each handler receives this one object rather than the caller's callResult.
        CallResult blockResult = new CallResult(callResult);
        for (Rule handler : this.handlers) {
            outcome = handler.execute(blockResult, scope);

            // flagged, halted or interrupted outcomes end the block early
            if (outcome.isFlagged()) {
                break;
            }
            if (outcome.isStrict()) {
                break;
            }
            if (outcome.isForced()) {
                break;
            }
        }

        // This is the outcome of the last handler that ran; with three handlers where the second
        // returns a strict outcome, the third never runs and the second's outcome comes back.
        return outcome;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is an opening fragment, then for each handler a prefix, its own toString and a
        // suffix, then a closing fragment.
        sb.append(decodeString(370020234, (byte) 0, -190295158, (short) 0, -62).intern());

        for (Rule handler : this.handlers) {
            sb.append(decodeString(370020235, (byte) 0, -190295249, (short) 0, -60).intern());
            sb.append(handler.toString());
            sb.append(decodeString(370020238, (byte) 0, -190295271, (short) 0, -63).intern());
        }
        sb.append(decodeString(370020238, (byte) 0, -190295156, (short) 0, -63).intern());

        return sb.toString();
    }

    /**
     * These static fields feed decodeString: decodeSeed is added to a seed argument to form a
     * table index, decodeOffset is added to each length, and decodeKey is added to the first
     * character.
     */
    private static int decodeOffset = 64;
    private static byte[] byteTable = {-113, 0, 0, 0, 0, 0, 0, 0};
    private static int decodeSeed = -370020234;
    private static int decodeKey = 190295281;
    private static short[] shortTable;

    // Decodes an obfuscated string constant from the lookup table.
    private static String decodeString(int seed, byte mask, int offset, short shift, int encodedLength) {
        StringBuilder decoded = new StringBuilder();
        // A sum of -1 means the length is not given directly, so it is read from the table at the
        // seed's index instead.
        int length = encodedLength + decodeOffset;
        boolean isCurrent = length == -1;
        if (isCurrent) {
            if (byteTable != null) {
                length = (byte) (byteTable[decodeSeed + seed] + decodeOffset);
            } else {
                length = (short) (shortTable[decodeSeed + seed] + decodeOffset);
            }
        }
        if (length > 0) {
            // The index starts at the far end of the run and is decremented, so table entries are
            // consumed from last to first.
            int index = seed + length + -2 + decodeSeed;
            if (isCurrent) {
                index++;
            }
            // Each later character is the previous one plus a table entry shifted by shift and
            // XORed with mask, so characters build on one another cumulatively.
            char current = (char) (offset + decodeKey);
            decoded.append(current);
            for (int i = 1; i < length; ++i) {
                if (byteTable != null) {
                    current = (char) (current + ((byte) (byteTable[index--] + shift) ^ mask));
                } else {
                    current = (char) (current + ((short) (shortTable[index--] + shift) ^ mask));
                }
                decoded.append(current);
            }
        }
        return decoded.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        Action action = (Action) o;

        // Arrays.equals compares element by element with each handler's equals and returns false
        // when only the other array is null.
        if (this.handlers != null) {
            return Arrays.equals(this.handlers, action.handlers);
        } else if (action.handlers != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode(){
        // Arrays.hashCode combines the handlers' hash codes in order, matching the element-wise
        // equals above.
        return Arrays.hashCode(this.handlers);
    }

}
