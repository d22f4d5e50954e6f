/*
 * Wraps one string in a JSON object under a key produced by decode and passes it to a Tracker2
 * under an event name produced the same way. A JSONException is logged through Logger and ends the
 * call. The static counters are changed both here and by decode, and after a successful send they
 * choose the branch that runs next.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReporter {
    private static int counter = 1;
    private static char firstKey = '\ua7a8';
    private static char thirdKey = '\u7976';
    private static char fourthKey = '\u3d0e';
    private static char secondKey = '\u93a0';
    private static int nextCounter;

    public final static void sendJson(String s, Tracker2 tracker2) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each key is decoded again on every call, and intern returns the canonical instance.
            jsonObject.put(decode(new String(new char[2])).intern(), s);
            tracker2.track(decode(new String(new char[2])).intern(), jsonObject);
        } catch (JSONException e) {
            Logger.logError(decode(new String(new char[2])).intern(), decode(new String(new char[2])).intern(), e);
            return;
        }
        // Reached only after track returned normally, because the catch branch returns early.
        int i = nextCounter + 71;
        counter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        // on an even counter this dereferences null and throws
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string constant, two chars at a time.
    private static String decode(String str) {
        char[] input = null;
        if (str != null) {
            int i = nextCounter + 39;
            counter = i % 128;
            input = str.toCharArray();
        }
        // The loop reads two chars per step, so the input length must be even or input[i + 1] goes
        // out of bounds.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            int i1 = counter + 31;
            nextCounter = i1 % 128;
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // Each pair is changed in place using the four static keys and then copied to the same
            // positions in output.
            CharCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the result
        return new String(output, 1, output[0]);
    }
}
