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
    private String eventName;
    private Map payload;
    private String trackerName;
    private String trackerId;

    AttributionChangeCallback(AttributionTracker2 tracker, String hash, String eventName, Map payload, String trackerName, String trackerId) {
        this.owner = tracker;
        this.payloadHash = hash;
        this.eventName = eventName;
        this.payload = payload;
        this.trackerName = trackerName;
        this.trackerId = trackerId;
    }

    @Override
    public final void onValue(String str) {
        int r6 = opIndex + 117;
        opCounter = r6 % 128;
        if (TextUtils.isEmpty(str) || !str.equals(this.payloadHash)) {
            this.owner.client.putNonEncryptedKeyAsync(new StringBuilder().append(decodeString(new String(new char[1])).intern()).append(this.eventName).toString(), this.payloadHash);
            this.owner.config.track(decodeString(new String(new char[1])).intern(), AttributionTracker2.buildPayload(this.eventName, this.payload, this.trackerName, this.trackerId));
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
