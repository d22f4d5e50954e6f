/*
 * This callback takes the advertising ID value looked up by SendRunnable and turns it into one
 * tracked event on the core's user session. If the ID is empty or null, it first stores a decoded
 * key and value through putNonEncryptedKeyAsync, and the same empty flag goes to EventBuilder. The
 * user ID comes from the owning SendRunnable, with a decoded fallback when that runnable has a
 * user but a null ID. When flushAfter is set, pending events are sent after tracking.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class SendCallback implements KeevaStore.StringCallback {

    private static int opCounter = 1;

    private static int opSeed;
    /**
     * The four decodeChars calls read offsets 0 to 13, 14 to 18, 19 to 25 and 26 to 29. Together
     * they cover all 30 slots exactly once.
     */
    private static char[] keyChars = new char[30];
    private static long keyMultiplier = 3728625169661972095L;

    private SendRunnable outer;

    SendCallback(SendRunnable o) {
        outer = o;
    }

    @Override
    public final void onValue(String advertisingId) {
        boolean empty = TextUtils.isEmpty(advertisingId);

        if (empty) {
            outer.core.preferenceStore.putNonEncryptedKeyAsync(decodeChars('\0', 0, 14).intern(), decodeChars('\0', 14, 5).intern());
            int counter = opSeed + 7;
            opCounter = counter % 128;
        }

        Tracker2 tracker = outer.core.userSession;
        String eventName = decodeChars('\0', 19, 7).intern();
        String userId;
        // hasUserId alone decides whether any user ID is sent. When it is false, null goes to
        // EventBuilder even if userId holds a value.
        if (outer.hasUserId) {
            int counter = opCounter + 73;
            opSeed = counter % 128;
            userId = outer.userId != null ? outer.userId : decodeChars('\0', 26, 4).intern();
        } else {
            userId = null;
        }

        // The event is built from the core's attribution tracker, ads manager, context,
        // installed-packages view and user account, plus the empty flag computed above.
        tracker.track(
                eventName,
                EventBuilder.buildEvent(
                        userId,
                        outer.core.attributionTracker,
                        outer.core.adsManager,
                        new AppPackages(outer.core.context),
                        outer.core.context,
                        empty,
                        outer.core.getUserAccount()
                )
        );


        // Both branches call sendPending once, after track has queued the event above.
        if (outer.flushAfter) {
            int counter = opSeed + 67;
            opCounter = counter % 128;
            if (counter % 2 == 0) {
                outer.core.userSession.sendPending();
                ((SendCallback) null).superHashCode();

            } else {
                outer.core.userSession.sendPending();
            }
        }
    }

    // Decodes an obfuscated string constant from keyChars.
    private static String decodeChars(char keyShift, int offset, int length) {
        int counter = opCounter + 117;
        opSeed = counter % 128;
        int i = counter % 2;

        char[] chars = new char[length];
        int i2 = 0;

        while (i2 < length) {
            // keyChars[offset + i2] is XORed with i2 * keyMultiplier and keyShift in long
            // arithmetic, then cut to its low 16 bits. Index 0 is therefore changed only by
            // keyShift.
            chars[i2] = (char) (keyChars[offset + i2] ^ (i2 * keyMultiplier) ^ keyShift);
            i2++;
        }

        String r = new String(chars);
        int counter2 = opSeed + 99;
        opCounter = counter2 % 128;
        if (!(counter2 % 2 == 0)) {
            return r;
        }

        Object[] o = null;
        int length2 = o.length;
        return r;
    }

    /**
     * Calls Object.hashCode through super, which skips any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
