/*
 * Reads a parser configuration from JSON: a name with a value list, a mode string, an optional key
 * list, and up to three lookup tables inside one shared outer object. Every field name is produced
 * at run time by decodeChars from a shared character table. Only the first of two recognised mode
 * names selects KEYED and causes the key list to be read; any other value gives PLAIN. Each table
 * stays an empty object unless both the outer object and that table's entry are present and not
 * JSON null.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParserConfig {

    private String name;
    private ArrayList<String> keys = new ArrayList<String>();
    private ArrayList<String> values = new ArrayList<String>();
    private ParseMode mode;
    private boolean hasValues;

    private JSONObject labelSection = new JSONObject();
    private JSONObject idSection = new JSONObject();
    private JSONObject extraSection = new JSONObject();
    /**
     * decodeChars reads slices of this 60-character table; the highest slice used runs from offset
     * 54 for 6 characters and ends exactly at 60.
     */
    private static long cipherSeed = 5701256109068508537L;
    private static char[] cipherChars = new char[60];

    public ParserConfig(JSONObject json) {
        readValues(json);

        // check the parser mode
        String modeName = json.optString(decodeChars(4, '\u1e96', 15).intern());
        int modeIndex = -1;
        // Matches on the hash code first and then confirms with equals, so a different string with
        // the same hash is not taken for a mode name.
        switch (modeName.hashCode()) {
            case 3529469:
                if (modeName.equals(decodeChars(4, '\ude38', 19).intern())) {
                    modeIndex = 0;
                }
                break;
            case 96673:
                if (modeName.equals(decodeChars(3, '\u86b8', 23).intern())) {
                    modeIndex = 1;
                }
                break;
        }
        // The second recognised name sets modeIndex to 1, which still selects PLAIN, just as an
        // unknown or missing mode does.
        if (modeIndex != 0) {
            mode = ParseMode.PLAIN;
        } else {
            mode = ParseMode.KEYED;
            readKeys(json);
        }

        if (!json.isNull(decodeChars(7, '\0', 32).intern()) &&
                !json.optJSONObject(decodeChars(7, '\0', 32).intern()).isNull(decodeChars(10, '\0', 39).intern())) {
            labelSection = json.optJSONObject(decodeChars(7, '\0', 32).intern())
                    .optJSONObject(decodeChars(10, '\0', 39).intern());

        }
        if (!json.isNull(decodeChars(7, '\0', 32).intern()) &&
                !json.optJSONObject(decodeChars(7, '\0', 32).intern()).isNull(decodeChars(5, '\u3d9f', 49).intern())) {
            idSection = json.optJSONObject(decodeChars(7, '\0', 32).intern())
                    .optJSONObject(decodeChars(5, '\u3d9f', 49).intern());
        }
        if (!json.isNull(decodeChars(7, '\0', 32).intern()) &&
                !json.optJSONObject(decodeChars(7, '\0', 32).intern()).isNull(decodeChars(6, '\u1cee', 54).intern())) {
            extraSection = json.optJSONObject(decodeChars(7, '\0', 32).intern())
                    .optJSONObject(decodeChars(6, '\u1cee', 54).intern());
        }
    }

    /**
     * hasValues becomes true only when both fields are present and non-null, the name is non-empty
     * and the array has at least one entry. In every other case values keeps its initial empty
     * list.
     */
    private void readValues(JSONObject json) {
        if (!json.isNull(decodeChars(6, '\0', 0).intern())
                && !json.isNull(decodeChars(9, '\0', 6).intern())) {
            name = json.optString(decodeChars(9, '\0', 6).intern());
            JSONArray array = json.optJSONArray(decodeChars(6, '\0', 0).intern());

            if (!TextUtils.isEmpty(name) && array.length() != 0) {
                hasValues = true;
                this.values = new ArrayList<String>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    this.values.add(array.optString(i));
                }
                return;
            }
            hasValues = false;
            return;
        }
        hasValues = false;
    }

    /**
     * Called only in KEYED mode, so in PLAIN mode keys stays empty. Empty entries are skipped and
     * duplicates are kept.
     */
    private void readKeys(JSONObject json) {
        JSONArray array = json.optJSONArray(decodeChars(6, '\0', 26).intern());
        for (int i = 0; i < array.length(); i++) {
            String key = array.optString(i);
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            keys.add(key);

        }
    }

    /**
     * These getters return the internal fields themselves, not copies.
     */
    public final ArrayList<String> getKeys() {
        return keys;
    }

    public final ParseMode getMode() {
        return mode;
    }

    public final ArrayList<String> getValues() {
        return values;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasValues() {
        return hasValues;
    }

    public final JSONObject getLabelSection() {
        return labelSection;
    }

    public final JSONObject getIdSection() {
        return idSection;
    }

    public final JSONObject getExtraSection() {
        return extraSection;
    }


    /**
     * Each output character is the table character XOR (i times the seed) XOR key, truncated to 16
     * bits. For i = 0 the seed term is 0.
     */
    private static String decodeChars(int length, char key, int offset) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            out[i] = (char)(cipherChars[offset + i] ^ i * cipherSeed ^ key);
        }

        return new String(out);
    }

}
