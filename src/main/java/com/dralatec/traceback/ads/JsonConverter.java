/*
 * Helpers for org.json objects and arrays: building a four-field record, deep-copying, merging,
 * key and pattern lookup, converting to Java lists and maps, and truncating long strings in place.
 * Key names and log texts come from decodeString, which rebuilds each string from a char buffer,
 * the SOURCE3 offset and the call's shift, rotate and reverse arguments. Conversions go through
 * mapArray and mapValues, which call an ArrayItemReader or MapValueReader for each element or key.
 * Truncation recurses between truncateStrings, truncateArray and truncateValue, so nested
 * containers are changed inside the caller's object.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {
    /**
     * Offset taken away from every char in decodeString after the per-call i3 is added, so a call
     * with i3 = 272 shifts each char by 272 - 152 = 120.
     */
    private static int SOURCE3 = 152;

    /**
     * Builds a four-key record from i, i2, j and j2; a JSONException is logged and whatever keys
     * were already put are returned.
     */
    public static JSONObject buildRecord(int i, int i2, long j, long j2) {
        JSONException e;
        JSONObject jSONObject = new JSONObject();
        // Any j at or below -1 is a sentinel: all four keys get -1 and i, i2 and j2 are ignored,
        // so j = -1 yields four -1 values while j = 0 stores the real arguments.
        if (j <= -1) {
            try {
                jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 272).intern(), -1);
                jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 273).intern(), -1);
                jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 268).intern(), -1);
                jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 269).intern(), -1);
            } catch (JSONException e2) {
                e = e2;
                // Returns the object as it stood when put failed, so it may hold fewer than four
                // keys.
                Logger.logErrorLocal(decodeString(new String(new char[9]), 5, false, 9, 245).intern(), decodeString(new String(new char[29]), 21, true, 29, 250).intern(), e);
                return jSONObject;
            }
            return jSONObject;
        }
        try {
            jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 272).intern(), i);
            jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 273).intern(), i2);
            jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 268).intern(), j);
            jSONObject.put(decodeString(new String(new char[1]), 1, false, 1, 269).intern(), j2);
            return jSONObject;
        } catch (JSONException e3) {
            e = e3;
        }
        Logger.logErrorLocal(decodeString(new String(new char[9]), 5, false, 9, 245).intern(), decodeString(new String(new char[29]), 21, true, 29, 250).intern(), e);
        return jSONObject;
    }

    // Shifts each char by i3 minus SOURCE3, rotates left by i places and reverses the result if z is set.
    private static String decodeString(String str, int i, boolean z, int i2, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = new char[i2];
        // Char arithmetic wraps modulo 65536, and i2 must not exceed the length of str or the read
        // fails.
        for (int i5 = 0; i5 < i2; i5++) {
            cArr[i5] = (char) (charArray[i5] + i3);
            cArr[i5] = (char) (cArr[i5] - SOURCE3);
        }
        // Rotates left by i: for i2 = 9 and i = 5, chars 0 to 4 move to slots 4 to 8 and chars 5
        // to 8 to slots 0 to 3; when i equals i2 the order is unchanged.
        if (i > 0) {
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            System.arraycopy(cArr2, 0, cArr, i2 - i, i);
            System.arraycopy(cArr2, i, cArr, 0, i2 - i);
        }
        char[] cArr3 = cArr;
        // Reversal runs after rotation, so the two steps give different results if swapped.
        if (z) {
            cArr3 = new char[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                cArr3[i4] = cArr[(i2 - i4) - 1];
            }
        }
        return new String(cArr3);
    }

    /**
     * Patterns are tried in array order with String.matches, which must match the whole string,
     * and the first hit returns true; a null string or null array gives false.
     */
    public static boolean matchesAnyPattern(String str, JSONArray jSONArray) {
        if (str != null) {
            if (jSONArray == null) {
                return false;
            }
            for (int i = 0; i < jSONArray.length(); i++) {
                if (str.matches(jSONArray.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static JSONObject copyWithoutMeta(JSONObject jSONObject) {
        return cloneJson(jSONObject, false);
    }

    /**
     * Deep copy made by printing and reparsing, so nested objects in the result share nothing with
     * the input; null input or a parse failure yields a new empty object.
     */
    public static JSONObject cloneJson(JSONObject jSONObject, boolean z) {
        if (jSONObject != null) {
            try {
                jSONObject = new JSONObject(new String(jSONObject.toString()));
                // With z set, the key named by Constants2.decodedText50 is dropped from the copy
                // only, never from the input.
                if (z) {
                    jSONObject.remove(Constants2.decodedText50);
                }
                return jSONObject;
            } catch (JSONException unused) {
            }
        }
        return new JSONObject();
    }

    /**
     * Returns the first name in the array order that the object holds, or null if none match or
     * either argument is null.
     */
    public static String firstPresentKey(JSONObject jSONObject, JSONArray jSONArray) {
        if (jSONObject != null && jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                String str = jSONArray.optString(i);
                if (jSONObject.has(str)) {
                    return str;
                }
            }
        }
        return null;
    }

    public static JSONObject merge(JSONObject jSONObject, JSONObject jSONObject2) {
        return mergeInto(jSONObject, jSONObject2, false);
    }

    /**
     * Copies every key of the second object into the first and returns the first; keys present in
     * both take the second's value, and a failing put is logged and skipped so the other keys
     * still merge.
     */
    public static JSONObject mergeInto(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject2 == null) {
            return jSONObject;
        }
        Iterator keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            try {
                jSONObject.put(str, jSONObject2.get(str));
            } catch (JSONException e) {
                Logger.logErrorLocal(decodeString(new String(new char[9]), 5, false, 9, 245).intern(), decodeString(new String(new char[19]), 4, true, 19, 251).intern(), e);
            }
        }
        // Removal runs after the merge, so the key is gone even if only the second object carried
        // it.
        if (z) {
            jSONObject.remove(Constants2.decodedText50);
        }
        return jSONObject;
    }

    public static <T> List<T> toList(JSONArray jSONArray) {
        List mapArray = mapArray(jSONArray, new ArrayValueGetter());
        return mapArray;
    }

    /**
     * Returns null for a null array; otherwise a new list in array order.
     */
    public static <T> List<T> mapArray(JSONArray jSONArray, ArrayItemReader<T> arrayItemReader) {
        if (jSONArray != null) {
            List<T> arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                T item = arrayItemReader.readItem(jSONArray, i);
                // Only Java nulls are skipped, so the list can be shorter than the array; a JSON
                // null reads back as JSONObject.NULL and is kept.
                if (item != null) {
                    arrayList.add(item);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Returns the given default when the key is absent or not an array; elements pass through as
     * read by opt, without conversion.
     */
    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        JSONArray obj = jSONObject.optJSONArray(str);
        if (obj == null) {
            return list;
        }
        if (obj == null) {
            return null;
        }
        List mapArray = mapArray(obj, new ArrayValueGetter());
        return mapArray;
    }

    // Truncates all string values to at most i chars (recursively); a value that comes out empty removes its key.
    public static void truncateStrings(JSONObject jSONObject, int i) {
        try {
            JSONArray names = jSONObject.names();
            if (names == null) {
                return;
            }
            for (int i2 = 0; i2 < names.length(); i2++) {
                String name = names.optString(i2);
                String truncated = truncateValue(jSONObject.opt(name), i);
                // Nested objects and arrays give null from truncateValue because they were already
                // truncated in place, so nothing is put back for them.
                if (truncated != null) {
                    String value = null;
                    // Putting null removes the key, so an empty string value disappears from the
                    // object.
                    if (!truncated.equals("")) {
                        value = truncated;
                    }
                    jSONObject.put(name, value);
                }
            }
        } catch (JSONException e) {
            Logger.logErrorLocal(decodeString(new String(new char[9]), 5, false, 9, 245).intern(), decodeString(new String(new char[21]), 16, false, 21, 251).intern(), e);
        }
    }

    /**
     * Unlike the object case, an empty string stays in the array because the result is written
     * back as is.
     */
    private static void truncateArray(JSONArray jSONArray, int i) throws JSONException {
        for (int i3 = 0; i3 < jSONArray.length(); i3++) {
            String truncated = truncateValue(jSONArray.opt(i3), i);
            if (truncated != null) {
                jSONArray.put(i3, truncated);
            }
        }
    }

    // Returns the (possibly truncated) string for string values; containers are truncated in place and yield null.
    private static String truncateValue(Object obj, int i) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, i);
        } else if (obj instanceof JSONArray) {
            truncateArray((JSONArray) obj, i);
        } else if (obj instanceof String) {
            String str = (String) obj;
            // For i = 5, "abcdefgh" becomes "abcde" plus the 14-char decoded suffix; with i = 0 a
            // non-empty string keeps only the suffix, while an empty string stays empty.
            if (str.length() > i) {
                str = new StringBuilder().append(str.substring(0, i)).append(decodeString(new String(new char[14]), 14, true, 14, 236).intern()).toString();
            }
            return str;
        }
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        // optString gives the string form of each present value, so non-string values become text
        // rather than null.
        return mapValues(jSONObject, new MapValueReader<String>() {
            @Override
            public final String readValue(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
            }
        });
    }

    /**
     * Returns null for a null object; the HashMap does not keep the object's key order.
     */
    public static <T> Map<String, T> mapValues(JSONObject jSONObject, MapValueReader<T> mapValueReader) {
        if (jSONObject == null) {
            return null;
        }
        Map<String, T> hashMap = new HashMap<>();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            hashMap.put(str, mapValueReader.readValue(jSONObject, str));
        }
        return hashMap;
    }

    /**
     * Reads the value for one key; mapValues calls it once for each key of the object.
     */
    public interface MapValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }

    /**
     * Reads one element by index; mapArray drops elements for which it returns null.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }
}
