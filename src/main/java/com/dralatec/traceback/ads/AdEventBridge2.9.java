package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class AdEventBridge2 extends BridgeHandler{

    public static class AdEventRouter extends AdEventBridge2 {
        // Counters that drive the opaque control-flow branches, and the string decoding table.
        static int flowCounter = 1;
        static int flowState;
        private static char[] encodedChars;
        private static long decodeKey;

        class ListenerProxy3 implements RewardVideoListener, CallbackMarker {
            private static int flowCounter = 1;
            private static int flowState;
            private static char[] encodedChars;
            private static long decodeKey;

            // Decodes a string of the given length from the encoded table, starting at offset.
            private static String decodeString(int length, char mask, int offset) {
                int next = flowState + 55;
                flowCounter = next % 128;
                if (next % 2 == 0) {}
                char[] chars = new char[length];
                int index = 0;
                while (index < length) {
                    int step = flowState + 67;
                    flowCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        chars[index] = (char) (int) (encodedChars[offset >>> index] / (index - decodeKey) ^ mask);
                        index += 116;
                        continue;
                    }
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class InterstitialListenerForwarder implements InterstitialVideoListener, CallbackMarker {
            private static int flowCounter = 1;
            private static int flowState;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdEventBridge2.AdEventRouter router = AdEventBridge2.AdEventRouter.this;
            private InterstitialVideoListener delegate;
            private AdSession2 context;

            static {
                char[] chars = new char[668];
                ByteBuffer.wrap(new byte[2 * 668]
                        ).asCharBuffer().get(chars, 0, 668);
                encodedChars = chars;
                decodeKey = -4793914346542923624L;
            }

            InterstitialListenerForwarder(InterstitialVideoListener delegate,
                                                 AdSession2 context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onLoadSuccess(String placementId) {
                int next = flowCounter + 85;
                flowState = next % 128;
                int parity = next % 2;
                router.dispatch(this, context, decodeString(39, '\uf7bf', 0).intern(), placementId);
                if ((delegate == null ? 1 : 0) != 1) {
                    int branch = flowState + 79;
                    flowCounter = branch % 128;
                    if ((branch % 2 == 0 ? 38 : 2) != 2) {
                        delegate.onLoadSuccess(placementId);
                        try {
                            ((InterstitialListenerForwarder) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onLoadSuccess(placementId);
                    }
                }
                int tail = flowCounter + 7;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                int next = flowState + 79;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    this.router.dispatch(this, context, decodeString(52, '\0', 39).intern(), placementId, unitId);
                    if ((delegate != null ? 0 : 6) == 0) {
                        delegate.onLoadSuccess(placementId, unitId);
                    }
                } else {
                    AdEventBridge2.AdEventRouter router = this.router;
                    AdSession2 session = context;
                    String event = decodeString(7, '\0', 75).intern();
                    Object[] args = new Object[5];
                    args[0] = placementId;
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 0 : 1) != 1) {
                        delegate.onLoadSuccess(placementId, unitId);
                    }
                }
                int tail = flowState + 31;
                flowCounter = tail % 128;
                if ((tail % 2 == 0 ? 9 : 68) != 68) {
                    try {
                        int crash = 9 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoLoadSuccess(String placementId) {
                int next = flowCounter + 113;
                flowState = next % 128;
                int parity = next % 2;
                int fallback = 92;
                if ((parity != 0 ? 92 : 55) != 55) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    AdSession2 session = context;
                    String event = decodeString(69, '\u7cd9', 15).intern();
                    Object[] args = new Object[1];
                    args[1] = placementId;
                    router.dispatch(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeString(44, '\u7cd9', 91).intern(), placementId);
                    if ((delegate != null ? 21 : fallback) != 21) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(placementId);
                int tail = flowState + 77;
                flowCounter = tail % 128;
                if (tail % 2 == 0) {}
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int next = flowCounter + 43;
                flowState = next % 128;
                if (next % 2 != 0) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    AdSession2 session = context;
                    String event = decodeString(114, '\uf624', 10826).intern();
                    Object[] args = new Object[3];
                    args[1] = placementId;
                    args[0] = unitId;
                    router.dispatch(this, session, event, args);
                    if ((delegate != null ? 63 : 10) != 63) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeString(57, '\uf624', 135).intern(), placementId, unitId);
                    if ((delegate != null ? 66 : 48) != 66) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(placementId, unitId);
                int tail = flowState + 85;
                flowCounter = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                AdEventBridge2.AdEventRouter router = this.router;
                AdSession2 session = context;
                String event = decodeString(41, '\0', 192).intern();
                int one = 1;
                router.dispatch(this, session, event, errorMsg);
                if ((delegate != null ? 0 : 1) == 0) {
                    int branch = flowState + 123;
                    flowCounter = branch % 128;
                    if ((branch % 2 == 0 ? 0 : one) != 0) {
                        delegate.onVideoLoadFail(errorMsg);
                    } else {
                        delegate.onVideoLoadFail(errorMsg);
                        try {
                            int crash = 39 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int tail = flowState + 51;
                flowCounter = tail % 128;
                if (tail % 2 == 0) {
                    try {
                        int crash = 52 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdShow() {
                router.dispatch(this, context, decodeString(34, '\0', 233).intern());
                if ((delegate != null ? 81 : 58) == 81) {
                    int branch = flowCounter + 5;
                    flowState = branch % 128;
                    int branchParity = branch % 2;
                    delegate.onAdShow();
                }
                int tail = flowCounter + 1;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onAdClose(boolean b) {
                int next = flowCounter + 115;
                flowState = next % 128;
                if ((next % 2 != 0 ? 31 : 60) != 60) {
                    AdEventBridge2.AdEventRouter router = this.router;
                    AdSession2 session = context;
                    String event = decodeString(39, '\u8be1', 8798).intern();
                    Object[] args = new Object[0];
                    args[0] = b;
                    router.dispatch(this, session, event, args);
                    if (delegate == null) {
                        int exit = flowCounter + 65;
                        flowState = exit % 128;
                        int exitParity = exit % 2;
                        return;
                    }
                } else {
                    this.router.dispatch(this, context, decodeString(35, '\u8be1', 267).intern(), Boolean.valueOf(b));
                    if ((delegate != null ? 67 : 50) != 67) {
                        int exit = flowCounter + 65;
                        flowState = exit % 128;
                        int exitParity = exit % 2;
                        return;
                    }
                }
                int branch = flowCounter + 93;
                flowState = branch % 128;
                if (branch % 2 != 0) {
                    delegate.onAdClose(b);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdClose(b);
                }
                int tail = flowCounter + 65;
                flowState = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public void onShowFail(String errorMsg) {
                int next = flowCounter + 105;
                flowState = next % 128;
                int parity = next % 2;
                router.dispatch(this, context, decodeString(36, '\u2992', 302).intern(), errorMsg);
                if ((delegate != null ? 0 : 1) != 1) {
                    int branch = flowCounter + 19;
                    flowState = branch % 128;
                    if ((branch % 2 != 0 ? 62 : 56) != 56) {
                        delegate.onShowFail(errorMsg);
                        try {
                            int crash = 73 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onShowFail(errorMsg);
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                router.dispatch(this, context, decodeString(42, '\u84bd', 338).intern(), placementId);
                if ((delegate != null ? 0 : 1) == 0) {
                    int branch = flowCounter + 13;
                    flowState = branch % 128;
                    int branchParity = branch % 2;
                    delegate.onVideoAdClicked(placementId);
                }
                int tail = flowState + 31;
                flowCounter = tail % 128;
                int tailParity = tail % 2;
            }
        }

    }
}
