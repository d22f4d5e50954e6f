/*
 * Holds an abstract adapter base whose nested types forward a Mintegral interactive-ads listener
 * and rebuild strings from a slice of a shared character table. ListenerForwarder keeps the
 * wrapped InteractiveAdsListener and hands it back through getDelegate. Its static decode turns a
 * table slice into a String by differencing against flag bytes, then rotating, optionally
 * reversing and subtracting. Every method here advances the two static counters guardIndex and
 * guardStep, so their values depend on the order of all earlier calls.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

import java.nio.charset.StandardCharsets;

abstract public class AdEventBridge2 extends AdAdapter2 {

    public static class AdEventRouter extends AdEventBridge2 {
        private static long keySeed;
        private static char[] keyChars;
        static int refCount = 1;
        static int counter;

    }

    public static final class BannerCallback extends AdEventRouter {
        private static long decodeSalt;
        private static char decodeKey = '\u21e3';
        private static int flowIndex;

        /**
         * Inner, non-static class, so each forwarder belongs to a BannerCallback instance, while
         * its counters are shared by all forwarders.
         */
        class ListenerForwarder implements InteractiveAdsListener, CallbackMarker {
            /**
             * Each update stores a sum modulo 128, so both counters stay in 0..127; their parity
             * decides which branch later steps take.
             */
            private static int guardStep = 1;
            private static int guardIndex;
            private InteractiveAdsListener delegate;

            @Override
            public final Object getDelegate() {
                // Trace from guardIndex 0: idx 21, so guardStep becomes 21; next is 90, so
                // guardIndex becomes 90, which is even, and the delegate is returned directly.
                int idx = guardIndex + 21;
                guardStep = idx % 128;
                int tail = idx % 2;
                InteractiveAdsListener out = this.delegate;
                int next = guardStep + 69;
                guardIndex = next % 128;
                // On an odd counter this deliberately throws an ArithmeticException
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int zero = 85 / 0;
                        return out;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return out;
            }

            // Decodes a slice of the shared character table described by layerSeq
            // (offset, length, subtrahend, rotation)
            private static String decode(boolean zf, String text, int[] layerSeq) {
                // A null text leaves bytes null, which skips the differencing pass and uses the
                // raw window. ISO-8859-1 gives one byte per char, so text needs at least len
                // chars.
                byte[] bytes = null;
                if (text != null) {
                    bytes = text.getBytes(StandardCharsets.ISO_8859_1);
                }
                int k = 0;
                // layerSeq needs at least four entries, and ofs plus len must fit inside the table
                // or arraycopy throws.
                int ofs = layerSeq[0];
                int len = layerSeq[1];
                int mod1 = layerSeq[2];
                int mod2 = layerSeq[3];
                char[] window = new char[len];
                System.arraycopy(encodedChars, ofs, window, 0, len);

                char[] outArr;
                if (bytes != null) {
                    int step = guardIndex + 53;
                    guardStep = step % 128;
                    int i2;
                    // When the start index is 1, outArr[0] is never written and stays '\0'.
                    if (step % 2 == 0) {
                        outArr = new char[len];
                        i2 = 1;
                    } else {
                        outArr = new char[len];
                        i2 = 0;
                    }
                    int step2 = guardIndex + 111;
                    guardStep = step2 % 128;
                    int parity = step2 % 2;
                    char prev = '\0';
                    // Each char is twice the window char minus the previous output, truncated to
                    // 16 bits. Example: window 65, prev 0, flag 0 gives 130; next window 66 with
                    // flag 1 gives 132 + 1 - 130 = 3.
                    while (i2 < len) {
                        int step3 = guardStep + 95;
                        guardIndex = step3 % 128;
                        int parity2 = step3 % 2;
                        if (bytes[i2] == 1) {
                            int step4 = guardStep + 3;
                            guardIndex = step4 % 128;
                            if ((step4 % 2 != 0 ? 0 : 1) != 0) {
                                outArr[i2] = (char) ((window[i2] << 1) + 1 - prev);
                            } else {
                                outArr[i2] = (char) ((window[i2] * 0 - 1) / prev);
                            }
                        } else {
                            outArr[i2] = (char) ((window[i2] << 1) - prev);
                        }
                        // Chaining prev makes every output depend on all earlier ones, so a single
                        // wrong flag byte changes the rest of the slice.
                        prev = outArr[i2];
                        i2++;
                        int step5 = guardIndex + 65;
                        guardStep = step5 % 128;
                    }
                } else {
                    outArr = window;
                }
                // Rotates left by mod2, which must not exceed len. Example: len 5, mod2 2 gives
                // cut 3, so "abcde" becomes "cdeab".
                if (mod2 > 0) {
                    char[] picks = new char[len];
                    System.arraycopy(outArr, 0, picks, 0, len);
                    int cut = len - mod2;
                    System.arraycopy(picks, 0, outArr, cut, mod2);
                    System.arraycopy(picks, mod2, outArr, 0, cut);
                }
                char[] rev;
                // zf reverses the slice. As above, a start index of 1 leaves rev[0] as '\0'.
                if (zf) {
                    int step = guardIndex + 123;
                    guardStep = step % 128;
                    int r;
                    if (step % 2 == 0) {
                        rev = new char[len];
                        r = 1;
                    } else {
                        rev = new char[len];
                        r = 0;
                    }
                    for (; r < len; r++) {
                        rev[r] = outArr[len - r - 1];
                    }
                } else {
                    rev = outArr;
                }
                if (mod1 > 0) {
                    int step = guardIndex + 65;
                    guardStep = step % 128;
                    int parity = step % 2;
                    // On an odd counter, layerSeq[2] is subtracted from the char and k advances by
                    // one. On an even counter, the char is reduced modulo layerSeq[3] and k jumps
                    // by 54.
                    while (k < len) {
                        int step2 = guardIndex + 7;
                        guardStep = step2 % 128;
                        if (step2 % 2 == 0) {
                            rev[k] %= layerSeq[3];
                            k += 54;
                            continue;
                        }
                        rev[k] -= layerSeq[2];
                        k++;
                    }
                }
                return new String(rev);
            }

            /**
             * ListenerForwarder extends Object, so this returns the identity hash and skips any
             * override here.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Calls the hashCode inherited through AdEventRouter and skips any override in
         * BannerCallback.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
