/*
 * Assembles a JSON event for the running app from three sources: the install and update times of
 * its own package, a few optional flags from a FlagState and the advertising-id switch, and the
 * user id. When the state is cacheable, the object goes to the tracker through sendEvent. Only
 * after that call are the ad and string JSON from AdManager2 merged in. The merged object is
 * returned.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event builder
 */
public final class EventBuilder {

    public static JSONObject buildEvent(String userId, AttributionTracker2 tracker,
                                              AdManager2 adState, AppPackages packages, Context context,
                                              boolean noAdvertisingId, FlagState state){
        JSONObject result = new JSONObject();

        // A time that is zero or negative is treated as absent, and its key is left out by the
        // checks below.
        long installTime = packages.getFirstInstallTime(context.getPackageName());
        long updateTime = packages.getLastUpdateTime(context.getPackageName());
        try {
            if (installTime > 0){
                result.put(decodeString(3, '\u4b09', 0).intern(),installTime);
            }
            if (updateTime > 0){
                result.put(decodeString(3, '\0', 3).intern(),updateTime);
            }

            if (noAdvertisingId){
                result.put(decodeString(2, '\u3dc0', 6).intern(),true);
            }

            // Each flag is written only when it departs from the usual case. Locked adds true when
            // set, while active, visible and cacheable each add false only when unset. A state
            // that is unlocked, active, visible and cacheable therefore adds none of these keys.
            if (state.isLocked()){
                result.put(decodeString(5, '\0', 8).intern(),true);
            }
            if (!state.isActive()){
                result.put(decodeString(5, '\uf895', 13).intern(),false);
            }
            if (!state.isVisible()){
                result.put(decodeString(6, '\0', 18).intern(),false);
            }
            if (!state.isCacheable()){
                result.put(decodeString(5, '\0', 24).intern(),false);
            }
            result.put(decodeString(4, '\0', 29).intern(), userId);
        } catch (JSONException e) {
            Logger.logErrorLocal(decodeString(23, '\0', 33).intern(), decodeString(51, '\0', 56).intern(), e);
        }

        if (state.isCacheable()){
            tracker.sendEvent(context,result);
        }

        JsonConverter.merge(result, adState.buildAdsJson());
        JsonConverter.merge(result,adState.buildStringsJson());
        return result;
    }

    /**
     * Each decoded char is charTable[offset + index] XOR (index * decodeKey) XOR key, cut to 16
     * bits. The sum offset + length must not exceed 107; the largest call here uses 56 + 51 = 107.
     */
    private static char[] charTable = new char[107]; private static long decodeKey = 8908246892360774554l;
    // Decodes an obfuscated string constant.
    private static String decodeString(int length, char key, int offset) {char[] data = new char[length];for(int index = 0; index < length; ++index) { data[index] = (char) (charTable[offset + index] ^ index * decodeKey ^ key);}return new String(data);}
}
