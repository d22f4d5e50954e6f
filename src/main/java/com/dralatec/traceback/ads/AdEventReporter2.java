/*
 * Turns ad lifecycle calls into JSON events for one AdEventTracker. All four report methods build
 * the same body through buildEventJson and differ only in the tracker callback used: reportStop
 * goes to onAdResult, reportEvent to onAdAttempt and reportError to onAdClosed.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter2 {
    /**
     * Shared table read by decode; the two calls below read entries 0–8 and 9–14, covering all
     * fifteen.
     */
    private static char[] encodedChars = {'\u803b', '\u26c0', '\ucdd4', '\u74db', '\u1bde', '\uc2dc', '\u69c0', '\u10c7',
            '\ub7cc', '\ufe04', '\u58ef', '\ub3ee', '\u0ae4', '\u65fc', '\ubcfb'};
    private static long xorSeed = 1662460173852452605L;

    private final AdEventTracker sink;

    public AdEventReporter2(AdEventTracker sink) {
        this.sink = sink;
    }

    public final void reportStart(String ev, Advertising.AdType adType, JSONObject attrs) {
        sink.onAdDisplayed(buildEventJson(ev, adType, attrs));
    }

    public final void reportStop(String ev, Advertising.AdType adType, JSONObject attrs) {
        sink.onAdResult(buildEventJson(ev, adType, attrs));
    }

    public final void reportEvent(String ev, Advertising.AdType adType, JSONObject attrs) {
        sink.onAdAttempt(buildEventJson(ev, adType, attrs));
    }

    public final void reportError(String ev, Advertising.AdType adType, JSONObject attrs) {
        sink.onAdClosed(buildEventJson(ev, adType, attrs));
    }

    private static JSONObject buildEventJson(String ev, Advertising.AdType adType, JSONObject src) {
        JSONObject meta = new JSONObject();
        // A JSONException stops the remaining puts and leaves meta partly filled, but the event is
        // still built and sent.
        try {
            // attrs must not be null, since it is read here before any copy is made.
            String token = src.optString(Constants.EVENT_TOKEN);
            // Without a token, the id is the hex hash of ev joined with adType's string form, so
            // equal pairs get equal ids; negative hashes give eight hex digits.
            String id = TextUtils.isEmpty(token)
                    ? Integer.toHexString((ev + adType).hashCode())
                    : token;

            meta.put(Constants.EVENT_TOKEN, id);
            meta.put(Constants.EVENT_NAME, ev);
            meta.put(Constants.FIELD_AD_TYPE, decode(9, '\u804f', 0).intern());
            meta.put(Constants.FIELD_TAU_TYPE, adType.getValue());
            meta.put(decode(6, '\ufe67', 9).intern(), true);
        } catch (JSONException ignore) {
        }

        JSONObject cleaned = JsonConverter.copyWithoutMeta(src);
        cleaned.remove(Constants.EVENT_CUSTOM_PARAMS);
        JsonConverter.merge(cleaned, meta);
        return cleaned;
    }

    // Decodes a string of the given length from the shared character table.
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // index * xorSeed is a long; the char cast keeps only the low 16 bits of the XOR
            // result.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorSeed ^ key);
            index++;
        }
        return new String(chars);
    }
}
