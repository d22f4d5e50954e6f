/*
 * Sends lists of strings to a Tracker2 as JSON. sendEach first drops items that are too long,
 * while sendList sends the whole list; both build the payload with toJsonArray, which places the
 * items in a JSONArray under a single decoded key. Both catch exceptions and report them to
 * ErrorLogger with the list appended. counter and nextCounter are static ints kept within 0..127
 * by % 128, and almost every method updates them, so the length limit sendEach applies depends on
 * earlier calls. Keys and log messages come from decode.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListReporter {
    private static int shift = 160;
    private static char[] table = new char[0];
    private static int counter = 1;
    private static int nextCounter = 0;
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;

    /**
     * A null list fails at list.iterator() and a null item fails at item.length(); the outer catch
     * reports both instead of letting them propagate.
     */
    public static void sendEach(List<String> list, Tracker2 tracker2) {
        try {
            List<String> accepted = new ArrayList<>();
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // nextCounter does not change inside the loop unless an item is rejected,
                    // because the rejection log runs decode, which advances both counters; until
                    // then, every item gets the same limit. On a first call, nextCounter 0 gives i
                    // = 27, which is odd, so the 50-char limit applies.
                    int i = nextCounter + 27;
                    counter = i % 128;
                    // the allowed length depends on the counter's parity
                    if (i % 2 != 0) {
                        String item = it.next();
                        // Rejected items are logged with the item text and left out of the
                        // payload, and the remaining items keep their order.
                        if (!(item.length() <= 50)) {
                            Logger.logError(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + item + decode(null, 127, null, "").intern());
                        } else {
                            accepted.add(item);
                        }
                    } else {
                        String item = it.next();
                        if (!(item.length() <= 9)) {
                            Logger.logError(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + item + decode(null, 127, null, "").intern());
                        } else {
                            accepted.add(item);
                        }
                    }
                } else {
                    String key = decode(null, 127, null, "").intern();
                    // An empty input, or one whose items were all rejected, returns without
                    // calling track.
                    if (accepted.size() > 0) {
                        try {
                            int i = counter + 7;
                            nextCounter = i % 128;
                            if (i % 2 == 0) {
                                tracker2.track(key, toJsonArray(accepted));
                                return;
                            }
                            tracker2.track(key, toJsonArray(accepted));
                            // on an odd counter this divides by zero and throws
                            int i2 = 54 / 0;
                            return;
                        } catch (Exception e) {
                            // This inner catch covers failures from track and toJsonArray, and it
                            // returns directly so the outer handler does not log the same failure
                            // twice.
                            ErrorLogger.logInternal(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + list, e, true, false, true);
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logInternal(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + list, e, true, false, true);
        }
    }

    public static final void sendList(List<String> list, Tracker2 tracker2) {
        try {
            String str = decode(null, 127, null, "").intern();
            // A null or empty list sends nothing and skips straight past the catch to the counter
            // update.
            if (list != null && list.size() > 0) {
                int i = counter + 25;
                nextCounter = i % 128;
                if (i % 2 == 0) {
                    tracker2.track(str, toJsonArray(list));
                } else {
                    tracker2.track(str, toJsonArray(list));
                    // on an odd counter this dereferences null and throws
                    int length = ((Object[]) null).length;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logInternal(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + list, e, true, false, true);
            return;
        }
        // Runs only when the try block finished without an exception, because the catch returns
        // first.
        int i = nextCounter + 75;
        counter = i % 128;
    }

    /**
     * A null or empty list returns an empty JSONObject. Otherwise the items are copied in order
     * into a JSONArray stored under one decoded key. If put fails, the error is logged and the
     * object is returned without that key.
     */
    private static JSONObject toJsonArray(List<String> list) {
        JSONObject jsonObject = new JSONObject();
        if (list != null) {
            int i = counter + 5;
            nextCounter = i % 128;
            if (!(list.size() == 0)) {
                JSONArray array = new JSONArray();
                Iterator<String> it = list.iterator();
                int i2 = nextCounter + 33;
                counter = i2 % 128;
                while (it.hasNext()) {
                    array.put(it.next());
                }
                try {
                    jsonObject.put(decode(null, 127, null, "").intern(), array);
                } catch (JSONException e) {
                    Logger.logError(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern() + e.getLocalizedMessage());
                }
            }
        }
        return jsonObject;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes through the lookup table.
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteInput = null;
            // The bytes are read as ISO-8859-1, so each char below 256 becomes exactly one byte.
            if (bytes != null) {
                int i = counter + 37;
                nextCounter = i % 128;
                byteInput = bytes.getBytes("ISO-8859-1");
            }
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] lookup = table;
            int delta = shift;
            // decodeBytes and decodeChars are initialized true and never reassigned in this class,
            // so the byte path always runs and the chars and codes arguments go unused.
            if (decodeBytes) {
                int i = nextCounter + 69;
                counter = i % 128;
                int length = byteInput.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int i1 = counter + 67;
                    nextCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        result[index] = (char) (lookup[byteInput[length * 1 * index] + offset] * delta);
                        index += 65;
                    } else {
                        // The input is read back to front: result[0] comes from the last byte,
                        // which is looked up at byte + offset in table and then reduced by shift.
                        result[index] = (char) (lookup[byteInput[length - 1 - index] + offset] - delta);
                        index++;
                    }
                    int i2 = nextCounter + 55;
                    counter = i2 % 128;
                }
                return new String(result);
            }
            if (decodeChars) {
                int i = nextCounter + 75;
                counter = i % 128;
                int length = charInput.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (lookup[charInput[length - 1 - index] - offset] - delta);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (lookup[codes[length - 1 - index] - offset] - delta);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T has no effect at runtime, so a checked exception such
        // as UnsupportedEncodingException from getBytes leaves decode unchanged and undeclared.
        throw (T) thrown;
    }
}
