/*
 * Wraps a Keeva store and exposes its non-encrypted and encrypted key spaces through synchronous
 * get, put, remove and prefix-query calls. Each async variant posts the matching synchronous call
 * onto one shared background handler, so async work runs one task at a time in post order. Where a
 * result exists, it is handed back through ThreadHelper.runOnMainThread to the caller's callback.
 * The timestamp helpers write a companion key, the original key plus a decoded suffix, holding the
 * current millis, and isFresh compares that value against a duration. The thread name and the
 * suffix both come from decodeText.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class KeevaStore {
    public interface ReadyCallback extends JsBridgeListener {
        void onReady();
    }

    public interface StringCallback {
        void onValue(String value);
    }

    public interface MapCallback {
        void onMap(HashMap<String, String> map);
    }

    public interface BooleanCallback {
        void onResult(boolean value);
    }

    private Keeva keeva;

    private static Handler handler = null;

    /**
     * Creates the handler lazily on a started HandlerThread. The method is synchronized so that
     * concurrent first callers share a single thread. Every async method here posts to it.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(decodeText(-1181774399, (byte)0, -320179619, (short)0, -60).intern());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public KeevaStore(Context context, String preferencesKeyK, String preferencesKeyP) {
        // The flag is OR-assigned, so consent can only switch debug logging on and never clears a
        // flag that is already set.
        KeevaConfig.logDebug |= TracebackImpl.getInstance().isConsentGiven();
        keeva = new Keeva(context, preferencesKeyK, preferencesKeyP);
    }

    public final int countNonEncrypted(String prefix) {
        return keeva.countForNonEncryptedQuery(prefix);
    }

    public final HashMap<String, String> getNonEncryptedMap(String prefix) {
        return keeva.getForNonEncryptedQuery(prefix);
    }

    /**
     * The map is read on the background handler and passed to the callback on the main thread, so
     * the callback never runs inside this call.
     */
    public final void fetchNonEncryptedMapAsync(final String prefix, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> m = getNonEncryptedMap(prefix);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onMap(m);
                    }
                });
            }
        });
    }

    /**
     * Same prefix query as getNonEncryptedMap, with the limit passed straight through to Keeva.
     */
    public final HashMap<String, String> getNonEncryptedMapWithLimit(String prefix, int limit) {
        return keeva.getForNonEncryptedQuery(prefix, limit);
    }

    public final String getNonEncryptedValue(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void fetchNonEncryptedValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String v = getNonEncryptedValue(key);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onValue(v);
                    }
                });
            }
        });
    }

    public final void removeNonEncryptedKey(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    /**
     * Fire and forget: there is no callback. The removal runs in handler order relative to the
     * other async calls.
     */
    public final void removeNonEncryptedKeyAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                removeNonEncryptedKey(key);
            }
        });
    }

    public final void putNonEncryptedKey(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }

    public final void putNonEncryptedKeyAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putNonEncryptedKey(key, value);
            }
        });
    }

    /**
     * The value is written first and its timestamp second, as two separate puts.
     */
    public final void putNonEncryptedKeyWithTimestamp(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        // The arguments here match those in isFresh, so both methods build the same companion key.
        String timeKey = key + decodeText(-1181774384, (byte)0, -320179648, (short)0, -60).intern();
        // The millis are stored as a decimal string so that isFresh can read them back with
        // Long.parseLong.
        String ts = Long.toString(UrlUtils.getCalendarMillis());
        keeva.putForNonEncryptedKey(timeKey, ts);
    }

    public final void putNonEncryptedKeyWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putNonEncryptedKeyWithTimestamp(key, value);
            }
        });
    }

    public final String getValue(String key) {
        return keeva.getForKey(key);
    }

    public final void putValue(String key, String value) {
        keeva.putForKey(key, value);
    }

    public final void removeValue(String key) {
        keeva.removeForKey(key);
    }

    /**
     * Only the filter's prefix reaches the encrypted query.
     */
    public final HashMap<String, String> getMatchingValues(KeyFilter filter) {
        return keeva.getForQuery(filter.getPrefix());
    }

    // True when no timestamp is stored for the key or the stored one is at least durationMillis old.
    public final boolean isFresh(String key, long durationMillis) {
        String timeKey = key + decodeText(-1181774384, (byte)0, -320179648, (short)0, -60).intern();
        String t = keeva.getForNonEncryptedKey(timeKey);
        if (t != null) {
            // Example: stored 1000, now 61000, duration 60000 gives 60000 >= 60000, which is true.
            // A stored value that is not numeric throws NumberFormatException from parseLong.
            return (UrlUtils.getCalendarMillis() - Long.parseLong(t)) >= durationMillis;
        }
        return true;
    }

    /**
     * The freshness check runs on the background handler and the boolean is delivered on the main
     * thread.
     */
    public final void checkFreshAsync(final String key, final long durationMillis, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean b = isFresh(key, durationMillis);
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(b);
                    }
                });
            }
        });
    }

    private static short[] decodeShorts;
    /**
     * As initialised this is non-null, so decodeText takes the byte branch rather than reading
     * decodeShorts.
     */
    private static byte[] decodeBytes = new byte[74];
    private static int decodeIndexBase = 1181774399;
    private static int decodeCharBase = 320179694;

    private static int decodeLengthBase = 59;

    // Rebuilds a string from the encoded table: each following char is the previous one plus a masked table entry.
    private static String decodeText(int index, byte mask, int charOffset, short shift, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        // Every call here passes lengthOffset -60, and -60 + 59 gives -1, which makes decodeText
        // read the length from the table.
        int length = lengthOffset + decodeLengthBase;
        boolean lengthFromTable = length == -1;
        // A length of -1 means the real length is stored in the table itself
        if (lengthFromTable) {
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                // The byte is added to decodeLengthBase and narrowed back to a byte before being
                // used as the length.
                length = (byte) (bytes[decodeIndexBase + index] + decodeLengthBase);
            } else {
                length = (short) (decodeShorts[decodeIndexBase + index] + decodeLengthBase);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Reading starts at the last table slot of the string and walks backward. The +1 keeps
            // the walk from reaching the slot that holds the length itself, so it reads length-1
            // entries after that slot.
            int position = index + length - 2 + decodeIndexBase + (lengthFromTable ? 1 : 0);
            // The first char is the sum charOffset + 320179694, narrowed to its low 16 bits.
            char current = (char) (charOffset + decodeCharBase);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                byte[] bytes = decodeBytes;
                if (bytes != null) {
                    // The table entry plus shift is narrowed to a byte, XORed with the mask and
                    // added to current. Char arithmetic wraps modulo 65536.
                    current += (byte) (bytes[position] + shift) ^ mask;
                } else {
                    current += (short) (decodeShorts[position] + shift) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
