/*
 * Keeps one pending attribution string in shared preferences and serves it to callers.
 * storePendingFromIntent copies a string extra from an intent, but only when nothing is stored
 * yet. fetchAttribution reads that value and posts a ReportUploadTask to the main thread, and the
 * task parses it with parsePairs and then calls clearPending. Every preference key, separator and
 * log text comes from decode.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class ReportUploader
        implements AttributionProvider {
    /**
     * These four keys go to Cipher2.transform for every char pair, so changing any of them changes
     * every decoded string.
     */
    private static char decodeKey1 = 57811;
    private static char decodeKey2 = 25402;
    private static char decodeKey3 = 62339;
    private static char decodeKey4 = 5015;

    @Override
    public final void fetchAttribution(Context context, AttributionCallback callback) {
        String s = UrlUtils.getPrefs(context).getString(decode(new String(new char[2]))
                .intern(), null);
        ThreadHelper.postToMainThread(new ReportUploadTask(s, callback, context));
    }

    @Override
    public final String getName() {
        return decode(new String(new char[2])).intern();
    }

    @Override
    public final String getVersion() {
        // No version is reported.
        return null;
    }

    /**
     * Splits the string on one separator into pairs, then splits each pair on a second separator
     * into key and value. A pair without the second separator fails at kv[1], is logged and
     * skipped. Parts after the second are dropped, and a repeated key keeps its last value.
     */
    static Map<String, String> parsePairs(String kvString) {
        HashMap<String, String> params = new HashMap<String, String>();
        String[] kvPairs = kvString.split(decode(new String(new char[2])).intern());
        int n = kvPairs.length;
        int n2 = 0;
        while (n2 < n) {
            String kvPair = kvPairs[n2];
            try {
                String[] kv = kvPair.split(decode(new String(new char[2])).intern());
                params.put(kv[0], kv[1]);
            }
            catch (Exception e) {
                Logger.logError(decode(new String(new char[2])).intern(), decode(new String(new char[2])).intern() + kvPair, e);
            }
            ++n2;
        }
        return params;
    }

    public static void storePendingFromIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // The first stored value wins; later intents are ignored until clearPending runs.
            if (ReportUploader.hasPending(context)) {
                return;
            }
            String pending = intent.getStringExtra(ReportUploader.decode(new String(new char[2])).intern());
            if (pending != null) {
                // apply writes to disk in the background, but later reads in this process see the
                // value at once.
                UrlUtils.getPrefs(context).edit().putString(ReportUploader.decode(new String(new char[2])).intern(), pending).apply();
            }
        }
        catch (Throwable t) {
            // Catching Throwable keeps any failure from reaching the caller; it is only logged.
            Logger.logError(ReportUploader.decode(new String(new char[2])).intern(), ReportUploader.decode(new String(new char[2])).intern());
            Logger.logError(ReportUploader.decode(new String(new char[2])).intern(), ReportUploader.decode(new String(new char[2])).intern(), t);
        }
    }

    private static boolean hasPending(Context context) {
        String s = UrlUtils.getPrefs(context).getString(decode(new String(new char[2])).intern(), null);
        if (s == null) return false;
        return true;
    }

    static void clearPending(Context context) {
        String s = decode(new String(new char[2])).intern();
        // On a SharedPreferences editor, putString with null removes the key, so hasPending
        // returns false afterwards.
        UrlUtils.getPrefs(context).edit().putString(s, null).apply();
    }

    /**
     * Transforms the input two chars at a time, so the input length must be even. The first
     * decoded char gives the result length, and the result is the chars that follow. For example,
     * if that char is 3, the result is decoded chars 1 to 3, so the input must hold at least four
     * chars.
     */
    static String decode(String loadedString) {
        char[] inCharArr = loadedString != null ? loadedString.toCharArray() :
                null;
        char[] outCharArr = new char[ inCharArr.length ];

        for ( int i = 0 ; i <  inCharArr.length ; i += 2 ){

            char[] pair = new char[2];

            pair[0] = inCharArr[ i ];
            pair[1] = inCharArr[ i +1 ];

            Cipher2.transform(pair,decodeKey1,decodeKey4,decodeKey2,decodeKey3);

            outCharArr[ i ] = pair[0];
            outCharArr[i+1] = pair[1];

        }

       // the first decoded char holds the length of the result
       int outReferenceLen = outCharArr[0];

       return new String(outCharArr, 1 , outReferenceLen  );
    }

}
