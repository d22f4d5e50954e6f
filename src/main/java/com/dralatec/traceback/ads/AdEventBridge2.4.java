/*
 * Wraps a Mintegral banner listener so that each banner callback is first reported to the
 * enclosing AdEventRouter through dispatch and then passed on to the wrapped listener, if there is
 * one. Each callback decodes a fixed event name from a packed int array with decode and hands it,
 * together with the stored session and any callback argument, to the router. Two static counters,
 * shared by every adapter and by decode, are advanced on each call, and their parity picks between
 * branches that differ only in the length passed to decode. getWrapped exposes the listener that
 * was passed in.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.BannerAdListener;

public abstract class AdEventBridge2 extends BridgeBase {

    /**
     * Enclosing router instance; every BannerAdapter created inside it reports its events to this
     * router's dispatch.
     */
    public static class AdEventRouter extends AdEventBridge2 {
        static int counter;
        private static char[] keyChars;

        // 包装 Mintegral 横幅广告监听器：先上报事件，再转发给原始监听器
        class BannerAdapter implements BannerAdListener, ListenerWrapper {
            /**
             * Shared by all BannerAdapter instances and by decode, with no synchronization. Each
             * step sets one counter to the other plus a constant, modulo 128, so both stay in
             * 0..127. For example, primaryCounter starts at 1, so a first onLoadFailed computes 1
             * + 65 = 66 and sets secondaryCounter to 66; 66 is even, so the second branch is
             * taken.
             */
            private static int primaryCounter = 1;
            private static int secondaryCounter;
            // 字符串解码用的密钥
            private static int[] cipherKey = {0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0};
            /**
             * Captures the enclosing router when the adapter is built, so dispatch always goes to
             * the router that created it.
             */
            private AdEventBridge2.AdEventRouter routerRef = AdEventBridge2.AdEventRouter.this;
            /**
             * May be null; every callback checks it after reporting and before forwarding, so
             * events are still reported when nothing is wrapped.
             */
            private BannerAdListener originalEventCallback;
            /**
             * Passed unchanged to every dispatch call, so every event from this adapter is tied to
             * the same session.
             */
            private AdSession2 tmpSession;

            /**
             * Stores both arguments without checks; a null listener is accepted and only disables
             * forwarding.
             */
            BannerAdapter(BannerAdListener listener, AdSession2 session) {
                originalEventCallback = listener;
                tmpSession = session;
            }

            @Override
            public void onLoadFailed(String error) {
                int step = primaryCounter + 65;
                secondaryCounter = step % 128;
                forward: {
                    if ((step % 2 != 0 ? 99 : 32) != 32) {
                        routerRef.dispatch(this, tmpSession,
                                decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                                -1372087673, -393747311, 1901125825, -2011753040, -1204752951, 204968154, -566227538,
                                -2141439635, 464112785, -854206363}, 59).intern(), error);
                        // Leaving the labelled block when no listener is wrapped skips forwarding
                        // but still runs the counter update after the block.
                        if ((originalEventCallback != null ? 81 : 14) == 14) {
                            break forward;
                        }
                    } else {
                        routerRef.dispatch(this, tmpSession,
                                decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                                -1372087673, -393747311, 1901125825, -2011753040, -1204752951, 204968154, -566227538,
                                -2141439635, 464112785, -854206363}, 29).intern(), error);
                        if ((originalEventCallback != null ? 0 : 1) == 1) {
                            break forward;
                        }
                    }
                    // Advances primaryCounter from secondaryCounter; its parity only chooses
                    // between two branches that both forward the error text.
                    int next = secondaryCounter + 115;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        originalEventCallback.onLoadFailed(error);
                        try {
                            int trap = 97 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        originalEventCallback.onLoadFailed(error);
                    }
                }
                // Final counter step, run whether or not the failure was forwarded.
                int tail = primaryCounter + 107;
                secondaryCounter = tail % 128;
                if (tail % 2 != 0) {
                    try {
                        int trap = 76 / 0;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void onLoadSuccessed() {
                // Same scheme as onLoadFailed, but the success event carries no extra argument
                // beyond the decoded name.
                int step = primaryCounter + 65;
                secondaryCounter = step % 128;
                if ((step % 2 != 0 ? 72 : 20) != 20) {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -351164647, 949696706, 560120696,
                            -508268296, -851433248, 2010154093}, 107).intern());
                    // A null listener ends the call right after reporting; the counter step beside
                    // it only keeps the shared state moving.
                    if (originalEventCallback == null) {
                        int next = primaryCounter + 117;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                } else {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -351164647, 949696706, 560120696,
                            -508268296, -851433248, 2010154093}, 32).intern());
                    if ((originalEventCallback != null ? 52 : 18) != 52) {
                        int next = primaryCounter + 117;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                }
                // Reached only with a non-null listener; both parity branches forward
                // onLoadSuccessed.
                int next = primaryCounter + 27;
                secondaryCounter = next % 128;
                if (next % 2 != 0) {
                    originalEventCallback.onLoadSuccessed();
                    try {
                        ((AdEventBridge2.AdEventRouter.BannerAdapter) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    originalEventCallback.onLoadSuccessed();
                }
                // Closing counter step; its parity value is not used further.
                int tail = primaryCounter + 117;
                secondaryCounter = tail % 128;
                int parity = tail % 2;
            }

            @Override
            public void onLogImpression() {
                // The odd-step branch passes a one-element Object array as an extra dispatch
                // argument, while the even-step branch passes only the decoded name.
                int step = primaryCounter + 35;
                secondaryCounter = step % 128;
                if (step % 2 != 0) {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -213670596, 1997964535, 1763909269,
                            1920182173, -731666740, -609007969}, 66).intern(), new Object[1]);
                    if ((originalEventCallback == null ? 80 : 1) == 80) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 1901125825, -2011753040, -213670596, 1997964535, 1763909269,
                            1920182173, -731666740, -609007969}, 32).intern());
                    if ((originalEventCallback != null ? 86 : 58) != 86) {
                        return;
                    }
                }
                // Reached only when a listener is present, since both branches return early on
                // null.
                originalEventCallback.onLogImpression();
                // This method ends by updating primaryCounter from secondaryCounter, the reverse
                // of the direction used at its start.
                int next = secondaryCounter + 35;
                primaryCounter = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onClick() {
                // Click reporting is not conditioned on parity: dispatch runs on every call. The
                // 12-int array expands to 24 chars, and the length of 24 keeps them all.
                int step = secondaryCounter + 15;
                primaryCounter = step % 128;
                int parity = step % 2;
                routerRef.dispatch(this, tmpSession,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, -45142421, -41963255, -713658423, -768838408}, 24).intern());
                // Forwards the click only when a listener is wrapped; both inner branches call
                // onClick.
                if ((originalEventCallback != null ? 31 : 86) != 86) {
                    int next = secondaryCounter + 11;
                    primaryCounter = next % 128;
                    if ((next % 2 == 0 ? 66 : 50) != 66) {
                        originalEventCallback.onClick();
                    } else {
                        originalEventCallback.onClick();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                // Counter step that runs whether or not the click was forwarded.
                int tail = secondaryCounter + 69;
                primaryCounter = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onLeaveApp() {
                // Reports the leave-app event before any counter step. The 14 ints expand to 28
                // chars, of which the first 27 are kept.
                routerRef.dispatch(this, tmpSession,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, 1901125825, -2011753040, 1013200965, -1303059487, -452487163,
                        -1643358597}, 27).intern());
                // Forwards only with a listener present; the counter steps on either side of the
                // call do not affect it.
                if ((originalEventCallback != null ? 1 : 0) == 1) {
                    int step = primaryCounter + 19;
                    secondaryCounter = step % 128;
                    int parity = step % 2;
                    originalEventCallback.onLeaveApp();
                    int next = primaryCounter + 79;
                    secondaryCounter = next % 128;
                    int nextParity = next % 2;
                }
                // Closing counter step, run on every call regardless of the listener.
                int tail = primaryCounter + 67;
                secondaryCounter = tail % 128;
                if ((tail % 2 != 0 ? 82 : 69) != 69) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public void showFullScreen() {
                // Both branches decode the same array, using lengths 41 and 31, then return early
                // when no listener is wrapped.
                int step = secondaryCounter + 97;
                primaryCounter = step % 128;
                if (step % 2 == 0) {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 533248091, -1294116934, -635285949, -2072121937, -908437395,
                            880741499, 237027053, 1157938078}, 41).intern());
                    if ((originalEventCallback != null ? 0 : 1) != 0) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, 533248091, -1294116934, -635285949, -2072121937, -908437395,
                            880741499, 237027053, 1157938078}, 31).intern());
                    if (originalEventCallback == null) {
                        return;
                    }
                }
                // Forwarded only after a successful null check in whichever branch ran.
                originalEventCallback.showFullScreen();
                // Final counter update; its parity test has an empty body and changes nothing.
                int next = secondaryCounter + 95;
                primaryCounter = next % 128;
                if (next % 2 == 0) {}
            }

            @Override
            public void closeFullScreen() {
                // Reports on every call; 16 ints give 32 chars and the length of 32 keeps all of
                // them.
                int step = secondaryCounter + 55;
                primaryCounter = step % 128;
                int parity = step % 2;
                routerRef.dispatch(this, tmpSession,
                        decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                        -1372087673, -393747311, -2098072111, 276394047, -364731110, 746968066, 787772966, 563725350,
                        -79651028, 2063619626}, 32).intern());
                // Forwards closeFullScreen only with a listener; both parity branches make the
                // same call.
                if ((originalEventCallback != null ? 45 : 95) == 45) {
                    int next = secondaryCounter + 69;
                    primaryCounter = next % 128;
                    if ((next % 2 == 0 ? 36 : 63) != 36) {
                        originalEventCallback.closeFullScreen();
                    } else {
                        originalEventCallback.closeFullScreen();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public void onCloseBanner() {
                // The step's parity picks the decode length, 24 or 30, for the same close-banner
                // data.
                int step = secondaryCounter + 11;
                primaryCounter = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, -45142421, -41963255, 111515786, -1500160610, 1725309037,
                            -883465350, 1986969400, 903422527}, 24).intern());
                    // Returns after reporting when no listener is wrapped, in either branch.
                    if ((originalEventCallback != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    routerRef.dispatch(this, tmpSession,
                            decode(new int[]{1725309037, -883465350, -428892374, 1079992251, -1611535285, -1476391413,
                            -1372087673, -393747311, -45142421, -41963255, 111515786, -1500160610, 1725309037,
                            -883465350, 1986969400, 903422527}, 30).intern());
                    if ((originalEventCallback != null ? 73 : 42) != 73) {
                        return;
                    }
                }
                // Reached only with a non-null listener.
                originalEventCallback.onCloseBanner();
                int next = primaryCounter + 87;
                secondaryCounter = next % 128;
                int nextParity = next % 2;
            }

            // 返回被包装的原始监听器
            @Override
            public final Object getWrapped() {
                // Returns the listener given to the constructor, which may be null; the counter
                // steps around it do not change the result.
                int step = primaryCounter + 79;
                secondaryCounter = step % 128;
                int parity = step % 2;
                BannerAdListener listener = originalEventCallback;
                int next = primaryCounter + 17;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        ((AdEventBridge2.AdEventRouter.BannerAdapter) null).super$hashCode();
                        return listener;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return listener;
            }

            // 按块解码加密的字符串，返回前 length 个字符
            private static String decode(int[] data, int length) {
                // Advances primaryCounter on each call, so decoding also moves the shared counters
                // used by the callbacks.
                int step = secondaryCounter + 35;
                primaryCounter = step % 128;
                char[] out;
                int[] key;
                char[] block;
                int index;
                // The parity of step picks the buffer sizes and starting index used by the loop
                // below.
                if ((step % 2 == 0 ? 91 : 67) != 67) {
                    block = new char[3];
                    out = new char[data.length >>> 1];
                    key = (int[]) cipherKey.clone();
                    index = 1;
                } else {
                    // The branch used for four-char blocks: every int holds two chars, so the
                    // output holds twice as many chars as there are ints.
                    block = new char[4];
                    out = new char[data.length << 1];
                    // Each call works on its own clone of cipherKey, so changes that transform
                    // makes to the key stay within this call.
                    key = (int[]) cipherKey.clone();
                    index = 0;
                }
                // Walks the ints in pairs; each pair becomes one four-char block, so the data is
                // expected to have an even length.
                for (; (index < data.length ? 0 : 1) != 1; index += 2) {
                    int next = primaryCounter + 9;
                    secondaryCounter = next % 128;
                    int parity = next % 2;
                    // Splits each int into its high 16 bits and its low 16 bits, high half first,
                    // which preserves the order of the chars.
                    block[0] = (char) (data[index] >> 16);
                    block[1] = (char) data[index];
                    int second = index + 1;
                    block[2] = (char) (data[second] >> 16);
                    block[3] = (char) data[second];
                    // Transforms the four-char block in place with the shared key copy; the false
                    // flag is passed unchanged on every call.
                    com.dralatec.traceback.ads.CharBlockCipher.transform(block, key, false);
                    // Pair index i writes to chars 2i to 2i+3; for example, ints 2 and 3 fill
                    // out[4] to out[7], so the blocks are laid out back to back.
                    int offset = index << 1;
                    out[offset] = block[0];
                    out[offset + 1] = block[1];
                    out[offset + 2] = block[2];
                    out[offset + 3] = block[3];
                }
                // Keeps only the first length chars. For example, 16 ints give 32 chars, and a
                // length of 29 drops the last three.
                return new String(out, 0, length);
            }

            /**
             * Calls Object's hashCode through super, so any hashCode override does not affect the
             * result.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
