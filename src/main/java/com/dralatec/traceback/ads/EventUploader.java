/*
 * Queues event envelopes as JSON text in a key-value store, and counts, reads back and deletes
 * them. The four instance operations post their work to the store's handler, and counts, fetched
 * lists and upload completions are handed back on the main thread through ThreadHelper. Each
 * entry's key is the prefix plus the envelope id, so uploadEvent and deleteEvent address the same
 * entry. The private static helpers rebuild string constants at run time for key suffixes, JSON
 * field names and log text.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventUploader {
    /**
     * Used only inside log messages, never for storage.
     */
    String endpoint = "";
    /**
     * Prepended to every key this class reads, counts, writes or removes.
     */
    String keyPrefix = "";
    private int maxStoredEvents = 0;
    KeevaStore store;

    public EventUploader(String endpoint, String keyPrefix, KeevaStore store) {
        this.keyPrefix = keyPrefix;
        // uploadEvent stores while the count is at most this cap, so with 10000 entries one more
        // is still written, giving 10001.
        this.maxStoredEvents = 10000;
        this.endpoint = endpoint;
        this.store = store;
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public interface EventsCallback {
        void onEvents(List<JsonEnvelope> envelopes);
    }

    /**
     * The count is taken on the store's handler and the callback always runs on the main thread.
     */
    public final void getEventCount(final CountCallback callback) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final int count = store.countNonEncrypted(keyPrefix + decodeBlocks(new int[]{-1039817596, 1765785827}, 1).intern());
                // Moves the result back to the main thread before the callback sees it.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onCount(count);
                    }
                });
            }
        });
    }

    /**
     * The limit is passed straight to the store, so how many entries come back depends on that
     * call.
     */
    public final void fetchEvents(final int limit, final EventsCallback callback) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() throws UnsupportedEncodingException {
                List<JsonEnvelope> list = new ArrayList<JsonEnvelope>();
                final Map<String, String> map = store.getNonEncryptedMapWithLimit(keyPrefix + decodeBits(true, "", new int[4]).intern(), limit);
                // A value that fails to parse is logged with its raw text and skipped, so the list
                // can be shorter than the map.
                for (String val : map.values()) {
                    try {
                        JSONObject obj = new JSONObject(val);
                        // The envelope is built from a nested object field and a string field of
                        // the stored JSON.
                        JsonEnvelope envelope = new JsonEnvelope(obj.getJSONObject(decodeBits(false, "", new int[4]).intern()), obj.getString(decodeBits(true, "", new int[4]).intern()));
                        list.add(envelope);
                    } catch (Exception ex) {
                        Logger.logErrorMessage(mixString("", 0, new String(new char[4]), '\uc0a3', new String(new char[4])).intern() + endpoint + mixString("", 1488379545, new String(new char[4]), '\ue5c7', new String(new char[4])).intern(), decodeBits(true, null, new int[4]).intern(), decodeBits(false, "", new int[4]).intern() + val);
                    }
                }
                // A final copy is needed so the runnable below can capture the list.
                final List<JsonEnvelope> envelopes = list;
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onEvents(envelopes);
                    }
                });
            }

            // If the read itself throws, the caller still gets an empty list on the main thread
            // instead of no callback at all.
            @Override
            public final void onThrowableCaught(Throwable throwable) {
                super.onThrowableCaught(throwable);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onEvents(new ArrayList<JsonEnvelope>());
                    }
                });
            }
        });
    }

    /**
     * The stored count is checked before the write; above the cap the event is dropped, but
     * onComplete still runs.
     */
    public final void uploadEvent(final JsonEnvelope jsonEnvelope, final Runnable onComplete) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Only store the event while the stored event count is within the limit.
                if (store.countNonEncrypted(keyPrefix + decodeText(new String(new char[1]), 1, true, 1, 91).intern()) <= maxStoredEvents) {
                    final String jsonKey = keyPrefix + jsonEnvelope.getId();
                    // Concatenation turns a null id into the text null, so this key is empty only
                    // when both the prefix and the id are empty strings.
                    if (TextUtils.isEmpty(jsonKey)) {
                        Logger.logErrorMessage(mixString("", 0, new String(new char[4]), '\uc0a3', new String(new char[4])).intern() + endpoint + mixString("", 1488379545, new String(new char[4]), '\ue5c7', new String(new char[4])).intern(), decodeText(new String(new char[12]), 8, true, 12, 148).intern(), decodeText(new String(new char[45]), 2, true, 45, 138).intern());
                        return;
                    }

                    String jsonStr = null;
                    // On a serialization failure the method returns before onComplete, so the
                    // caller is not notified.
                    try {
                        jsonStr = jsonEnvelope.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    Logger.logDebugInternal(mixString("", 0, new String(new char[4]), '\uc0a3', new String(new char[4])).intern() + endpoint + mixString("", 1488379545, new String(new char[4]), '\ue5c7', new String(new char[4])).intern(), decodeText(new String(new char[12]), 8, true, 12, 148).intern(), decodeText(new String(new char[15]), 12, false, 15, 142).intern(), jsonStr, true);

                    // The key matches the one deleteEvent builds, so a later delete of the same
                    // envelope removes this entry.
                    store.putNonEncryptedKey(jsonKey, jsonStr);
                }

                // onComplete is optional, and it is skipped on both early returns above.
                if (onComplete != null) {
                    ThreadHelper.runOnMainThread(onComplete);
                }
            }
        });
    }

    /**
     * No callback is taken, so a caller cannot learn when the removal has finished.
     */
    public final void deleteEvent(final JsonEnvelope jsonEnvelope) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                store.removeNonEncryptedKey(keyPrefix + jsonEnvelope.getId());
            }
        });
    }

    /**
     * Unlike fetchEvents, this wraps the whole object directly and does no thread hop.
     */
    public static JsonEnvelope parseEvent(JSONObject obj) {
        return new JsonEnvelope(obj);
    }

    /**
     * These three values are XORed into every char that mixString produces.
     */
    private static int xorKeyA = 0;
    private static char xorKeyC = 'ꠓ';
    private static long xorKeyB = 0;

    /**
     * Subtracted from every char in decodeText after the offset is added.
     */
    private static int textShift = 49;
    /**
     * The slice source for decodeBits; each call copies out its range and leaves the table
     * unchanged.
     */
    private static char[] charTable = {};
    /**
     * Cloned on each decodeBlocks call, so the cipher works on its own copy of the key.
     */
    private static int[] blockKey = {};

    // Decodes an obfuscated string constant with a key-mixed XOR stream.
    static String mixString(String src, int k, String extra, char sc, String master) {
        char[] masterChars = master != null ? master.toCharArray() : null;
        char[] keys = extra != null ? extra.toCharArray() : null;
        char[] lol = src != null ? src.toCharArray() : null;
        // The first key char is XORed with sc and the third extra char is raised by k, so
        // different sc or k values give different streams.
        char[] tMir = (char[]) masterChars.clone();
        char[] server = (char[]) keys.clone();
        tMir[0] = (char) (sc ^ tMir[0]);
        server[2] += (char) k;
        int len = lol.length;
        char[] bt = new char[len];
        // After mixing step i, the output char XORs the source char with key slot (i+3)%4; step 0
        // uses slot 3 and step 1 uses slot 0.
        for (int i2 = 0; i2 < len; i2++) {
            KeyMixer.mix(tMir, server, i2);
            bt[i2] = (char) (lol[i2] ^ tMir[(i2 + 3) % 4] ^ xorKeyB ^ xorKeyA ^ xorKeyC);
        }
        return new String(bt);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
    private static String decodeText(String s, int rotation, boolean reverse, int length, int offset) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char gains offset minus textShift; offset 91 with textShift 49 adds 42.
            shifted[i] = (char) (chars[i] + offset);
            shifted[i] -= textShift;
        }
        // A left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        // Reversal is applied after the rotation, so changing their order changes the result.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant from the shared char table; params are start, length, shift and rotation.
    private static String decodeBits(boolean reverse, String bitString, int[] params) throws UnsupportedEncodingException {
        // The chars are expanded only when bitString is non-null; a null bitString keeps the raw
        // table slice.
        byte[] bits = bitString != null ? bitString.getBytes("ISO-8859-1") : null;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        char[] decoded;
        if (bits != null) {
            decoded = new char[length];
            char previous = '\0';
            // Each output is twice the input char plus its bit, minus the previous output; inputs
            // 65 (bit 0) then 70 (bit 1) give 130, then 11.
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
        } else {
            decoded = chars;
        }
        // This is the same left rotation as in decodeText, applied before reversal.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        // The shift is subtracted last, after reversal, and only when it is positive.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= shift;
            }
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant packed as pairs of ints, four chars per block.
    private static String decodeBlocks(int[] packed, int length) {
        char[] block = new char[4];
        char[] out = new char[packed.length << 1];
        int[] key = (int[]) blockKey.clone();
        for (int i = 0; i < packed.length; i += 2) {
            // The high then low 16 bits of each int become chars, so 0x00410042 gives A then B.
            block[0] = (char) (packed[i] >> 16);
            block[1] = (char) packed[i];
            block[2] = (char) (packed[i + 1] >> 16);
            block[3] = (char) packed[i + 1];
            // Each four-char block is transformed in place with the key copy before it is written
            // out.
            CharBlockCipher.transform(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        // The output holds two chars per int, and length trims it: two ints give four chars, and a
        // length of 1 keeps the first.
        return new String(out, 0, length);
    }

}
