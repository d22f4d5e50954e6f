/*
 * Delivers converted attribution data to the callback, labelled with a decoded string and a null
 * third argument. It then marks the owner's attribution as sent, which is what stops RetryTask
 * from fetching again. SingularAttribution.reportAttributionData runs it through
 * ThreadHelper.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {
    /**
     * The table is empty and is cloned as the key for every decode.
     */
    private static int[] stringTable = {};
    private static int opOffset;
    private static int opCounter;

    static {
        opOffset = 0;
        opCounter = 1;
    }

    private AttributionCallback callback;
    private Map attributionData;
    private SingularAttribution owner;

    ReportTask(SingularAttribution owner, AttributionCallback callback, Map attributionData) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.attributionData = attributionData;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = opCounter + 119;
        opOffset = i % 128;
        AttributionCallback target;
        String decoded;
        // opCounter starts at 1, so the first run gives i = 120, which is even, and asks for a
        // two-character label; an odd sum asks for four.
        if (i % 2 == 0) {
            target = this.callback;
            decoded = decodeString(new int[]{74797841, -1941686534}, 2);
        } else {
            target = this.callback;
            decoded = decodeString(new int[]{74797841, -1941686534}, 4);
        }
        target.onAttribution(decoded.intern(), this.attributionData, null);
        // This must follow the callback: RetryTask reads this flag and skips any further fetch
        // once it is set.
        SingularAttribution.markAttributionSent(this.owner);
        int j = opOffset + 31;
        opCounter = j % 128;
    }

    /** Decrypts the given blocks and returns the first {@code length} characters. */
    private static String decodeString(int[] iArr, int length) {
        int i = opCounter + 25;
        opOffset = i % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        if (i % 2 != 0) {
            block = new char[3];
            output = new char[iArr.length + 0];
            key = stringTable.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[iArr.length << 1];
            key = stringTable.clone();
            index = 0;
        }
        int j = opOffset + 111;
        opCounter = j % 128;
        for (; index < iArr.length; index += 2) {
            block[0] = (char) (iArr[index] >> 16);
            block[1] = (char) iArr[index];
            block[2] = (char) (iArr[index + 1] >> 16);
            block[3] = (char) iArr[index + 1];
            XteaCipher.xteaBlock(block, key, false);
            // Each int becomes two chars, so pair index 0 fills output[0] to output[3].
            int pos = index << 1;
            output[pos] = block[0];
            output[pos + 1] = block[1];
            output[pos + 2] = block[2];
            output[pos + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
