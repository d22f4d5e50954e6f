/*
 * Holds the key, secret and endpoint strings read from a JSON object, with each JSON field name
 * produced at run time by decodeString. The constructor is the only writer of the three fields and
 * the getters only read them. Every method also steps the static counters stateIndex and
 * scratchIndex, which all instances of the class share.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class Credentials {
    // Rolling counters; their parity selects the branches below.
    private static int stateIndex = 0;
    /**
     * Both counters are reassigned as a sum taken modulo 128, so after their first update they
     * stay within 0 to 127.
     */
    private static int scratchIndex = 1;
    /**
     * The four keys are passed to CharCipher.decipherPair in the order shiftKey, maskKey, xorKey,
     * addKey, which is not their declaration order.
     */
    private static char xorKey = '\ue282';
    private static char addKey = '\u6551';
    private static char maskKey = '\u7f9d';
    private static char shiftKey = '\u0794';

    private String endpoint;
    private String secret;
    private String key;

    public Credentials(JSONObject creds) {
        // A null object leaves all three fields null, so the getters then return null rather than
        // empty strings; fields that are absent from a present object become empty strings through
        // optString.
        if (creds != null) {
            this.key = creds.optString(decodeString(new String(new char[2])).intern());
            this.secret = creds.optString(decodeString(new String(new char[2])).intern());
            this.endpoint = creds.optString(decodeString(new String(new char[2])).intern());
        }
    }

    public final String getKey() {
        int step = stateIndex + 65;
        scratchIndex = step % 128;
        String ret = key;
        if (step % 2 == 0) {
            // Deliberate division by zero on the even path
            int trap = 78 / 0;
        }
        return ret;
    }

    public final String getSecret() {
        int step = stateIndex + 87;
        scratchIndex = step % 128;
        String ret = secret;
        if (step % 2 == 0) {
            ((Credentials) null).baseHashCode();
        }
        return ret;
    }

    public final String getEndpoint() {
        int step = stateIndex + 71;
        scratchIndex = step % 128;
        String ret = endpoint;
        int next = stateIndex + 17;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            ((Credentials) null).baseHashCode();
        }
        return ret;
    }

    private static String decodeString(String obfuscated) {
        Object source = obfuscated;
        int step = scratchIndex + 5;
        stateIndex = step % 128;
        if (obfuscated != null) {
            int inner = scratchIndex + 67;
            stateIndex = inner % 128;
            source = obfuscated.toCharArray();
            if (inner % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] encoded = (char[]) source;
        char[] decoded = new char[encoded.length];
        char[] block = new char[2];
        int i = 0;
        // Decipher two chars at a time
        while (i < encoded.length) {
            block[0] = encoded[i];
            int next = i + 1;
            block[1] = encoded[next];
            CharCipher.decipherPair(block, shiftKey, maskKey, xorKey, addKey);
            decoded[i] = block[0];
            decoded[next] = block[1];
            i += 2;
            int loopStep = scratchIndex + 77;
            stateIndex = loopStep % 128;
        }
        // The first decoded char holds the text length
        char count = decoded[0];
        // The count must not exceed decoded.length - 1: a two-char input yields at most one text
        // char, and a larger count throws StringIndexOutOfBoundsException.
        return new String(decoded, 1, count);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
