/*
 * Wraps an ad SDK media-view listener so that each of its callbacks is first reported to the
 * enclosing AdEventRouter through dispatch, and then passed on to the wrapped listener if one is
 * set. Each report carries the AdSession2 given at construction and an event name built at run
 * time by decodeString. The Campaign and URL arguments go along with the report, either directly
 * or packed in an Object array. The callbacks, get2 and decodeString all read and update the same
 * static counters, in steps taken modulo 128, so the branch a call takes depends on the calls made
 * before it.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

// Bridges ad SDK callbacks to sessions; AdEventRouter wraps media-view listeners.
public abstract class AdEventBridge2 extends BridgeHandler {

    /**
     * A concrete AdEventBridge2 whose instances are the outer object that each MediaViewAdapter
     * reports its callbacks to.
     */
    public static class AdEventRouter extends AdEventBridge2 {
        static int routerFlowCounter = 1;
        static int routerFlowState;
        private static char[] keyChars;

        // Reports each media-view callback to the outer router, then forwards it to the wrapped listener.
        class MediaViewAdapter implements OnMTGMediaViewListener, CallbackMarker {

            // Flow counters; their parity selects the decoy branches.
            private static int flowCounter = 1;
            private static int flowState;
            /**
             * Captured when the adapter is constructed, so every report goes to the router that
             * created this adapter.
             */
            private AdEventRouter outer = AdEventRouter.this;
            /**
             * May be null; every callback checks it before forwarding, but the report to the
             * router is still sent.
             */
            private OnMTGMediaViewListener listener;
            /**
             * Key shared by every decodeString call; decodeString works on a clone, so whatever
             * CharCipher.transform does to the array it is given, the next call starts from these
             * same values.
             */
            private static int[] cipherKey = {-1231547464, 2098860162, 1250722395, 1185733661, 902702823, 2027089084, -1029535805, -1717179914, -1856330814, 1921652836, 1148056240, 1503386960, 1133101388, 2055898381, -1278189534, 547855858, -1324666154, 1658098558};
            /**
             * Passed unchanged with every report, tying each event to one session.
             */
            private AdSession2 session;

            /**
             * Neither argument is checked; a null listener gives an adapter that only reports.
             */
            MediaViewAdapter(OnMTGMediaViewListener listener, AdSession2 session) {
                this.listener = listener;
                this.session = session;
            }

            @Override public void onEnterFullscreen() {

                // The report comes before the forward, so the router records the event even if the
                // listener then throws. Twenty ints decode to forty chars, and all forty are kept;
                // intern makes equal event names share one String instance.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 2107030201, 802791905, -336562574, -337504324, 1415634730, 1014636049, -691211418, 555022386}, 40).intern());

                if (listener != null) {
                    // Example: with flowCounter at 1 the step is 18, so flowState becomes 18.
                    int step = flowCounter + 17;
                    flowState = step % 128;
                    int i = step % 2;
                    listener.onEnterFullscreen();
                }
                int step2 = flowCounter + 57;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        ((MediaViewAdapter) null).superHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override public void onExitFullscreen() {
                int step = flowCounter + 71;
                flowState = step % 128;
                int i = step % 2;

                // Twenty ints decode to forty chars, but only the first 39 form the name.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, -962989900, -53701350, 1065792254, -1343437126, -532062969, 1261125742, 2006954555, -691928513}, 39).intern());

                if (!(listener == null)) {
                    int step2 = flowCounter + 29;
                    flowState = step2 % 128;
                    int i2 = step2 % 2;
                    listener.onExitFullscreen();
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int step = flowCounter + 69;
                flowState = step % 128;
                int i = step % 2;

                // The parity of the step picks how the arguments reach dispatch: as one Object
                // array here, or as the separate campaign and url values in the other branch.
                if (i != 0) {
                    Object[] args = new Object[4];
                    args[1] = campaign;
                    args[1] = url;
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 184284151, 175700617, 1993111567, 1934336312, -865308426, -1745444833, -1553525142, 1218931417, 1106273723, 938126694}, 73).intern(), args);

                    if (listener == null) {
                        return;
                    }
                } else {

                    // Passes campaign and url as separate trailing arguments; 22 ints give 44
                    // chars, of which 41 are kept.
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 184284151, 175700617, 1993111567, 1934336312, -865308426, -1745444833, -1553525142, 1218931417, 1106273723, 938126694}, 41).intern(), campaign, url);

                    if (listener == null) {
                        return;
                    }
                }
                // Reached only when a listener is set, since both branches above return early on
                // null.
                int step2 = flowState + 55;
                flowCounter = step2 % 128;
                int i2 = step2 % 2;
                listener.onStartRedirection(campaign, url);
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                // In this method the roles are swapped: the step is taken from flowState and
                // stored in flowCounter.
                int step = flowState + 53;
                flowCounter = step % 128;
                int i = step % 2;

                if (i != 0) {

                    // Same encoded name in both branches, but a different cut: 42 chars here and
                    // only 8 in the other branch.
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1381535017, 780606484, 1795398544, -1291950662, -958615338, -1414951276, 1228966074, 1960635431, 294247734, -1989125160}, 42).intern(), campaign, url);

                    if (listener == null) {
                        return;
                    }
                } else {
                    Object[] args = new Object[4];
                    args[1] = campaign;
                    args[0] = url;
                    outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1381535017, 780606484, 1795398544, -1291950662, -958615338, -1414951276, 1228966074, 1960635431, 294247734, -1989125160}, 8).intern(), args);

                    if (listener == null) {
                        return;
                    }
                }
                // Both branches forward the same call to the listener; only the parity of the step
                // differs.
                int step2 = flowState + 59;
                flowCounter = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.onFinishRedirection(campaign, url);
                    try {
                        ((MediaViewAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onFinishRedirection(campaign, url);
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int step = flowCounter + 73;
                flowState = step % 128;
                int i = step % 2;

                // Twenty-two ints yield 44 chars, of which 42 are kept for the name.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, -429217192, 1682615281, 240121955, -1003457477, -439654981, 2017654555, 1900327428, 678039430, -1592345790, 799557534}, 42).intern(), campaign, url);

                if (listener != null) {
                    int step2 = flowCounter + 93;
                    flowState = step2 % 128;
                    if (step2 % 2 == 0) {

                        listener.onRedirectionFailed(campaign, url);
                    } else {

                        listener.onRedirectionFailed(campaign, url);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // These counters only move when a listener was present and called.
                    int step3 = flowState + 93;
                    flowCounter = step3 % 128;
                    int i2 = step3 % 2;
                }
            }

            @Override
            public void onVideoAdClicked(Campaign campaign) {
                int step = flowCounter + 59;
                flowState = step % 128;
                int i = step % 2;

                // Only the campaign travels with this report, as the callback has no URL.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1497368283, 1771400049, -320423346, -943005228, 731603890, 1440474775, 1328877980, -1704219980}, 39).intern(), campaign);

                if (listener != null) {
                    int step2 = flowState + 125;
                    flowCounter = step2 % 128;
                    if (step2 % 2 != 0) {

                        listener.onVideoAdClicked(campaign);
                    } else {

                        listener.onVideoAdClicked(campaign);
                        try {
                            int quotient = 35 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int step3 = flowState + 57;
                flowCounter = step3 % 128;
                if (step3 % 2 == 0) {
                    try {
                        int quotient = 54 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void onVideoStart() {

                // Eighteen ints yield 36 chars; the name keeps 35.
                outer.dispatch(this, session, decodeString(new int[]{1806296295, -2043589807, -1200573961, -788050308, -571680551, 2046498177, 1752824957, 1095608506, 234227236, -828528877, 1188304548, 43657073, 1497368283, 1771400049, 1007960993, 759134720, -1400130512, 1595322752}, 35).intern());

                if (!(listener == null)) {
                    int step = flowCounter + 61;
                    flowState = step % 128;
                    if (step % 2 != 0) {

                        listener.onVideoStart();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {

                        listener.onVideoStart();
                    }
                    int step2 = flowCounter + 99;
                    flowState = step2 % 128;
                    int i = step2 % 2;
                }
            }

            @Override
            public final Object get2() {
                int step = flowCounter + 79;
                flowState = step % 128;
                int i = step % 2;
                // Returns the wrapped listener itself, which is null when the adapter was built
                // without one.
                OnMTGMediaViewListener delegate = listener;
                int step2 = flowState + 23;
                flowCounter = step2 % 128;
                int i2 = step2 % 2;
                return delegate;
            }

            /**
             * Decodes an obfuscated string.
             *
             * @param sourceData the encoded characters, two per int.
             * @param length the number of characters to return.
             * @return The decoded string.
             */
            private static String decodeString(int[] sourceData, int length) {
                int step = flowState + 99;
                flowCounter = step % 128;
                char[] workingBuffer;
                char[] cachedResult;
                int[] coercedKey;
                // On this branch the output holds two chars per int, so an array of 20 ints gives
                // 40 chars, and each step fills a four-char block.
                if (step % 2 != 0) {
                    workingBuffer = new char[4];
                    cachedResult = new char[sourceData.length << 1];
                    coercedKey = cipherKey.clone();
                } else {
                    workingBuffer = new char[3];
                    cachedResult = new char[sourceData.length >>> 1];
                    coercedKey = cipherKey.clone();
                }
                // Walks the array two ints at a time, so sourceData must have an even length or
                // sourceData[v] runs past its end; every array passed in the calls above has an
                // even length.
                int i2 = 0;
                while (i2 < sourceData.length) {
                    int step2 = flowState + 7;
                    flowCounter = step2 % 128;
                    int i3 = step2 % 2;
                    // Each int supplies two chars: the top 16 bits first, then the bottom 16,
                    // which the char cast keeps.
                    workingBuffer[0] = (char) (sourceData[i2] >> 16);
                    workingBuffer[1] = (char) sourceData[i2];
                    int v = i2 + 1;
                    workingBuffer[2] = (char) (sourceData[v] >> 16);
                    workingBuffer[3] = (char) sourceData[v];
                    // The four chars are then read back from workingBuffer, so the decoded block
                    // is whatever transform leaves there.
                    CharCipher.transform(workingBuffer, coercedKey, false);
                    // Block i2 of ints lands at char offset 2 × i2; for example, ints 4 and 5 fill
                    // chars 8 to 11.
                    cachedResult[i2 << 1] = workingBuffer[0];
                    cachedResult[(i2 << 1) + 1] = workingBuffer[1];
                    cachedResult[(i2 << 1) + 2] = workingBuffer[2];
                    cachedResult[(i2 << 1) + 3] = workingBuffer[3];
                    i2 = i2 + 2;
                }
                // Keeps only the first length chars, so length must not exceed twice the number of
                // ints.
                String s = new String(cachedResult, 0, length);
                int step3 = flowCounter + 103;
                flowState = step3 % 128;
                if (step3 % 2 != 0) {
                    try {
                        int nullLength = ((Object[]) null).length;
                        return s;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return s;
            }

            /**
             * Calls Object.hashCode directly, so any override further down cannot affect the value
             * returned.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
