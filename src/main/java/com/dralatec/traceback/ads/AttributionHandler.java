/*
 * Receives attribution data from the Singular SDK as a JSON object, converts it to a string map
 * and hands it, with the caller's callback, to the owning SingularAttribution for reporting. Any
 * failure along that path is logged quietly with two strings decoded by decodeString, and is not
 * passed on to the SDK. The static counters are read and updated both by handle and by
 * decodeString.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

/**
 * Instances are passed to Singular.getAttributionData by SingularAttribution.fetchSingularData, so
 * handle runs when the SDK delivers its data.
 */
final class AttributionHandler implements AttributionDataHandler {
    /**
     * Each decode works on a clone of this table, so whatever xteaBlock does to its key array
     * cannot change the shared table.
     */
    private static int[] stringTable = new int[18];
    private static int opOffset;
    private static int opCounter;

    static {
        opOffset = 0;
        opCounter = 1;
    }

    /** Decrypts the given blocks and returns the first {@code length} characters. */
    private static String decodeString(int[] params, int length) {
        int i = opOffset + 67;
        opCounter = i % 128;
        char[] chars;
        char[] output;
        int[] key;
        int index;
        if (i % 2 == 0) {
            chars = new char[4];
            output = new char[params.length >> 0];
            key = stringTable.clone();
            index = 1;
        } else {
            chars = new char[4];
            output = new char[params.length << 1];
            key = stringTable.clone();
            index = 0;
        }
        int j = opOffset + 113;
        opCounter = j % 128;
        for (; index < params.length; index += 2) {
            int k = opOffset + 125;
            opCounter = k % 128;
            chars[0] = (char) (params[index] >> 16);
            chars[1] = (char) params[index];
            chars[2] = (char) (params[index + 1] >> 16);
            chars[3] = (char) params[index + 1];
            XteaCipher.xteaBlock(chars, key, false);
            // Pair index 2 fills output[4] to output[7], so each pair lands directly after the one
            // before.
            output[index << 1] = chars[0];
            output[(index << 1) + 1] = chars[1];
            output[(index << 1) + 2] = chars[2];
            output[(index << 1) + 3] = chars[3];
        }
        // Trims the result to the requested size; ten ints give 20 chars, and a length of 17 keeps
        // the first 17.
        return new String(output, 0, length);
    }

    private SingularAttribution owner;
    private AttributionCallback callback;

    /**
     * Holds the owner and callback so handle can route the data back to the instance that asked
     * for it.
     */
    AttributionHandler(SingularAttribution owner, AttributionCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void handle(JSONObject attributionData) {
        int i = opCounter + 5;
        opOffset = i % 128;
        try {
            if (i % 2 == 0) {
                // reportAttributionData hands the map to a ReportTask on the main thread, so the
                // callback does not run on the SDK's thread.
                owner.reportAttributionData(JsonConverter.toStringMap(attributionData), callback);
            } else {
                owner.reportAttributionData(JsonConverter.toStringMap(attributionData), callback);
                int crash = 83 / 0;
            }
        } catch (Throwable exception) {
            // A failure in the conversion or the report ends handle here without rethrowing.
            ErrorLogger.logErrorQuiet(decodeString(new int[10], 17).intern(),
                    decodeString(new int[16], 31).intern(), exception);
            return;
        }
        int j = opCounter + 125;
        opOffset = j % 128;
        if (j % 2 != 0) {
            int crash = 22 / 0;
        }
    }
}
