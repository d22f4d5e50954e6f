/*
 * Runs a MediaPlayer completion callback through a handler first and then through the wrapped
 * completion listener kept by ForwardingListener. A Throwable from the handler is caught and
 * passed, with two decoded strings, to ErrorLogger.logErrorQuiet, so the wrapped listener still
 * runs after a failing handler. The static counters are shared by every instance and are stepped
 * modulo 128 on each call. Their parity picks between branches that make the same listener call.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ForwardingListener<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int callCounter = 1;
    private static boolean decodeFlag = true;
    private static boolean charFlag = true;
    private static int decodeOffset = 190;
    private static char[] decodeTable = {};
    private static int stateCounter;
    /**
     * Set once by the constructor. A null handler makes handle throw a NullPointerException, which
     * onCompletion catches and logs like any other failure.
     */
    private CompletionHandler handler;

    public interface CompletionHandler {
        void handle(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener next, CompletionHandler handler) {
        super(next);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        handled: {
            try {
                handler.handle(this, mp);
            } catch (Throwable e) {
                // The logging happens inside the catch, and the labeled block is then left, so a
                // failed handler skips the counter update below.
                ErrorLogger.logErrorQuiet(decode(null, 127, null,
                        "")
                        .intern(),
                        decode(null, 127, null,
                        "")
                        .intern(), e);
                break handled;
            }
            int step = callCounter + 11;
            stateCounter = step % 128;
            int parity = step % 2;
        }
        // A null wrapped listener ends the call right after the handler, so a wrapper can be built
        // around nothing.
        if ((getListener() != null ? 52 : 45) == 52) {
            int step = callCounter + 9;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 95 : 70) != 95) {
                getListener().onCompletion(mp);
            } else {
                getListener().onCompletion(mp);
                try {
                    int trap = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = stateCounter + 69;
            callCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }
    }

    // Decodes an obfuscated string literal from chars, int codes or bytes, depending on the flags.
    private static String decode(String encodedChars, int offset, int[] encodedCodes, String encodedBytes) {
        try {
            // Bytes are taken as ISO-8859-1, so each char from 0 to 255 maps to one byte of the
            // same value. The checked encoding exception is passed on through rethrow.
            byte[] byteInput = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : encodedBytes);
            int index = 0;
            char[] charInput = (char[]) ((encodedChars != null ? 0 : 1) == 0 ? encodedChars.toCharArray() : encodedChars);
            char[] table = decodeTable;
            int shift = decodeOffset;
            // decodeFlag starts true and nothing in this class reassigns it, so calls here skip
            // the char and int-code paths and decode from the bytes.
            if ((decodeFlag ? 52 : 13) != 52) {
                if (charFlag) {
                    int step = stateCounter + 79;
                    callCounter = step % 128;
                    int parity = step % 2;
                    int length = charInput.length;
                    char[] result = new char[length];
                    int nextStep = callCounter + 53;
                    stateCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int position = 0;
                    while (position < length) {
                        int loopStep = callCounter + 53;
                        stateCounter = loopStep % 128;
                        if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                            result[position] = (char) (table[charInput[length - 1 - position] - offset] - shift);
                            position++;
                            continue;
                        }
                        result[position] = (char) (table[charInput[length % 0 >> position] - offset] + shift);
                        position += 47;
                    }
                    return new String(result);
                }
                // The int-code path reads encodedCodes from last to first. It uses each code minus
                // offset as an index into decodeTable and subtracts shift from the char it finds.
                int length = encodedCodes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = callCounter + 103;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (table[encodedCodes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteInput.length;
            char[] result = new char[length];
            int position = 0;
            while ((position < length ? 1 : 0) == 1) {
                int step = callCounter + 115;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    result[position] = (char) (table[byteInput[(length - 1) * position] * offset] % shift);
                    position += 77;
                    continue;
                }
                // The byte path follows the same scheme: result[i] comes from
                // byteInput[length-1-i], so the output is reversed. For three bytes, result[0]
                // uses byte 2; offset is added to index decodeTable and shift is subtracted. Bytes
                // above 127 are negative in Java, so offset must lift them to a valid index.
                result[position] = (char) (table[byteInput[length - 1 - position] + offset] - shift);
                position++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged. The unchecked cast to T lets checked exceptions escape
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
