/*
 * safeRun asks the preference store for a non-encrypted value under a name that decodeString
 * produces. The result goes to a new SendCallback, which does the tracking. That callback reads
 * this runnable's core, hasUserId, userId and flushAfter fields through its outer reference, so
 * safeRun itself only starts the lookup.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SendRunnable extends SafeRunnable {

    /**
     * These fields are package-visible and final because SendCallback reads them after
     * construction.
     */
    final TracebackImpl core;
    final boolean hasUserId;
    final String userId;
    final boolean flushAfter;

    /**
     * The four key chars go to CharCipher.decipherPair in the order keyA, keyC, keyB, keyD, which
     * differs from their declaration order.
     */
    private static char keyD = '\u7602';
    private static char keyC = '\ua79c';
    private static int stateA = 0;
    private static int stateB = 1;
    private static char keyB = '\u1080';

    private static char keyA = '\u577b';


    SendRunnable(TracebackImpl core, boolean hasUserId, String userId, boolean flushAfter) {
        this.core = core;
        this.hasUserId = hasUserId;
        this.userId = userId;
        this.flushAfter = flushAfter;
    }


    @Override
    public final void safeRun() {
        core.preferenceStore.fetchNonEncryptedValueAsync(
                decodeString(new String(new char[2])).intern(),
                new SendCallback(this)
        );
        int i = stateB + 13;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 38 / 0;
        }
    }

    // Decodes an obfuscated string: pairs of chars are deciphered, the first char holds the length.
    private static String decodeString(String s) {
        char[] toDecode = (s != null ? s.toCharArray() : null);
        char[] decoded = new char[toDecode.length];

        char[] deciphering = new char[2];
        int i2 = 0;

        // Chars are taken two at a time and deciphered in place in the shared two-char buffer. The
        // input length must therefore be even, or toDecode[i2 + 1] runs past the end.
        while (i2 < toDecode.length) {
            int i = stateB + 89;
            stateA = i % 128;
            i = i % 2;

            deciphering[0] = toDecode[i2];
            deciphering[1] = toDecode[i2 + 1];

            CharCipher.decipherPair(deciphering, keyA, keyC, keyB, keyD);

            decoded[i2] = deciphering[0];
            decoded[i2 + 1] = deciphering[1];
            i2 += 2;

            int i3 = stateA + 81;
            stateB = i3 % 128;
            i3 = i3 % 2;

        }



        // The first decoded char is the count of chars that follow, and the result is
        // decoded[1..length]. decoded must hold at least length + 1 chars.
        int length = decoded[0];
        return new String(decoded, 1, length);
    }
}
