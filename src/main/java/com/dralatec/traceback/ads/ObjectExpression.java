/*
 * Builds a JSON object from named child nodes: each child is resolved with the caller's CallResult
 * and manager, and its value is stored under the entry's key. Keys are normalised with Keys.intern
 * when the node is built, and the text used for logging and toString comes from decodeString.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectExpression extends Node {

    /**
     * Key for decodeString, cloned on each call so XteaCipher.xteaBlock works on a copy.
     */
    private static int[] cipherKey = new int[18];
    private Map<String, Node> entries = new HashMap<String, Node>();

    public ObjectExpression(Map<String, Node> definition, NamedIndex src) {
        super(src);
        for (String key : definition.keySet()) {
            // If two keys intern to the same value, the one iterated last wins.
            this.entries.put(Keys.intern(key), definition.get(key));
        }
    }

    @Override
    public final Outcome evaluate(CallResult callResult, AdHandlerManager current) {
        JSONObject obj = new JSONObject();
        for (String key : entries.keySet()) {
            Outcome itemOutcome = entries.get(key).resolve(callResult, current);
            try {
                obj.put(key, itemOutcome.getValue());
            } catch (JSONException e) {
                TraceLogger.logError(current.getLogTag(), decodeString(new int[14], 25).intern() + describeSource(), e);
            }
        }
        return new Outcome(obj);

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new int[2], 1).intern());
        boolean first = true;
        for (String key : entries.keySet()) {
            if (!first) {
                sb.append(decodeString(new int[2], 2).intern());
            }
            sb.append(decodeString(new int[2], 1).intern());
            sb.append(key).append(decodeString(new int[2], 4).intern());
            sb.append(entries.get(key));
            first = false;
        }
        sb.append(decodeString(new int[2], 1).intern());
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ObjectExpression that = (ObjectExpression) o;

        return !(entries != null ? !entries.equals(that.entries) : that.entries != null);

    }

    @Override
    public final int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    // Decrypts pairs of packed ints four chars at a time and keeps the first len chars.
    private static String decodeString(int[] data, int len) {
        char[] block = new char[4];
        char[] output = new char[data.length * 2];
        int[] key = cipherKey.clone();
        // Each pass takes two ints and yields four chars, so data needs an even length and len may
        // be at most twice that length; for the pair ending at i, the chars go to positions 2i - 2
        // through 2i + 1.
        for (int i = 0; i < data.length; i++) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            i++;
            block[2] = (char) (data[i] >> 16);
            block[3] = (char) data[i];
            XteaCipher.xteaBlock(block, key, false);
            output[(i - 1) * 2] = block[0];
            output[2 * i - 1] = block[1];
            output[2 * i] = block[2];
            output[2 * i + 1] = block[3];
        }
        return new String(output, 0, len);
    }
}
