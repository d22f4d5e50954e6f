/*
 * Turns one JSON record into an ErrorReport using the tables held by a ParserConfig. In KEYED mode
 * only the configured top-level keys are kept; any other mode uses the whole object. Nested
 * objects are flattened into parallel key and value lists, and each list is passed through a
 * lookup table that replaces the entries it contains. The tag and message fields are read from the
 * full record and swapped for mapped text when a table has an entry. The type and time fields are
 * copied as read.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecordParser {

    private final ParseMode mode;
    private final JSONObject keyMapping;
    private final JSONObject idMapping;
    private final JSONObject valueMapping;
    private final ArrayList<String> keyNames;

    /**
     * Each decodeString call clones this array, so XteaCipher never receives the static array
     * itself.
     */
    private static int[] cipherKey;

    static {
        initKeys();
    }

    private final static String idKey = SharedStrings.ID_KEY;
    private final static String typeKey = SharedStrings.TYPE_KEY;
    private final static String timeKey = SharedStrings.TIME_KEY;

    /**
     * Allocates an 18-element array; it runs from the static block during class initialisation.
     */
    static void initKeys() {
        cipherKey = new int[18];
    }

    public JsonRecordParser(ParserConfig config) {
        this.keyNames = config.getKeys();
        this.mode = config.getMode();
        this.keyMapping = config.getLabelSection();
        this.idMapping = config.getIdSection();
        this.valueMapping = config.getExtraSection();
    }

    public final ErrorReport parse(JSONObject json) {

        ErrorReport report = new ErrorReport();

        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        JSONObject target;

        switch (mode) {
            case KEYED:
                target = filterKeys(json);
                break;
            default:
                target = json;
                break;
        }
        // flatten appends to both lists in step, so index i of keys belongs with index i of
        // values.
        flatten(target, null, keys, values);

        // Keys go through the label table and values through the extra table; with a label entry
        // mapping "a.b" to "Build", the key "a.b" becomes "Build".
        keys = mapValues(keys, keyMapping);
        values = mapValues(values, valueMapping);

        report.frames = new TraceFrames(keys, values);

        // optString yields "" when the field is missing.
        String errorId = json.optString(idKey);
        JSONObject source = idMapping;
        String mappedId = source.optString(errorId);
        // The isNull check is needed because optString on a JSON null returns the text "null",
        // which would otherwise replace the id.
        if (!TextUtils.isEmpty(mappedId) && !source.isNull(errorId)) {
            errorId = mappedId;
        }

        report.tag = errorId;
        report.detail = json.optString(typeKey);
        // The field name comes from decodeString as 4 characters; the id read there is mapped
        // through the value table in the same way as the tag.
        String messageId = json.optString(decodeString(new int[]{-26938963, -844348440}, 4).intern());

        JSONObject messageMapping = valueMapping;
        String messageText = messageMapping.optString(messageId);
        if (!TextUtils.isEmpty(messageText) && !messageMapping.isNull(messageId)) {
            messageId = messageText;
        }

        report.message = messageId;
        report.timestamp = json.optLong(timeKey);

        return report;
    }

    /**
     * putOpt does nothing for a null value, so configured keys missing from the record are left
     * out instead of being stored as null.
     */
    private JSONObject filterKeys(JSONObject json) {
        JSONObject obj = new JSONObject();
        for (Iterator<String> iterator = keyNames.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            try {
                Object value = json.opt(key);
                obj.putOpt(key, value);
            } catch (JSONException e) {
                // keys that cannot be stored are skipped
            }
        }
        return obj;
    }

    /**
     * Recurses into nested objects and passes the joined path down as parent; parent is null at
     * the top. For {"a":{"b":1}} it adds the key "a", a one-character separator and "b", with the
     * value "1". Arrays are not descended into; String.valueOf stores their JSON text, and a JSON
     * null becomes "null".
     */
    private void flatten(JSONObject json, String parent, ArrayList<String> keys, ArrayList<String>
            values) {
        Iterator<String> jsonKeys;
        jsonKeys = json.keys();
        while (jsonKeys.hasNext()) {
            String key = jsonKeys.next();

            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                flatten(json.optJSONObject(key), TextUtils.isEmpty(parent) ? key : parent
                        + decodeString(new int[]{-1694238757, 35544046}, 1).intern() + key, keys, values);
                continue;
            }

            String pair_value = String.valueOf(json.opt(key));
            if (!TextUtils.isEmpty(parent)) {
                key = new StringBuilder().append(parent)
                        .append(decodeString(new int[]{-1694238757, 35544046}, 1).intern())
                        .append(key).toString();
            }
            keys.add(key);
            values.add(pair_value);
        }
    }

    /**
     * Output keeps input order and length. An entry is replaced only when it is non-empty and the
     * table holds a non-null value for it; isNull is true both for missing keys and for JSON null.
     */
    private static ArrayList<String> mapValues(ArrayList<String> input, JSONObject mappings) {

        ArrayList<String> result = new ArrayList<String>();
        for (Iterator<String> iterator = input.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            if (!TextUtils.isEmpty(value) && !mappings.isNull(value)) {
                result.add(mappings.optString(value));
                continue;
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Deobfuscate a string from a packed integer array.
     *
     * Each integer is split into two 16-bit characters; every pair of
     * integers is deciphered as one four-character block.
     *
     * @param encoded  packed integer array.
     * @param length  expected string length.
     * @return  decoded string value.
     */
    private static String decodeString(int[] encoded, int length) {

        // A trailing odd integer is ignored. The output holds two characters per integer, so
        // length must not exceed that; two integers give one block of 4 characters, and length 1
        // keeps the first.
        int blocks = encoded.length / 2;
        char[] output = new char[encoded.length << 1];
        char [] buffer = new char[4];

        int[] key = cipherKey.clone();

        for (int b = 0; b < blocks; b++) {
            int source = b * 2;
            // Shifting right by 16 and then casting to char keeps the high 16 bits, and the cast
            // drops the sign-extended bits.
            buffer[0] = (char) (encoded[source] >> 16);
            buffer[1] = (char) encoded[source];
            buffer[2] = (char) (encoded[source + 1] >> 16);
            buffer[3] = (char) encoded[source + 1];

            XteaCipher.xteaBlock(buffer, key, false);

            int target = b * 4;
            output[target] = buffer[0];
            output[target + 1] = buffer[1];
            output[target + 2] = buffer[2];
            output[target + 3] = buffer[3];
        }

        return new String(output, 0, length);
    }

}
