/*
 * Builds an event description from a JSON object: a name, an optional nested params object, a list
 * of argument strings and a target. The four JSON field names come from decodeString, which reads
 * consecutive slices of the shared decodeTable, and the name and target strings pass through
 * Keys.intern before being stored. The getters return the stored fields and step the static
 * counters that decodeString also updates.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventConfig {
    // Rolling counters; their parity selects the branches below.
    private static int stateIndex = 0;
    private static int scratchIndex = 1;
    private static char[] decodeTable = new char[30];
    private static long decodeMultiplier = 7874854034050817320L;
    private List<String> args;
    private JSONObject params;
    private String name;
    private String target;

    /**
     * evt is dereferenced without a null check, so a null object throws NullPointerException here.
     */
    public EventConfig(JSONObject evt) {
        this.name = Keys.intern(evt.optString(
                decodeString(4, '\uc46b', 0).intern()));
        // optJSONObject yields null when the field is absent or is not an object, so params may be
        // null.
        this.params = evt.optJSONObject(
                decodeString(6, '\0', 4).intern());
        this.args = JsonConverter.getStringList(evt,
                decodeString(10, '\0', 10).intern(), new ArrayList());
        this.target = Keys.intern(evt.optString(
                decodeString(10, '\0', 20).intern()));
    }

    public final String getName() {
        int step = scratchIndex + 63;
        stateIndex = step % 128;
        String result = name;
        if (step % 2 != 0) {
            // Deliberate division by zero on the odd path
            int trap = 57 / 0;
        }
        return result;
    }

    public final JSONObject getParams() {
        int step = scratchIndex + 51;
        stateIndex = step % 128;
        JSONObject result = params;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final List<String> getArgs() {
        int step = stateIndex + 55;
        scratchIndex = step % 128;
        List<String> result = args;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = scratchIndex + 3;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((EventConfig) null).baseHashCode();
        }
        return result;
    }

    public final String getTarget() {
        int step = scratchIndex + 75;
        stateIndex = step % 128;
        String result = target;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
        int next = scratchIndex + 39;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The four calls use slices that tile the 30-entry table without overlap: offset 0 with length
     * 4 covers entries 0 to 3, offset 4 with length 6 covers 4 to 9, offset 10 with length 10
     * covers 10 to 19, and offset 20 with length 10 covers 20 to 29.
     */
    private static String decodeString(int length, char mask, int offset) {
        int step = scratchIndex + 83;
        stateIndex = step % 128;
        char[] tmp = new char[length];
        int i = (step % 2 != 0) ? 1 : 0;
        while (i < length) {
            int loopStep = stateIndex + 15;
            scratchIndex = loopStep % 128;
            if (loopStep % 2 == 0) {
                tmp[i] = (char)(int)(decodeTable[offset << i] * (i / decodeMultiplier) | mask);
                i += 82;
                continue;
            }
            // Each char is the table entry XOR the position times decodeMultiplier XOR the mask,
            // keeping the low 16 bits through the char cast; at position 0 the multiplier term is
            // zero, which leaves the entry XOR the mask.
            tmp[i] = (char)(int)(decodeTable[offset + i] ^ i * decodeMultiplier ^ mask);
            i++;
        }
        String result = new String(tmp);
        int tail = scratchIndex + 61;
        stateIndex = tail % 128;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
