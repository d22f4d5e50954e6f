package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AdEventBridge2 extends BridgeHandler {

    public static class AdEventRouter extends AdEventBridge2 {
        static int routerState = 0;
        static int routerSeed = 1;
        private static char[] routerChars;
        private static long routerKey;

        // Reports each reward video callback to the owning router and forwards it to the wrapped listener.
        class ListenerProxy3 implements RewardVideoListener, CallbackMarker {
            private static int flowSeed = 1;
            private static int flowState;
            private static char[] textChars;
            private static long textKey;
            private RewardVideoListener delegate;
            private AdSession2 adInfo;
            private AdEventRouter owner = AdEventRouter.this;

            static {
                char[] chars = new char[547];
                ByteBuffer.wrap(new byte[2 * 547]
                        ).asCharBuffer().get(chars, 0, 547);
                textChars = chars;
                textKey = -7653341631696375144L;
            }

            ListenerProxy3(RewardVideoListener rewardVideoListener, AdSession2 adInfo) {
                this.delegate = rewardVideoListener;
                this.adInfo = adInfo;
            }

            @Override
            public final Object get() {
                int next = flowSeed + 61;
                flowState = next % 128;
                int parity = next % 2;
                RewardVideoListener listener = delegate;
                int after = flowSeed + 117;
                flowState = after % 128;
                int afterParity = after % 2;
                return listener;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int next = flowState + 105;
                flowSeed = next % 128;
                int parity = next % 2;
                int zero = 0;
                if (parity == 0) {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(49, '\0', 1).intern();
                    Object[] args = new Object[0];
                    args[1] = unitId;
                    router.reportEvent(this, session, event, args);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    owner.reportEvent(this, this.adInfo, decodeText(38, '\0', 0).intern(), unitId);
                    if ((delegate != null ? 48 : 74) != 48) {
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(unitId);
                int after = flowState + 69;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int next = flowState + 99;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.reportEvent(this, adInfo, decodeText(53, '\0', 38).intern(), placementId, unitId);
                if ((delegate != null ? 57 : 63) == 57) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                    int after = flowSeed + 117;
                    flowState = after % 128;
                    if (after % 2 != 0) {}
                }
            }

            @Override
            public void onLoadSuccess(String unitId) {
                AdEventRouter router = owner;
                AdSession2 session = this.adInfo;
                String event = decodeText(33, '\uc0cc', 91).intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = unitId;
                router.reportEvent(this, session, event, args);
                if ((delegate != null ? 6 : 80) == 6) {
                    int next = flowSeed + 41;
                    flowState = next % 128;
                    int parity = next % 2;
                    delegate.onLoadSuccess(unitId);
                }
                int next = flowState + 3;
                flowSeed = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        ((ListenerProxy3) null).super$hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                int next = flowState + 71;
                flowSeed = next % 128;
                int parity = next % 2;
                int marker = 48;
                int one = 1;
                if (parity == 0) {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(120, '\u9594', 102).intern();
                    Object[] args = new Object[3];
                    args[1] = placementId;
                    args[0] = unitId;
                    router.reportEvent(this, session, event, args);
                    if ((delegate == null ? 75 : marker) == 75) {
                        return;
                    }
                } else {
                    owner.reportEvent(this, this.adInfo, decodeText(48, '\u9594', 124).intern(), placementId, unitId);
                    if ((delegate == null ? 0 : one) == 0) {
                        return;
                    }
                }
                int after = flowState + 25;
                flowSeed = after % 128;
                int afterParity = after % 2;
                delegate.onLoadSuccess(placementId, unitId);
            }

            @Override
            public void onVideoLoadFail(String error) {
                AdEventRouter router = owner;
                AdSession2 session = this.adInfo;
                String event = decodeText(35, '\0', 172).intern();
                int one = 1;
                router.reportEvent(this, session, event, error);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onVideoLoadFail(error);
                    int next = flowState + 75;
                    flowSeed = next % 128;
                    int parity = next % 2;
                }
                int next = flowState + 39;
                flowSeed = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    try {
                        int trap = 5 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdShow() {
                int next = flowState + 59;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.reportEvent(this, adInfo, decodeText(28, '\0', 207).intern());
                if ((delegate == null ? 1 : 0) == 0) {
                    int after = flowState + 75;
                    flowSeed = after % 128;
                    if ((after % 2 == 0 ? 86 : 52) != 52) {
                        delegate.onAdShow();
                        try {
                            ((ListenerProxy3) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onAdShow();
                    }
                }
            }

            @Override
            public void onAdClose(boolean rewardInfo, String userId, float rewardAmount) {
                int next = flowSeed + 111;
                flowState = next % 128;
                int parity = next % 2;
                owner.reportEvent(this, adInfo, decodeText(29, '\ub230', 235).intern(), Boolean.valueOf(rewardInfo), userId, Float.valueOf(rewardAmount));
                if ((delegate != null ? 41 : 64) == 41) {
                    int after = flowSeed + 61;
                    flowState = after % 128;
                    if ((after % 2 != 0 ? 1 : 70) != 1) {
                        delegate.onAdClose(rewardInfo, userId, rewardAmount);
                    } else {
                        delegate.onAdClose(rewardInfo, userId, rewardAmount);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int last = flowState + 15;
                flowSeed = last % 128;
                if (last % 2 == 0) {
                    try {
                        int trap = 14 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onShowFail(String error) {
                int next = flowState + 75;
                flowSeed = next % 128;
                int branch = next % 2 == 0 ? 38 : 44;
                int zero = 0;
                if (branch != 38) {
                    owner.reportEvent(this, this.adInfo, decodeText(30, '\0', 264).intern(), error);
                    if ((delegate != null ? 1 : zero) == 1) {
                        delegate.onShowFail(error);
                    }
                } else {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(82, '\0', 9260).intern();
                    Object[] args = new Object[1];
                    args[1] = error;
                    router.reportEvent(this, session, event, args);
                    if ((delegate != null ? 52 : 98) == 52) {
                        delegate.onShowFail(error);
                    }
                }
                int after = flowState + 125;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int next = flowSeed + 105;
                flowState = next % 128;
                int parity = next % 2;
                int one = 1;
                if ((parity != 0 ? 0 : 1) != 1) {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(95, '\0', 22908).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    router.reportEvent(this, session, event, args);
                    if ((delegate != null ? 0 : one) == 0) {
                        delegate.onVideoAdClicked(unitId);
                    }
                } else {
                    owner.reportEvent(this, this.adInfo, decodeText(36, '\0', 294).intern(), unitId);
                    if (delegate != null) {
                        delegate.onVideoAdClicked(unitId);
                    }
                }
                int after = flowState + 77;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                int next = flowSeed + 79;
                flowState = next % 128;
                if ((next % 2 != 0 ? 25 : 22) != 22) {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(20, '\ud052', 16769).intern();
                    Object[] args = new Object[5];
                    args[1] = placementId;
                    args[1] = unitId;
                    router.reportEvent(this, session, event, args);
                    if ((delegate != null ? 77 : 35) != 35) {
                        delegate.onVideoAdClicked(placementId, unitId);
                    }
                } else {
                    owner.reportEvent(this, this.adInfo, decodeText(51, '\ud052', 330).intern(), placementId, unitId);
                    if ((delegate != null ? 1 : 0) == 1) {
                        delegate.onVideoAdClicked(placementId, unitId);
                    }
                }
                int after = flowSeed + 101;
                flowState = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onVideoComplete(String unitId) {
                int next = flowState + 69;
                flowSeed = next % 128;
                int parity = next % 2;
                owner.reportEvent(this, adInfo, decodeText(35, '\0', 381).intern(), unitId);
                if ((delegate != null ? 8 : 80) == 8) {
                    int after = flowState + 5;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                owner.reportEvent(this, adInfo, decodeText(50, '\0', 416).intern(), placementId, unitId);
                if ((delegate != null ? 45 : 55) == 45) {
                    int next = flowSeed + 43;
                    flowState = next % 128;
                    int parity = next % 2;
                    delegate.onVideoComplete(placementId, unitId);
                    int after = flowState + 41;
                    flowSeed = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                int next = flowState + 37;
                flowSeed = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    owner.reportEvent(this, this.adInfo, decodeText(33, '\u5a73', 466).intern(), unitId);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AdEventRouter router = owner;
                    AdSession2 session = this.adInfo;
                    String event = decodeText(81, '\u5a73', 13341).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    router.reportEvent(this, session, event, args);
                    if ((delegate != null ? 78 : 75) == 75) {
                        return;
                    }
                }
                delegate.onEndcardShow(unitId);
                int after = flowState + 87;
                flowSeed = after % 128;
                if (after % 2 == 0) {}
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                AdEventRouter router = owner;
                AdSession2 session = this.adInfo;
                String event = decodeText(48, '\0', 499).intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                int one = 1;
                args[1] = unitId;
                router.reportEvent(this, session, event, args);
                if ((delegate != null ? 0 : 1) != 1) {
                    int next = flowState + 81;
                    flowSeed = next % 128;
                    if ((next % 2 == 0 ? 0 : one) != 0) {
                        delegate.onEndcardShow(placementId, unitId);
                    } else {
                        delegate.onEndcardShow(placementId, unitId);
                        try {
                            int trap = 90 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int after = flowState + 9;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                }
            }
        }
    }
}
