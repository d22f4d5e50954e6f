/*
 * Runs a MediaPlayer info callback through a handler and then returns the wrapped listener's
 * answer. The handler's boolean result is discarded. A Throwable from the handler is caught and
 * logged with two decoded strings, so forwarding still happens. With no wrapped listener the
 * method returns false. Static counters shared by all instances are stepped modulo 128 on each
 * call.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ForwardingListener<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static int callCounter = 1;
    private static int decodeShift = 8;
    private static int stateCounter;
    private InfoHandler handler;

    public interface InfoHandler {
        boolean handle(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener next, InfoHandler handler) {
        super(next);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int one = 1;
        try {
            handler.handle(this, mp, what, extra);
        } catch (Throwable e) {
            ErrorLogger.logErrorQuiet(decode("",
                    15, true, 23, 110).intern(),
                    decode("",
                    24, false, 27, 103).intern(), e);
        }
        // This branch is taken when the wrapped listener is null, and the event is then reported
        // as not handled.
        if ((getListener() != null ? 14 : 90) != 14) {
            int step = callCounter + 27;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    ((InfoListenerWrapper) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int step = stateCounter + 121;
        callCounter = step % 128;
        if ((step % 2 != 0 ? 0 : one) != 0) {
            boolean onInfo = getListener().onInfo(mp, what, extra);
            try {
                int length = ((Object[]) null).length;
                return onInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The value returned is the wrapped listener's, never the handler's.
        return getListener().onInfo(mp, what, extra);
    }

    // Decodes an obfuscated string literal: shifts each char, rotates the result and optionally reverses it.
    private static String decode(String encoded, int rotation, boolean reverse, int length, int addend) {
        Object source = encoded;
        int step = stateCounter + 73;
        callCounter = step % 128;
        int parity = step % 2;
        int five = 5;
        if (encoded != null) {
            int nextStep = callCounter + 47;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            source = encoded.toCharArray();
            int lastStep = stateCounter + 5;
            callCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }
        char[] input = (char[]) source;
        char[] shifted = new char[length];
        int index = 0;
        // Only the first length chars of encoded are used, and encoded must hold at least that
        // many. Each char gets addend added and decodeShift subtracted: addend 10 with decodeShift
        // 8 nets +2, turning 'a' into 'c'.
        for (int position = 0; (position < length ? 1 : 0) != 0; position++) {
            shifted[position] = (char) (input[position] + addend);
            shifted[position] -= decodeShift;
        }
        // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab", since
        // copy[2..4] fills the front and copy[0..1] fills the tail. A rotation larger than length
        // makes arraycopy throw.
        if ((rotation > 0 ? 0 : 1) == 0) {
            int rotateStep = stateCounter + 77;
            callCounter = rotateStep % 128;
            int rotateParity = rotateStep % 2;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if ((reverse ? 14 : five) != 14) {
            result = shifted;
        } else {
            result = new char[length];
            // Reverse mode builds a fresh array read from the end, so the rotated text comes out
            // back to front.
            for (; (index < length ? 68 : 94) != 94; index++) {
                result[index] = shifted[length - index - 1];
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
