package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AdEventBridge2 extends BridgeHandler {

    public static class AdEventRouter extends AdEventBridge2 {
        static int routerSeed = 1;
        static int routerState;
        private static char[] routerChars;
        private static long routerKey;

        /** Reports each callback through the router, then forwards it to the wrapped listener. */
        class ListenerProxy2 implements InterVideoOutListener, CallbackMarker {
            // Counters that pick between equivalent code paths.
            private static int branchState;
            private static int branchSeed = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdEventBridge2.AdEventRouter router = AdEventBridge2.AdEventRouter.this;
            private InterVideoOutListener delegate;
            private AdSession2 session;

            static {
                // Character table unpacked from a byte string.
                char[] table = new char[654];
                ByteBuffer.wrap(new byte[2 * 654])
                        .asCharBuffer().get(table, 0, 654);
                encodedChars = table;
                decodeKey = 535445556987070443L;
            }

            ListenerProxy2(InterVideoOutListener delegate, AdSession2 session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onLoadSuccess(String msg) {
                int step = branchState + 29;
                branchSeed = step % 128;
                int parity = step % 2;
                AdEventRouter router = this.router;
                AdSession2 session = this.session;
                int zero = 0;
                router.dispatch(this, session, decodeString(35, '\ud99f', 0).intern(), msg);
                if ((delegate != null ? 99 : 29) == 99) {
                    delegate.onLoadSuccess(msg);
                    int next = branchState + 57;
                    branchSeed = next % 128;
                    int nextParity = next % 2;
                }
                int last = branchState + 125;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    ((ListenerProxy2) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onLoadSuccess(final String placementId, final String unitId) {
                router.dispatch(this, session, decodeString(48, '\0', 35).intern(), placementId, unitId);
                if ((delegate != null ? 97 : 65) == 97) {
                    int step = branchSeed + 103;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 48 : 16) != 48) {
                        delegate.onLoadSuccess(placementId, unitId);
                    } else {
                        delegate.onLoadSuccess(placementId, unitId);
                        try {
                            int trap = 26 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int last = branchState + 17;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 36 : 22) != 22) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int step = branchSeed + 13;
                branchState = step % 128;
                int branch = step % 2 != 0 ? 95 : 61;
                int one = 1;
                if (branch != 95) {
                    this.router.dispatch(this, session, decodeString(40, '\0', 83).intern(), unitId);
                    if ((delegate != null ? 0 : one) != 0) {
                        return;
                    }
                } else {
                    AdEventRouter router = this.router;
                    AdSession2 session = this.session;
                    String label = decodeString(109, '\0', 37).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    router.dispatch(this, session, label, args);
                    if (delegate == null) {
                        return;
                    }
                }
                int next = branchSeed + 83;
                branchState = next % 128;
                int nextParity = next % 2;
                delegate.onVideoLoadSuccess(unitId);
                int last = branchState + 39;
                branchSeed = last % 128;
                if (last % 2 == 0) {}
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int step = branchSeed + 83;
                branchState = step % 128;
                int parity = step % 2;
                AdEventRouter router = this.router;
                AdSession2 session = this.session;
                int zero = 0;
                router.dispatch(this, session, decodeString(53, '\0', 123).intern(), placementId, unitId);
                if ((delegate != null ? 0 : 1) != 1) {
                    int next = branchState + 15;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 0) {
                        delegate.onVideoLoadSuccess(placementId, unitId);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onVideoLoadSuccess(placementId, unitId);
                    }
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                int step = branchSeed + 11;
                branchState = step % 128;
                if ((step % 2 != 0 ? 33 : 58) != 33) {
                    this.router.dispatch(this, session, decodeString(37, '\0', 176).intern(), errorMsg);
                    if ((delegate != null ? 5 : 4) != 5) {
                        return;
                    }
                } else {
                    AdEventRouter router = this.router;
                    AdSession2 session = this.session;
                    String label = decodeString(73, '\0', 14280).intern();
                    Object[] args = new Object[0];
                    args[0] = errorMsg;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 46 : 45) == 45) {
                        return;
                    }
                }
                delegate.onVideoLoadFail(errorMsg);
                int next = branchSeed + 103;
                branchState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onAdShow() {
                router.dispatch(this, session, decodeString(30, '\0', 213).intern());
                if ((delegate != null ? 1 : 0) != 0) {
                    int step = branchSeed + 85;
                    branchState = step % 128;
                    int parity = step % 2;
                    delegate.onAdShow();
                }
                int last = branchState + 37;
                branchSeed = last % 128;
                if ((last % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 90 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAdClose(boolean rewarded, String id, float rate) {
                int step = branchState + 71;
                branchSeed = step % 128;
                int parity = step % 2;
                router.dispatch(this, session, decodeString(31, '\ud30c', 243).intern(), Boolean.valueOf(rewarded), id, Float.valueOf(rate));
                if ((delegate != null ? 1 : 0) == 1) {
                    int next = branchSeed + 57;
                    branchState = next % 128;
                    int nextParity = next % 2;
                    delegate.onAdClose(rewarded, id, rate);
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                int step = branchState + 125;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 1) {
                    AdEventRouter router = this.router;
                    AdSession2 session = this.session;
                    String label = decodeString(85, '\u46c2', 9120).intern();
                    Object[] args = new Object[0];
                    args[1] = errorMsg;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 1 : 0) == 0) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, session, decodeString(32, '\u46c2', 274).intern(), errorMsg);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return;
                    }
                }
                int next = branchState + 85;
                branchSeed = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onShowFail(errorMsg);
                } else {
                    delegate.onShowFail(errorMsg);
                    try {
                        ((ListenerProxy2) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = branchSeed + 7;
                branchState = step % 128;
                if (step % 2 != 0) {
                    AdEventRouter router = this.router;
                    AdSession2 session = this.session;
                    String label = decodeString(64, '\uaa1c', 26873).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 70 : 62) != 70) {
                        return;
                    }
                } else {
                    this.router.dispatch(this, session, decodeString(38, '\uaa1c', 306).intern(), unitId);
                    if ((delegate != null ? 5 : 22) == 22) {
                        return;
                    }
                }
                int next = branchSeed + 81;
                branchState = next % 128;
                int nextParity = next % 2;
                delegate.onVideoAdClicked(unitId);
                int last = branchState + 87;
                branchSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onVideoAdClicked(boolean flag, String unitId) {
                int step = branchState + 77;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    AdEventRouter router = this.router;
                    AdSession2 session = this.session;
                    String label = decodeString(126, '\0', 5740).intern();
                    Object[] args = new Object[2];
                    args[1] = flag;
                    args[0] = unitId;
                    router.dispatch(this, session, label, args);
                    if ((delegate != null ? 58 : 50) == 58) {
                        delegate.onVideoAdClicked(flag, unitId);
                    }
                } else {
                    this.router.dispatch(this, session, decodeString(46, '\0', 344).intern(), Boolean.valueOf(flag), unitId);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(flag, unitId);
                    }
                }
                int last = branchState + 9;
                branchSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
                int step = branchSeed + 71;
                branchState = step % 128;
                int two = 2;
                int parity = step % 2;
                router.dispatch(this, session, decodeString(51, '\u143f', 390).intern(), Boolean.valueOf(flag), placementId, unitId);
                if ((delegate != null ? 25 : 45) != 45) {
                    int next = branchState + 91;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 81 : two) != 81) {
                        delegate.onVideoAdClicked(flag, placementId, unitId);
                    } else {
                        delegate.onVideoAdClicked(flag, placementId, unitId);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
        }
    }
}
