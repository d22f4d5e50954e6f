/*
 * When run, and only if the core reports that it can send live events, this builds an
 * ActivityLocalEvent from the current privacy details and stores it on the core as
 * localEventListener. It then subscribes that listener to the activity tracker, gives it a resume
 * for the current activity and registers it with LocalEventManager under a name built by
 * unscramble. The static counters are rewritten on every run and inside unscramble, so the two
 * methods share and change the same state.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

final class RegisterListener implements Callback {

    private TracebackImpl core;
    /**
     * In unscramble, multiplier is added to each char and this value is subtracted, so the net
     * shift is multiplier minus 115. With multiplier 216, each char moves up by 101.
     */
    private static int shiftOffset = 115;
    private static int opCounter = 1;
    private static int opSeed;

    RegisterListener(TracebackImpl core) {
        this.core = core;
    }

    @Override
    public final void run() {
        int counter = opSeed + 45;
        opCounter = counter % 128;

        if (core.canSendLiveEvents()) {
            PrivacyState privacyState = AppState.getInstance().getPrivacyState();
            core.localEventListener = new ActivityLocalEvent(privacyState.getDetails());
            ActivityTracker.getInstance().addObserver(core.localEventListener);
            // Calling handleResume right after subscribing lets the listener start from the
            // activity that is current now, as well as from later tracker callbacks.
            core.localEventListener.handleResume(ActivityTracker.getInstance().getCurrentActivity());
            // The registration name comes from unscramble with mod 12 and length 13, and is
            // reversed. The same listener object stored on the core is passed.
            LocalEventManager.register(core.context, unscramble(12, 216, 13, true, new String(new char[13])).intern(), core.localEventListener);
        }

        int counter2 = opSeed + 21;
        opCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates by mod and optionally reverses.
    private static String unscramble(int mod, int multiplier, int length, boolean leftToRight, String from) {
        char[] fromArray = null;
        if (from != null) {
            int counter = opSeed + 121;
            opCounter = counter % 128;
            fromArray = from.toCharArray();
        }
        char[] original = new char[length];
        int i = 0;

        // Each char becomes fromArray[i] + multiplier - shiftOffset, cast to char so the sum wraps
        // within 16 bits. A non-null from with at least length chars is required.
        while (i < length) {
            original[i] = (char) ((fromArray[i] + multiplier) - shiftOffset);
            i++;

            int counter = opSeed + 87;
            opCounter = counter % 128;
        }
        // This rotates left by mod. With length 13 and mod 12, rest is 1: buffer[0..11] moves to
        // positions 1..12 and buffer[12] moves to position 0. A mod larger than length makes rest
        // negative.
        if (mod > 0) {
            char[] buffer = new char[length];
            System.arraycopy(original, 0, buffer, 0, length);
            int rest = length - mod;
            System.arraycopy(buffer, 0, original, rest, mod);
            System.arraycopy(buffer, mod, original, 0, rest);
            int counter = opSeed + 51;
            opCounter = counter % 128;
        }
        char[] other;
        // When true, the result is reversed, so index j takes original[length - 1 - j].
        if (leftToRight) {
            int counter = opCounter + 57;
            opSeed = counter % 128;
            other = new char[length];
            for (int j = 0; j < length; j++) {
                other[j] = original[(length - j) - 1];
            }
        } else {
            other = original;
        }
        return new String(other);
    }
}
