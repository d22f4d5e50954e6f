/*
 * Shifts the timestamp fields of JSON event records by one of two offsets derived from remote
 * settings. The constructor registers a callback with AppState that fills the offsets and
 * syncedFlag when it runs; until then mergeSyncData leaves records untouched and returns false.
 * mergeSyncData uses the server-based offset when the record's version matches or its two time
 * fields agree with the settings, and the local offset otherwise. It tags the record with the
 * offset it used, and for records carrying a TTL it stores the new timestamp in LocalStore.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerTimeSync
{
    private static char[] keyChars = new char[80];
    private static long xorSeed = 7839295075058322713L;
    /**
     * Null means the settings callback has not run yet; TRUE when the settings had a nonzero
     * expiry time, FALSE when the start time was used instead.
     */
    private Boolean syncedFlag;
    private long localOffset;
    private long serverOffset;
    private int version;
    private long localBaseTime;
    private long deviceTime;
    private LocalStore store;

    ServerTimeSync(Context context, int version) {
        syncedFlag = null;
        store = new LocalStore(context);
        this.version = version;

        AppState.getInstance().addCallback(new Callback() {
            private static char keyChar;
            private static long xorLong2;
            private static int xorInt = -1164452388;

            @Override
            public final void run() {
                RemoteSettings2 settings = AppState.getInstance().getSettings();
                long expiry = settings.getExpiryTime();
                // Example: expiry 5000, time window 1000 and start time 1200 give serverOffset
                // 4000 and localOffset 3800. With expiry 0 the start time takes its place, so
                // localOffset becomes 0.
                if (expiry != 0L) {
                    syncedFlag = Boolean.TRUE;
                } else {
                    syncedFlag = Boolean.FALSE;
                    expiry = settings.getStartTime();
                    ErrorLogger.logErrorQuiet(decodeMessage(new String(new char[3]), '\0', 1677481865, "", new String(new char[1])).intern(),
                            decodeMessage(new String(new char[3]), '\0', 466685157, "", new String(new char[1])).intern(), null);
                }

                localBaseTime = settings.getTimeWindow();
                deviceTime = settings.getStartTime();
                serverOffset = expiry - localBaseTime;
                localOffset = expiry - deviceTime;
            }

            // Decodes an obfuscated string using a mixed key stream.
            private static String decodeMessage(String seedText, char keyMask, int seedShift, String data, String key) {
                char[] keyChars = key != null ? key.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] seedChars = seedText != null ? seedText.toCharArray() : null;
                // Cloning dereferences both arrays, so a null key or seed text throws; the key
                // needs at least one char and the seed text at least three for the two edits
                // below.
                keyChars = keyChars.clone();
                seedChars = seedChars.clone();

                keyChars[0] = (char)(keyMask ^ keyChars[0]);
                seedChars[2] += (char) seedShift;

                // The output length follows data, so empty data yields an empty string without
                // entering the loop.
                char[] output = new char[dataChars.length];

                for (int i = 0; i < output.length; i++) {
                    CipherHelper.mixPair(keyChars, seedChars, i);
                    output[i] = (char)(int)(dataChars[i] ^ keyChars[(i + 3) % 4] ^ xorLong2 ^ xorInt ^ keyChar);
                }

                return new String(output);
            }
        });
    }

    final boolean mergeSyncData(JSONObject data) {
        // Either offset tag means an earlier call already shifted the record, so it is skipped to
        // avoid applying an offset twice; a null flag means no offsets exist yet.
        if (isSyncPayload(data) || syncedFlag == null) {
            return false;
        }

        try {
            long timestamp;
            // A missing version field defaults to 1.
            int originVersion = data.optInt(decode(3, '\0', 46).intern(), 1);
            boolean isReference = true;

            // The server offset is chosen when the version matches or the tolerance check
            // succeeds; isReference then makes every later field use that same offset.
            if (originVersion == version || isWithinTolerance(data)) {
                timestamp = data.optLong(decode(2, '\0', 49).intern()) + serverOffset;
                data.put(decode(3, '\ud2b8', 51).intern(), serverOffset);
            } else {
                timestamp = data.optLong(decode(3, '\udcc6', 54).intern()) + localOffset;
                data.put(decode(3, '\u25d2', 57).intern(), localOffset);
                isReference = false;
            }

            data.put(Constants2.TIMESTAMP, timestamp);
            // Records processed while the settings lacked an expiry time get an extra false field.
            if (!syncedFlag) {
                data.put(decode(3, '\0', 60).intern(), false);
            }

            if (data.has(decode(3, '\0', 63).intern())) {
                long serverTime;
                if (isReference) {
                    serverTime = data.optLong(decode(3, '\ub675', 66).intern()) + serverOffset;
                } else {
                    serverTime = data.optLong(decode(3, '\0', 63).intern()) + localOffset;
                }
                try {
                    data.put(decode(3, '\0', 63).intern(), serverTime);
                } catch (JSONException ignored) {
                    // a failed update of this field is ignored
                }
            }

            try {
                JSONObject newsData = data.optJSONObject(decode(9, '\u3e20', 69).intern());
                if (newsData != null) {
                    Long newsTimeWindow = null;
                    if (isReference) {
                        long timeWindow = newsData.optLong(decode(1, '\u8aba', 78).intern());
                        // Only positive nested values are shifted, and both branches write the
                        // result to the same key.
                        if (timeWindow > 0) {
                            newsTimeWindow = timeWindow + serverOffset;
                        }
                    } else {
                        long timeWindow2 = newsData.optLong(decode(1, '\0', 79).intern());
                        if (timeWindow2 > 0) {
                            newsTimeWindow = timeWindow2 + localOffset;
                        }
                    }

                    if (newsTimeWindow != null) {
                        newsData.put(decode(1, '\0', 79).intern(), newsTimeWindow);
                    }
                }
            } catch (JSONException ignored) {
                // a failed update of the nested object is ignored
            }

            // A TTL marks the record for persisting: its new timestamp is stored under its ID, and
            // the TTL field is then dropped from the payload.
            if (data.has(Constants2.TTL)) {
                store.updateTimestamp(data.optString(Constants2.ID), timestamp);
                data.remove(Constants2.TTL);
            }
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            ErrorLogger.logErrorQuiet(
                decode(21, '\0', 0).intern(),
                decode(25, '\u9e17', 21).intern(),
                e
            );
            return false;
        }
    }

    private static boolean isSyncPayload(JSONObject data) {
        return data.has(decode(3, '\ud2b8', 51).intern()) || data.has(decode(3, '\u25d2', 57).intern());
    }

    private boolean isWithinTolerance(JSONObject json) {
        final long SYNC_THRESHOLD_MS = 10;
        // The device gap (deviceTime minus localBaseTime, which equals serverOffset minus
        // localOffset) is compared with the gap between the record's two time fields. For example,
        // 1200 minus 1000 gives 200, and 700 minus 500 also gives 200, so the drift is 0, within
        // the limit of 10.
        long deviceElapsed = deviceTime - localBaseTime;
        long originTime = json.optLong(decode(3, '\udcc6', 54).intern());
        long serverElapsed = json.optLong(decode(2, '\0', 49).intern());
        long drift = Math.abs(deviceElapsed - (originTime - serverElapsed));

        return drift <= SYNC_THRESHOLD_MS;
    }

    // Decodes an obfuscated string from the shared key table.
    private static String decode(int length, char key, int offset) {
        // Each char is the table entry at offset plus i, XORed with i times xorSeed and with key;
        // offset plus length must stay within the 80-entry table or indexing throws.
        char[] output = new char[length];

        for (int i = 0; i < length; i++) {
            output[i] = (char)(int)(keyChars[offset + i] ^ i * xorSeed ^ key);
        }

        return new String(output);
    }
}
