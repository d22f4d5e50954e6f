/*
 * Reacts to the stored value read back for one attribution source. When nothing was stored, or the
 * stored hash differs from the new payload's hash, it saves the new hash under a key built from a
 * decoded prefix plus the source. It then passes a JSON payload built by
 * AttributionTracker2.buildPayload to the owner's tracker. The hash, source, payload, raw data and
 * version are captured at construction, so the asynchronous store read can finish the work later.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

// Stores the payload hash and reports the attribution when it differs from the stored one
final class AttributionChangeCallback implements KeevaStore.StringCallback {
    private static int opCounter = 1;
    private static int opIndex = 0;
    private static long xorKey = 3141900618812842722L;
    private AttributionTracker2 owner;
    private String payloadHash;
    private String source;
    private Map payload;
    private String rawData;
    private String trackerVersion;

    AttributionChangeCallback(AttributionTracker2 tracker, String hash, String source, Map payload, String rawData, String trackerVersion) {
        this.owner = tracker;
        this.payloadHash = hash;
        this.source = source;
        this.payload = payload;
        this.rawData = rawData;
        this.trackerVersion = trackerVersion;
    }

    @Override
    public final void onValue(String storedHash) {
        int r6 = opIndex + 117;
        opCounter = r6 % 128;
        // TextUtils.isEmpty is true for null as well as "", so a source with no stored hash is
        // always treated as changed and reported.
        if (TextUtils.isEmpty(storedHash) || !storedHash.equals(this.payloadHash)) {
            // Once the new hash is stored, a later callback with an identical payload hash finds
            // it and reports nothing.
            this.owner.client.putNonEncryptedKeyAsync(new StringBuilder().append(decodeString(new String(new char[1])).intern()).append(this.source).toString(), this.payloadHash);
            this.owner.config.track(decodeString(new String(new char[1])).intern(), AttributionTracker2.buildPayload(this.source, this.payload, this.rawData, this.trackerVersion));
            int r12 = opIndex + 101;
            opCounter = r12 % 128;
        }
    }

    private static String decodeString(String str) {
        char[] cArr = null;
        if (str != null) {
            int r4 = opCounter + 39;
            opIndex = r4 % 128;
            cArr = str.toCharArray();
        }
        // The first input char is the seed. Each later char at index i is XORed with i times the
        // seed and with xorKey, so the result is one char shorter than the input.
        char c = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];
        for (int i = 1; i < cArr.length; i++) {
            int r8 = opCounter + 81;
            opIndex = r8 % 128;
            cArr2[i - 1] = (char) ((int) (cArr[i] ^ i * c ^ xorKey));
        }
        return new String(cArr2);
    }
}
