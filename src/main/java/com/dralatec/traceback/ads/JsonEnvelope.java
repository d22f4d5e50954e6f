package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    private JSONObject payload;

    private String id;

    JsonEnvelope(JSONObject payload) {
        this(payload, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject payload, String id) {
        super();
        this.payload = payload;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(decodeKey((byte)0x35, 8, new String(new char[8])).intern(), payload);
        obj.put(decodeKey((byte)0x4f, 4, new String(new char[4])).intern(), id);
        return obj;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    public final String getId() {
        return id;
    }

    private static char gridWidth = '\u0003';
    private static char[] decodeTable = {};

    // Decodes pairs of chars through a grid lookup table; equal pairs and an odd trailing char are only shifted.
    private static String decodeKey(byte shift, int length, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] table = decodeTable;
        char width = gridWidth;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int start = 0; start < length; start += 2) {
                char first = chars[start];
                char second = chars[start + 1];
                if (first == second) {
                    out[start] = (char) (first - shift);
                    out[start + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = IntMath.divide(first, width);
                int firstCol = IntMath.remainder(first, width);
                int secondRow = IntMath.divide(second, width);
                int secondCol = IntMath.remainder(second, width);
                if (firstCol == secondCol) {
                    int row1 = IntMath.wrapIndex(firstRow, width);
                    int row2 = IntMath.wrapIndex(secondRow, width);
                    out[start] = table[IntMath.scaleAndOffset(row1, firstCol, width)];
                    out[start + 1] = table[IntMath.scaleAndOffset(row2, secondCol, width)];
                } else if (firstRow == secondRow) {
                    int col1 = IntMath.wrapIndex(firstCol, width);
                    int col2 = IntMath.wrapIndex(secondCol, width);
                    out[start] = table[IntMath.scaleAndOffset(firstRow, col1, width)];
                    out[start + 1] = table[IntMath.scaleAndOffset(secondRow, col2, width)];
                } else {
                    out[start] = table[IntMath.scaleAndOffset(firstRow, secondCol, width)];
                    out[start + 1] = table[IntMath.scaleAndOffset(secondRow, firstCol, width)];
                }
            }
        }

        return new String(out);
    }
}
