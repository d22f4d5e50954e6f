/*
 * Runs a MediaPlayer prepared callback through a handler first and then through the wrapped
 * listener held by ForwardingListener. A Throwable from the handler is caught and handed, with two
 * decoded strings, to ErrorLogger.logErrorQuiet, so a failing handler does not stop forwarding.
 * Static counters shared by all instances are stepped modulo 128. Their parity chooses among
 * branches that make the same handler or listener call.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ForwardingListener<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int callCounter = 1;
    private static char[] decodeTable = {};
    private static int stateCounter;
    private PreparedHandler handler;

    public interface PreparedHandler {
        void handle(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener next, PreparedHandler handler) {
        super(next);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        int step = stateCounter + 51;
        callCounter = step % 128;
        int branch = step % 2 == 0 ? 55 : 26;
        int zero = 0;
        handled: {
            Throwable e;
            logging: {
                try {
                    if (branch == 26) {
                        handler.handle(this, mp);
                        // Leaving the outer label skips the log call, so a successful handler goes
                        // straight to forwarding.
                        break handled;
                    }
                    handler.handle(this, mp);
                } catch (Throwable thrown) {
                    e = thrown;
                    break logging;
                }
                try {
                    try {
                        ((PreparedListenerWrapper) null).superHashCode();
                        break handled;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            ErrorLogger.logErrorQuiet(decode(false,
                    "",
                    new int[4]).intern(),
                    decode(false,
                    "",
                    new int[4]).intern(), e);
        }
        // Forwarding happens only when a wrapped listener exists; a null one ends the call after
        // the handler.
        if ((getListener() == null ? 1 : zero) == 0) {
            int nextStep = stateCounter + 85;
            callCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                getListener().onPrepared(mp);
                try {
                    ((PreparedListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                getListener().onPrepared(mp);
            }
            int lastStep = callCounter + 83;
            stateCounter = lastStep % 128;
            int parity = lastStep % 2;
        }
    }

    // Decodes an obfuscated string literal from a slice of decodeTable described by params.
    private static String decode(boolean reverse, String encoded, int[] params) {
        try {
            Object source = encoded;
            if (encoded != null) {
                int step = stateCounter + 21;
                callCounter = step % 128;
                int parity = step % 2;
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            int index = 0;
            // params must hold at least four entries: a start offset into decodeTable, the slice
            // length, an adjustment that applies only when positive, and a left rotation.
            int start = params[0];
            int length = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            char[] slice = new char[length];
            // Copies length chars from decodeTable, beginning at start. If start + length runs
            // past the table, arraycopy throws, and the exception is passed on through rethrow.
            System.arraycopy(table, start, slice, 0, length);
            char[] decoded;
            if ((flags != null ? 99 : 83) != 99) {
                decoded = slice;
            } else {
                int step = stateCounter + 117;
                callCounter = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                // Each char is rebuilt from its slice char and the char decoded before it, as
                // 2*slice - previous. Where the flag byte is 1, the usual branch also adds 1.
                // previous begins at 0. For example, slice 5,7 with flags 0,1 gives 10, then 14 +
                // 1 - 10 = 5. The flags array must be at least length long.
                for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                    if ((flags[position] == 1 ? 0 : 1) != 0) {
                        decoded[position] = (char) ((slice[position] << 1) - previous);
                    } else {
                        int loopStep = callCounter + 37;
                        stateCounter = loopStep % 128;
                        if ((loopStep % 2 != 0 ? 50 : 66) != 66) {
                            decoded[position] = (char) ((slice[position] + 0 >> 0) * previous);
                        } else {
                            decoded[position] = (char) ((slice[position] << 1) + 1 - previous);
                        }
                    }
                    previous = decoded[position];
                }
            }
            // Rotates left by rotation, as the other decoders do: with length 4 and rotation 1,
            // "abcd" becomes "bcda".
            if ((rotation > 0 ? 0 : 1) == 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            // When reverse is set, the chars are read back from the end; otherwise the rotated
            // array is used as it is.
            if (reverse) {
                result = new char[length];
                int position = 0;
                while (position < length) {
                    int loopStep = stateCounter + 21;
                    callCounter = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                        result[position] = decoded[(length >> position) + 1];
                        position += 125;
                        continue;
                    }
                    result[position] = decoded[length - position - 1];
                    position++;
                }
            } else {
                result = decoded;
            }
            // In the usual branch a positive adjust is subtracted from every char, so adjust 3
            // turns 'd' into 'a'. Zero or a negative value leaves the text unchanged.
            if (adjust > 0) {
                while (index < length) {
                    int loopStep = callCounter + 97;
                    stateCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[index] += params[5];
                        index += 52;
                        continue;
                    }
                    result[index] -= params[2];
                    index++;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable unchanged. The unchecked cast lets the checked encoding exception
     * leave decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
