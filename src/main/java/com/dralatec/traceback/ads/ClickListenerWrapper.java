package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper extends ForwardingListener<View.OnClickListener> implements View.OnClickListener {
    private static int callCounter = 1;
    private static char decodeKey = '\u0005';
    private static char[] decodeTable = {};
    private static int stateCounter;
    private ClickHandler handler;

    public interface ClickHandler {
        void handle(ClickListenerWrapper clickListenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener next, ClickHandler handler) {
        super(next);
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        int step = callCounter + 3;
        stateCounter = step % 128;
        int parity = step % 2;
        handled: {
            Throwable e;
            logging: {
                try {
                    if (parity == 0) {
                        handler.handle(this, v);
                        break handled;
                    }
                    handler.handle(this, v);
                } catch (Throwable thrown) {
                    e = thrown;
                    break logging;
                }
                try {
                    try {
                        ((ClickListenerWrapper) null).superHashCode();
                        break handled;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            ErrorLogger.logErrorQuiet(decode((byte) 118, 24,
                    new String(new char[24]))
                    .intern(),
                    decode((byte) 51, 28,
                    new String(new char[28]))
                    .intern(), e);
        }
        if ((getListener() != null ? 99 : 48) == 99) {
            int nextStep = stateCounter + 69;
            callCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                getListener().onClick(v);
                try {
                    ((ClickListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                getListener().onClick(v);
            }
        }
    }

    // Decodes an obfuscated string literal pairwise over a grid of decodeKey columns.
    private static String decode(byte key, int length, String encoded) {
        Object source = encoded;
        if ((encoded != null ? 73 : 32) != 32) {
            int step = callCounter + 21;
            stateCounter = step % 128;
            int parity = step % 2;
            source = encoded.toCharArray();
            int nextStep = callCounter + 117;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        char[] input = (char[]) source;
        char[] table = decodeTable;
        char columns = decodeKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = stateCounter + 57;
            callCounter = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (input[length] - key);
        }
        int index = 0;
        if ((length > 1 ? 0 : 1) != 1) {
            for (; index < length; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first == second) {
                    result[index] = (char) (first - key);
                    result[pairIndex] = (char) (second - key);
                } else {
                    int divide = IntMath.divide(first, columns);
                    int remainder = IntMath.remainder(first, columns);
                    int divide2 = IntMath.divide(second, columns);
                    int remainder2 = IntMath.remainder(second, columns);
                    if (remainder == remainder2) {
                        int step = stateCounter + 13;
                        callCounter = step % 128;
                        int parity = step % 2;
                        int wrapIndex = IntMath.wrapIndex(divide, columns);
                        int wrapIndex2 = IntMath.wrapIndex(divide2, columns);
                        int position = IntMath.scaleAndOffset(wrapIndex, remainder, columns);
                        int position2 = IntMath.scaleAndOffset(wrapIndex2, remainder2, columns);
                        result[index] = table[position];
                        result[pairIndex] = table[position2];
                    } else if (divide == divide2) {
                        int step = stateCounter + 15;
                        callCounter = step % 128;
                        int parity = step % 2;
                        int wrapIndex = IntMath.wrapIndex(remainder, columns);
                        int wrapIndex2 = IntMath.wrapIndex(remainder2, columns);
                        int position = IntMath.scaleAndOffset(divide, wrapIndex, columns);
                        int position2 = IntMath.scaleAndOffset(divide2, wrapIndex2, columns);
                        result[index] = table[position];
                        result[pairIndex] = table[position2];
                    } else {
                        int position = IntMath.scaleAndOffset(divide, remainder2, columns);
                        int position2 = IntMath.scaleAndOffset(divide2, remainder, columns);
                        result[index] = table[position];
                        result[pairIndex] = table[position2];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
