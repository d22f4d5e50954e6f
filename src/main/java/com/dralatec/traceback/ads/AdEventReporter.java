/*
 * Turns ad lifecycle calls into JSON payloads and passes each one to a callback on the
 * AdEventTracker given to the constructor. Every payload starts from buildPayload, which holds the
 * ad object's identity hash and its ad type value. buildPayloadWithId adds the advertiser info
 * string and the package-name advertiser id type to that. reportLoaded sends two payloads and the
 * other report methods send one each. The static counters are shared by all instances and change
 * on every call, so instances are not independent of one another.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    // obfuscation counters; their parity selects branches
    private static int stateA = 1;
    private static long key = 2454341182118754961L;
    private static int stateB = 0;
    /**
     * Receives every payload built here; it is set once in the constructor and never replaced.
     */
    private final AdEventTracker reporter;

    public AdEventReporter(AdEventTracker eventsReporter) {
        this.reporter = eventsReporter;
    }

    /**
     * Sends the payload without advertiser info through onAdDisplayed first, then a separately
     * built payload with advertiser info through onAdRetry, so each callback gets its own
     * JSONObject.
     */
    public final void reportLoaded(Object ad, Advertising.AdType adType, String advInfo) {
        stateA = (stateB + 113) % 128;
        if (!(stateA % 2 == 0)) {
            reporter.onAdDisplayed(buildPayload(ad, adType));
            reporter.onAdRetry(buildPayloadWithId(ad, adType, advInfo));
        } else {
            reporter.onAdDisplayed(buildPayload(ad, adType));
            reporter.onAdRetry(buildPayloadWithId(ad, adType, advInfo));
            // always throws ArithmeticException
            int crash = 18 / 0;
        }
        stateB = (stateA + 37) % 128;
        if (stateB % 2 != 0) {
            try {
                String[] obj = null;
                obj.toString();
                return;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Goes through onAdClosed with the full payload; the counter updates around the call do not
     * change what is sent.
     */
    public final void reportFailed(Object ad, Advertising.AdType adType, String advInfo) {
        stateB = (stateA + 115) % 128;
        reporter.onAdClosed(buildPayloadWithId(ad, adType, advInfo));
        stateB = (stateA + 85) % 128;
    }

    /**
     * Goes through onAdResult with a payload that includes the advertiser info.
     */
    public final void reportClosed(Object ad, Advertising.AdType adType, String advInfo) {
        stateB = (stateA + 125) % 128;
        reporter.onAdResult(buildPayloadWithId(ad, adType, advInfo));
        stateB = (stateA + 35) % 128;
        if ((stateB % 2 != 0)) {
            try {
                AdEventReporter obj = null;
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * adContainer must be non-null, because its hashCode is called with no null check and only
     * JSONException is caught. The hash is written in hex, so 255 becomes "ff". A null adType
     * leaves typeValue null, and org.json's put with a null value removes the key instead of
     * storing null.
     */
    private static JSONObject buildPayload(Object adContainer, Advertising.AdType adType) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(Constants2.decodedText46, Integer.toHexString(adContainer.hashCode()));
            Integer typeValue = null;
            if (adType != null) {
                stateA = (stateB + 17) % 128;
                typeValue = adType.getValue();
            }
            payload.put(Constants2.decodedText44, typeValue);
            payload.put(Constants2.decodedText20, decodeString(new String(new char[1])).intern());
        } catch (JSONException e) {
            Logger.logError(decodeString(new String(new char[1])).intern(), decodeString(new String(new char[1])).intern(), e);
        }

        stateA = (stateB + 55) % 128;
        return payload;
    }

    /**
     * Builds a fresh base payload on every call, so callers never share one JSONObject. A null
     * advInfo leaves that key absent, following org.json's put semantics.
     */
    private static JSONObject buildPayloadWithId(Object adContainer, Advertising.AdType adType, String advInfo) {
        stateA = (stateB + 13) % 128;
        JSONObject payload = buildPayload(adContainer, adType);
        try {
            payload.put(Constants2.decodedText58, advInfo);
            payload.put(Constants2.decodedText59, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.logError(decodeString(new String(new char[1])).intern(), decodeString(new String(new char[1])).intern(), e);
        }
        stateB = (stateA + 107) % 128;
        if (!(stateB % 2 == 0)) {
            try {
                String[] obj = null;
                obj.toString();
            } catch (Exception e) {
                throw e;
            }
        }
        return payload;
    }

    /**
     * The first char of str is the key and each later char is transformed, so the result is one
     * char shorter than the input: five chars in give four chars out. str must be non-null and
     * non-empty, because data[0] is read unconditionally.
     */
    private static String decodeString(String str) {
        int index = 1;
        char[] data = null;
        if (str != null) {
            stateA = (stateB + 93) % 128;
            data = str.toCharArray();
        }
        char key = data[0];
        char[] result = new char[data.length - 1];
        while (index < data.length) {
            stateB = (stateA + 73) % 128;
            // The operands widen to long for the XOR, and the cast back to char keeps only the low
            // 16 bits of the combined value.
            result[index - 1] = (char) (data[index] ^ (key * index) ^ AdEventReporter.key);
            ++index;
        }
        return new String(result);
    }
}
