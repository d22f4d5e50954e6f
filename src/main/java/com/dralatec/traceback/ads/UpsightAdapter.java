/*
 * Implements NetworkProvider for one ad SDK: getName decodes a string, getSdkClass returns
 * FuseSDK.class, and the other three methods return null. decodeString copies a slice of the
 * encoded table and, optionally, rebuilds it from a flag string, rotates it, reverses it, and
 * subtracts a constant from every char, in that order. Static cursors cursorA and cursorB are
 * rewritten modulo 128 on each call, and their parity selects branches, so results depend on
 * earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class UpsightAdapter implements NetworkProvider {

    // Rolling counters mixed into every call; some values deliberately trigger a runtime fault.
    private static int cursorA;
    private static int cursorB = 1;
    private static char[] encoded = {};

    @Override
    public final String getName() {
        cursorB = (cursorA + 63) % 128;
        String name = decodeString(false,
                "",
                new int[4]).intern();
        cursorA = (cursorB + 11) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = cursorA + 75;
        cursorB = step % 128;
        Class<FuseSDK> sdkClass = FuseSDK.class;
        if (step % 2 == 0) {
            ((UpsightAdapter) null).baseHashCode();
        }
        cursorA = (cursorB + 43) % 128;
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // No credentials are supplied, so callers receive null here.
        cursorA = (cursorB + 5) % 128;
        cursorB = (cursorA + 125) % 128;
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        // No bridge is built; callers of this provider get null.
        int step = cursorB + 75;
        cursorA = step % 128;
        if (step % 2 != 0) {
            int trap = 3 / 0;
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int step = cursorA + 29;
        cursorB = step % 128;
        if (step % 2 == 0) {
            int trap = 13 / 0;
        }
        // No version is available; the method ends by returning null.
        cursorB = (cursorA + 111) % 128;
        return null;
    }

    // params: start, count, value subtracted from every char, rotation.
    private static String decodeString(boolean reverse, String flags, int[] params) {
        // The whole body is wrapped so that the checked UnsupportedEncodingException from
        // getBytes, and anything else thrown, reaches callers through rethrow without being
        // declared.
        try {
            byte[] flagBytes = null;
            int step = cursorB + 63;
            cursorA = step % 128;
            if (step % 2 != 0) {
                int trap = 2 / 0;
                if (flags != null) {
                    flagBytes = flags.getBytes("ISO-8859-1");
                }
            } else if (flags != null) {
                // ISO-8859-1 maps each char below 256 to one byte, so flagBytes[i] lines up with
                // source[i]. The flags string must be at least count chars long.
                flagBytes = flags.getBytes("ISO-8859-1");
            }
            int start = params[0];
            int count = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] source = new char[count];
            System.arraycopy(encoded, start, source, 0, count);
            char[] decoded;
            if (flagBytes != null) {
                decoded = new char[count];
                char previous = '\0';
                for (int index = 0; index < count; index++) {
                    if (flagBytes[index] == 1) {
                        cursorB = (cursorA + 29) % 128;
                        // Each output char is twice the stored char, plus 1 when its flag byte is
                        // 1, minus the previous output. Example: stored 50, flag 1, previous 40
                        // gives 100 + 1 - 40 = 61.
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation, which must not exceed count. Example: count 5 and rotation
            // 2 turn abcde into cdeab, because chars 0-1 move to positions 3-4 and chars 2-4 move
            // to positions 0-2.
            if (rotation > 0) {
                cursorA = (cursorB + 1) % 128;
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal is applied to the already rotated chars.
            if (reverse) {
                result = new char[count];
                for (int index = 0; index < count; index++) {
                    result[index] = decoded[count - index - 1];
                }
            } else {
                result = decoded;
            }
            // The subtraction runs last, after rebuilding, rotation and reversal, and reads
            // params[2] again on each pass.
            if (subtract > 0) {
                for (int index = 0; index < count; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
