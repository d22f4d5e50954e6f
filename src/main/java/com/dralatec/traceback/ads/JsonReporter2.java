/*
 * Packs a product identifier, an amount and a currency code into a JSONObject and hands it, with
 * an event name, to a Tracker2. Every key, the event name and the log texts come from decode. The
 * puts and the track call share one try block, so a JSONException from any put skips the track
 * call and is passed to Logger.logError instead of being thrown.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Builds a JSON event from the given values and passes it to a tracker.
 */
public final class JsonReporter2 {

    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int keyShift = 42;
    private static char[] keyChars = {};

    public static void logEvent(String sku, double amount, String currencyCode, Tracker2 tracker) {
        JSONObject data = new JSONObject();

        try {
            data.put(decode(null, 127, null, "").intern(), sku);
            data.put(decode(null, 127, null, "").intern(), amount);
            data.put(decode(null, 127, null, "").intern(), currencyCode);
            tracker.track(decode(null, 127, null, "").intern(), data);

        } catch (JSONException e) {
            Logger.logError(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), e);
        }
    }

    /**
     * Decodes a string by looking up keyChars with reversed indices taken
     * from the bytes, the codes or the chars input.
     */
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        byte[] byteInput;
        try {
            // ISO-8859-1 encodes each char up to U+00FF as one byte, so byte i stands for char i
            // of the string.
            byteInput = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] charInput = chars != null ? chars.toCharArray() : null;
        char[] table = keyChars;
        int shift = keyShift;

        // While useByteInput is set, only the bytes argument is read, and chars and codes are
        // ignored.
        if (useByteInput) {
            int length = byteInput.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // Output position i reads the input from its end, so the result comes out
                // reversed. Each value plus offset indexes the table, and keyShift is subtracted.
                // Java bytes are signed, so a byte 0xFF reads as -1 and, with offset 127, selects
                // index 126.
                out[i] = (char) (table[byteInput[length - 1 - i] + offset] - shift);
            }
            return new String(out);
        }

        // With useByteInput cleared, useCharInput chooses between the chars string and the codes
        // array, and both of those branches subtract offset instead of adding it.
        if (!useCharInput) {
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        }

        int length = charInput.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
        }
        return new String(out);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
