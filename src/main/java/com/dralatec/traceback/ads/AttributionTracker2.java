/*
 * Finds which attribution SDKs are present and gathers attribution from each through a common
 * provider interface. It reports a source's payload only when the payload's hash differs from the
 * one last stored for that source. The constructor opens a key-value store. startTracking builds
 * the provider list, asks each provider for attribution, and for each non-null payload reads the
 * stored hash asynchronously, leaving the comparison to AttributionChangeCallback.
 * collectTrackerIds reads the list that startTracking fills, so before that call it returns an
 * empty object. Presence checks go through abstract class lookups that subclasses implement either
 * with class literals or with Class.forName.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttributionTracker2 {
    static int opCounter = 1;
    static int opIndex = 0;
    private static char[] charArray = new char[25730];
    private static long decodeKey = 2382214818999499921L;
    /**
     * Shared with AttributionChangeCallback, which writes the new hashes into this store.
     */
    KeevaStore client;
    /**
     * Receives each changed attribution payload through track, called from
     * AttributionChangeCallback.
     */
    Tracker2 config;
    /**
     * Only startTracking adds to this list and nothing clears it, so calling startTracking twice
     * adds every provider a second time.
     */
    private List<AttributionProvider> trackers = new ArrayList();

    public AttributionTracker2(final Context context, Tracker2 config) {
        // Both store arguments are decoded from adjacent ranges of charArray: 27 chars from offset
        // 0 and 26 chars from offset 27.
        this.client = new KeevaStore(context, decodeString((int) 27, (char) 0, (int) 0).intern(), decodeString((int) 26, (char) 0, (int) 27).intern());
        this.config = config;
    }

    public final void startTracking(final Context context) {
        int r1 = opCounter + 17;
        opIndex = r1 % 128;
        // A throw while checking any of the first three SDKs logs and returns at once. The later
        // SDKs are then never checked and no provider is asked for attribution.
        try {
            if (isAppsFlyerAvailable()) {
                this.trackers.add(new AppsFlyerTracker());
            }
            if (isAdjustAvailable()) {
                this.trackers.add(new AttributionTracker());
            }
            if (isKochavaAvailable()) {
                this.trackers.add(AttributionTracker3.create());
                int r12 = opIndex + 7;
                opCounter = r12 % 128;
            }
        } catch (Throwable e) {
            // The throwable is passed to the log along with three decoded strings, and the final
            // flag is true.
            ErrorLogger.logWithJson(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 30, (char) 0, (int) 71).intern(), decodeString((int) 11, (char) 0, (int) 101).intern(), e, null, true);
            return;
        }
        // The remaining checks and the fetch loop share this handler. A throw from one provider's
        // fetchAttribution ends the loop, so the providers after it are not asked.
        try {
            if (isSingularAvailable()) {
                this.trackers.add(new SingularAttribution());
            }
            if (isTenjinAvailable()) {
                this.trackers.add(new TenjinTracker());
            }
            if (isYandexAvailable()) {
                this.trackers.add(new YandexMetricaReporter());
            }
            // Added without any check, so the list holds at least one provider even when no SDK
            // class is found.
            this.trackers.add(new ReportUploader());
            // The loop iterates over a snapshot, so providers added to trackers afterwards are not
            // visited by this loop.
            for (final AttributionProvider tracker : new ArrayList<>(this.trackers)) {
                tracker.fetchAttribution(context, new AttributionCallback() {
                    @Override
                    public final void onAttribution(String source, Map<String, String> payload, String rawData) {
                        // The version is read when the attribution arrives, not when the provider
                        // was added, and is null if getVersion throws.
                        String trackerVersion = readTrackerVersion(tracker);
                        // A null payload is dropped without reading or writing the store.
                        if (payload != null) {
                            // The stored hash is compared with this one to report only changed attribution data
                            final String hash = Integer.toHexString(payload.hashCode());
                            // Map.hashCode is the sum of the entry hashes, so the same entries in
                            // any order give the same hash, and two different payloads that
                            // collide would be skipped as unchanged.
                            StringBuilder sb = new StringBuilder();
                            sb.append(decodeString((int) 14, (char) 0, (int) 112).intern());
                            sb.append(source);
                            // The read key is a decoded prefix plus the source, so each source
                            // keeps its own hash. The comparison and any report happen later,
                            // inside AttributionChangeCallback.onValue.
                            client.fetchNonEncryptedValueAsync(sb.toString(), new AttributionChangeCallback(AttributionTracker2.this, hash, source, payload, rawData, trackerVersion));
                            int r62 = opIndex + 71;
                            opCounter = r62 % 128;
                        }
                        int r2 = opIndex + 45;
                        opCounter = r2 % 128;
                    }
                });
            }
        } catch (Throwable e2) {
            ErrorLogger.logWithJson(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 30, (char) 0, (int) 71).intern(), decodeString((int) 11, (char) 0, (int) 101).intern(), e2, null, true);
        }
    }

    /**
     * Builds an object keyed by provider name. Each value is a nested object holding that
     * provider's version under Constants2.decodedText26. If two providers share a name, the later
     * one replaces the earlier, because JSONObject.put overwrites.
     */
    public final JSONObject collectTrackerIds() {
        JSONObject obj = new JSONObject();
        for (AttributionProvider tracker : new ArrayList<>(this.trackers)) {
            int r2 = opIndex + 63;
            opCounter = r2 % 128;
            String trackerVersion = readTrackerVersion(tracker);
            // A provider whose version is null (getVersion threw) or empty, or whose put throws
            // JSONException, is left out of the result.
            if (!TextUtils.isEmpty(trackerVersion)) {
                JSONObject obj2 = new JSONObject();
                try {
                    obj2.put(Constants2.decodedText26, trackerVersion);
                    obj.put(tracker.getName(), obj2);
                    continue;
                } catch (JSONException e) {
                    // the tracker is left out of the result
                }
            }
            int i = opCounter + 53;
            opIndex = i % 128;
        }
        return obj;
    }

    /**
     * Any Throwable from getVersion becomes null. collectTrackerIds then skips the provider, and
     * buildPayload's put with a null value leaves the version key absent.
     */
    private static String readTrackerVersion(AttributionProvider tracker) {
        int r0 = opIndex + 9;
        opCounter = r0 % 128;
        String version;
        try {
            version = tracker.getVersion();
        } catch (Throwable e) {
            return null;
        }
        int r2 = opIndex + 95;
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 9 / 0;
        }
        return version;
    }

    /**
     * Forwards the event JSON only to AppsFlyerTracker, and only when findAppsFlyerClass succeeds.
     * Any failure is logged through ErrorLogger and not thrown to the caller.
     */
    public final void sendEvent(final Context context, JSONObject jSONObject) {
        int r2 = opCounter + 69;
        opIndex = r2 % 128;
        try {
            boolean available;
            if (r2 % 2 == 0) {
                available = isAppsFlyerAvailable();
            } else {
                available = isAppsFlyerAvailable();
                ((Object) null).hashCode();
            }
            if (available) {
                AppsFlyerTracker.sendEvent(context, jSONObject);
            }
        } catch (Throwable th) {
            // Uses a different pair of decoded messages from the start-up failures, so send
            // failures can be told apart in the log.
            ErrorLogger.logWithJson(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 26, (char) 64491, (int) 126).intern(), decodeString((int) 9, (char) 13920, (int) 152).intern(), th, null, true);
            return;
        }
        int r12 = opCounter + 65;
        opIndex = r12 % 128;
    }

    /**
     * Builds the object handed to track, with four fields: source, the attribution map as a nested
     * object, the raw data and the tracker version. It always returns a non-null object; on
     * JSONException the partly filled object is returned after a local log.
     */
    static JSONObject buildPayload(String source, Map<String, String> map, String rawData, String trackerVersion) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(decodeString((int) 3, (char) 34188, (int) 161).intern(), source);
            // new JSONObject(map) copies the map's current entries into a nested object, so later
            // changes to the map do not reach the payload.
            obj.put(decodeString((int) 3, (char) 0, (int) 164).intern(), new JSONObject(map));
            obj.put(decodeString((int) 4, (char) 0, (int) 167).intern(), rawData);
            obj.put(Constants2.decodedText26, trackerVersion);
        } catch (JSONException e) {
            // Logged only locally through Logger, unlike the start-up and send failures, which go
            // through ErrorLogger.logWithJson.
            Logger.logErrorLocal(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 30, (char) 20609, (int) 171).intern(), e);
            return obj;
        }
        int r2 = opCounter + 87;
        opIndex = r2 % 128;
        return obj;
    }

    /**
     * Gives true when findAppsFlyerClass returns without throwing. Any Throwable, including
     * NoClassDefFoundError when a literal class reference cannot be linked, gives false with an
     * info log.
     */
    private boolean isAppsFlyerAvailable() {
        int r2 = opIndex + 89;
        opCounter = r2 % 128;
        try {
            findAppsFlyerClass();
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 23, (char) 36847, (int) 201).intern());
        } catch (Throwable th) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 28, (char) 50517, (int) 224).intern());
            return false;
        }
        int r22 = opCounter + 77;
        opIndex = r22 % 128;
        if (r22 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    /**
     * Same pattern as the other checks: a successful findAdjustClass logs and gives true, and any
     * Throwable logs and gives false.
     */
    private boolean isAdjustAvailable() {
        int r2 = opCounter + 59;
        opIndex = r2 % 128;
        try {
            String tag;
            String message;
            if (r2 % 2 != 0) {
                findAdjustClass();
                tag = decodeString((int) 15, (char) 13256, (int) 43).intern();
                message = decodeString((int) 37, (char) 0, (int) 2154);
            } else {
                findAdjustClass();
                tag = decodeString((int) 18, (char) 13256, (int) 53).intern();
                message = decodeString((int) 20, (char) 0, (int) 252);
            }
            Logger.logInfo(tag, message.intern());
        } catch (Throwable e) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 25, (char) 0, (int) 272).intern());
            return false;
        }
        int r3 = opIndex + 41;
        opCounter = r3 % 128;
        return true;
    }

    /**
     * A successful findKochavaClass logs and gives true, and any Throwable from the lookup logs
     * and gives false. The caller adds AttributionTracker3.create() only on true.
     */
    private boolean isKochavaAvailable() {
        int r2 = opCounter + 15;
        opIndex = r2 % 128;
        try {
            String tag;
            String message;
            if (r2 % 2 != 0) {
                findKochavaClass();
                tag = decodeString((int) 89, (char) 13256, (int) 50).intern();
                message = decodeString((int) 126, (char) 34135, (int) 17284);
            } else {
                findKochavaClass();
                tag = decodeString((int) 18, (char) 13256, (int) 53).intern();
                message = decodeString((int) 21, (char) 34135, (int) 297);
            }
            Logger.logInfo(tag, message.intern());
        } catch (Throwable th) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 26, (char) 19311, (int) 318).intern());
            return false;
        }
        int r22 = opCounter + 87;
        opIndex = r22 % 128;
        if (r22 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return true;
    }

    /**
     * Gives true when findSingularClass resolves. A throw gives false, so SingularAttribution is
     * not added.
     */
    private boolean isSingularAvailable() {
        int r2 = opIndex + 113;
        opCounter = r2 % 128;
        try {
            findSingularClass();
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 22, (char) 27533, (int) 344).intern());
        } catch (Throwable th) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 27, (char) 33313, (int) 366).intern());
            return false;
        }
        int r22 = opCounter + 63;
        opIndex = r22 % 128;
        if (r22 % 2 == 0) {
            return true;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return true;
    }

    /**
     * The lookup is the same in both branches. Any Throwable from findTenjinClass goes to the
     * catch and returns false.
     */
    private boolean isTenjinAvailable() {
        int r2 = opCounter + 117;
        opIndex = r2 % 128;
        boolean available = true;
        try {
            if (r2 % 2 == 0) {
                findTenjinClass();
                Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 20, (char) 10473, (int) 393).intern());
            } else {
                findTenjinClass();
                Logger.logInfo(decodeString((int) 45, (char) 13256, (int) 50).intern(), decodeString((int) 14, (char) 10473, (int) 25716).intern());
                available = false;
            }
            return available;
        } catch (Throwable th) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 25, (char) 0, (int) 413).intern());
            return false;
        }
    }

    /**
     * Gives true when findYandexClass resolves, and false with an info log on any Throwable.
     */
    private boolean isYandexAvailable() {
        int r2 = opIndex + 23;
        opCounter = r2 % 128;
        try {
            findYandexClass();
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 24, (char) 0, (int) 438).intern());
        } catch (Throwable th) {
            Logger.logInfo(decodeString((int) 18, (char) 13256, (int) 53).intern(), decodeString((int) 29, (char) 0, (int) 462).intern());
            return false;
        }
        int r22 = opCounter + 25;
        opIndex = r22 % 128;
        if (r22 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    /**
     * Decodes i chars of charArray starting at offset i2, mixing each with decodeKey and the char
     * c. For example, i=3 with i2=161 reads charArray[161] to charArray[163].
     */
    private static String decodeString(int i, char c, int i2) {
        int r1 = opCounter + 23;
        opIndex = r1 % 128;
        char[] cArr = new char[i];
        int i4 = 0;
        while (i4 < i) {
            int r12 = opCounter + 27;
            opIndex = r12 % 128;
            if (r12 % 2 == 0) {
                // Output position i4 is charArray[i2 + i4] XOR (i4 * decodeKey) XOR c, cast to a
                // char so only the low 16 bits remain.
                cArr[i4] = (char) (int) (charArray[i2 + i4] ^ i4 * decodeKey ^ c);
                i4++;
                continue;
            }
            cArr[i4] = (char) (int) ((charArray[i2 << i4] + (i4 & decodeKey)) / c);
            i4 += 120;
        }
        String str = new String(cArr);
        int r13 = opIndex + 95;
        opCounter = r13 % 128;
        return str;
    }

    // Each of these returns an SDK's class and throws if that SDK is not on the classpath.
    protected abstract Class findYandexClass() throws ClassNotFoundException;

    protected abstract Class findTenjinClass() throws ClassNotFoundException;

    protected abstract Class findKochavaClass() throws ClassNotFoundException;

    protected abstract Class findSingularClass() throws ClassNotFoundException;

    protected abstract Class findAdjustClass() throws ClassNotFoundException;

    protected abstract Class findAppsFlyerClass() throws ClassNotFoundException;

    /**
     * Replaces all six lookups of ReflectiveAttributionTracker with class literals, so no class
     * name is resolved by string at run time.
     */
    static final class KnownSdkTracker extends ReflectiveAttributionTracker {
        public KnownSdkTracker(Context context, Tracker2 tracker2) {
            super(context, tracker2);
        }

        @Override
        protected final Class findAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class findAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class findKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class findSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class findTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class findYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }

    /**
     * Resolves each SDK class with Class.forName on a name produced by this class's own
     * decodeString. A missing class throws ClassNotFoundException, which the availability checks
     * turn into false.
     */
    static class ReflectiveAttributionTracker extends AttributionTracker2 {
        private static int opCounter2 = 1;
        private static int opIndex2 = 0;
        private static char[] charArray2 = {};

        /**
         * iArr holds offset, length, shift and rotation, in that order. length chars are copied
         * from charArray2 at offset, optionally mixed with bits from str, rotated left by
         * rotation, reversed if asked, and finally lowered by shift.
         */
        private static String decodeString(boolean reverse, String str, int[] iArr) {
            try {
                byte[] bits = null;
                if (str != null) {
                    int r10 = opCounter2 + 99;
                    opIndex2 = r10 % 128;
                    bits = str.getBytes("ISO-8859-1");
                }
                int i = 0;
                int offset = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] cArr = new char[length];
                System.arraycopy(charArray2, offset, cArr, 0, length);
                char[] cArr2;
                if (bits != null) {
                    cArr2 = new char[length];
                    char c = 0;
                    for (int i7 = 0; i7 < length; i7++) {
                        if (bits[i7] == 1) {
                            // Each char is twice the source char, plus one when the matching
                            // ISO-8859-1 byte of str is 1, minus the previous output char. For
                            // example, source 10 with bit 1 and previous 5 gives 2*10+1-5 = 16,
                            // which becomes the previous value for the next position.
                            cArr2[i7] = (char) ((cArr[i7] << 1) + 1 - c);
                            int r13 = opIndex2 + 99;
                            opCounter2 = r13 % 128;
                        } else {
                            cArr2[i7] = (char) ((cArr[i7] << 1) - c);
                        }
                        c = cArr2[i7];
                    }
                    int r15 = opCounter2 + 5;
                    opIndex2 = r15 % 128;
                } else {
                    cArr2 = cArr;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    char[] cArr3 = new char[length];
                    System.arraycopy(cArr2, 0, cArr3, 0, length);
                    int split = length - rotation;
                    System.arraycopy(cArr3, 0, cArr2, split, rotation);
                    System.arraycopy(cArr3, rotation, cArr2, 0, split);
                }
                char[] cArr4;
                if (reverse) {
                    cArr4 = new char[length];
                    for (int i8 = 0; i8 < length; i8++) {
                        cArr4[i8] = cArr2[length - i8 - 1];
                    }
                } else {
                    cArr4 = cArr2;
                }
                // Subtracts shift from every char. The loop reads it again as iArr[2], the same
                // value.
                if (shift > 0) {
                    for (; i < length; i++) {
                        cArr4[i] -= iArr[2];
                    }
                }
                return new String(cArr4);
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        protected Class findAdjustClass() throws ClassNotFoundException {
            int r2 = opCounter2 + 113;
            opIndex2 = r2 % 128;
            Class forName = Class.forName((r2 % 2 != 0
                    ? decodeString(true, "", new int[4])
                    : decodeString(true, "", new int[4])).intern());
            int r22 = opIndex2 + 21;
            opCounter2 = r22 % 128;
            return forName;
        }

        @Override
        protected Class findKochavaClass() throws ClassNotFoundException {
            int r2 = opIndex2 + 95;
            opCounter2 = r2 % 128;
            Class forName = Class.forName((r2 % 2 != 0
                    ? decodeString(true, "", new int[4])
                    : decodeString(true, "", new int[4])).intern());
            int r23 = opIndex2 + 59;
            opCounter2 = r23 % 128;
            if (r23 % 2 == 0) {
                int trap = 22 / 0;
            }
            return forName;
        }

        @Override
        protected Class findSingularClass() throws ClassNotFoundException {
            int r2 = opCounter2 + 109;
            opIndex2 = r2 % 128;
            Class forName = Class.forName(decodeString(false, "", new int[4]).intern());
            int r22 = opCounter2 + 109;
            opIndex2 = r22 % 128;
            if (r22 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return forName;
        }

        @Override
        protected Class findTenjinClass() throws ClassNotFoundException {
            int r2 = opCounter2 + 31;
            opIndex2 = r2 % 128;
            Class forName = Class.forName((r2 % 2 != 0
                    ? decodeString(false, "", new int[4])
                    : decodeString(false, "", new int[4])).intern());
            int r12 = opCounter2 + 119;
            opIndex2 = r12 % 128;
            if (r12 % 2 != 0) {
                int trap = 83 / 0;
            }
            return forName;
        }

        @Override
        protected Class findYandexClass() throws ClassNotFoundException {
            int r2 = opCounter2 + 35;
            opIndex2 = r2 % 128;
            Class forName = Class.forName(decodeString(false, "", new int[4]).intern());
            int r22 = opIndex2 + 111;
            opCounter2 = r22 % 128;
            return forName;
        }

        public ReflectiveAttributionTracker(Context context, Tracker2 tracker2) {
            super(context, tracker2);
        }

        @Override
        protected Class findAppsFlyerClass() throws ClassNotFoundException {
            int r2 = opCounter2 + 89;
            opIndex2 = r2 % 128;
            // Unlike the other lookups, the two arms here differ: one decodes with reverse false
            // and the other with reverse true.
            return Class.forName((r2 % 2 != 0
                    ? decodeString(false, "", new int[4])
                    : decodeString(true, "", new int[4])).intern());
        }
    }
}
