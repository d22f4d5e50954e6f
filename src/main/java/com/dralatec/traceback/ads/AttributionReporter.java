/*
 * Runnable that hands one Adjust attribution to a callback: safeRun passes a decoded label, the
 * attribution's non-null fields as strings from AttributionTracker.toStringFields, and the current
 * adid from AttributionTracker.fetchAdid.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionReporter extends SafeRunnable {

    private static long decodeKey=-5313936719382762686L;


    private AttributionCallback listener;
    private AdjustAttribution attribution;

    AttributionReporter(AttributionCallback listener, AdjustAttribution attribution) {
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public void safeRun() throws Exception {
        listener.onAttribution(decodeString(new String(new char[4])).intern(), AttributionTracker.toStringFields(attribution),
                AttributionTracker.fetchAdid());
    }
    private static String decodeString(String fragment){
        char[] chars = (fragment != null) ? fragment.toCharArray() : null;
        char[] key = BitShuffler.shuffle(decodeKey, chars);

        // The first four chars of the shuffled buffer act as a repeating key: each later char is
        // XORed with key[idx % 4] and with (idx - 4) times decodeKey, and only those later chars
        // are returned.
        int idx = 4;
        while (idx < key.length) {
            key[idx] = (char)(key[idx] ^ key[idx % 4] ^ ((idx - 4) * decodeKey));

            idx++;
        }

        String decoded = new String(key, 4, key.length - 4);
        return decoded;
    }
}
