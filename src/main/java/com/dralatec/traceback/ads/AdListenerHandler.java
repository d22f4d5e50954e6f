package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AdListenerHandler extends BridgeHandler {
    AdListenerHandler(String name, IAgent agent) {
        super(name, agent);
    }

    public static final class BannerCallback extends AdEventRouter {
        // flowIndex/flowStep only drive the opaque branch counters; the rest feed decodeString
        private static int flowIndex = 1, flowStep;
        private static int flowKey;
        private static long decodeSalt = 0;
        private static char decodeKey = '\u21e3';

        public BannerCallback(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClassInternal(String type) {
            int i = flowIndex + 27;
            flowStep = i % 128;
            int i2 = i % 2;
            // Only the wrapped listener type is served here; everything else goes to the parent
            if (!(type.hashCode() == -2081941168
                    && type.equals(decodeString("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1])).intern()))) {
                Class classSuperFindClassInternal = super.findClassInternal(type);
                int i3 = flowIndex + 123;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                return classSuperFindClassInternal;
            }
            return ListenerForwarder.class;
        }

        @Override
        final Map<String, Handler> createHandlers() {
            Map<String, Handler> mapCreateHandlers = super.createHandlers();
            BannerCallback bannerCallback = this;
            String iStrS = decodeString("", 0, "\u0000\u0000\u0000\u0000", '\u5775', new String(new char[1])).intern();
            mapCreateHandlers.put(iStrS, new Handler() {
                @Override // com.dralatec.traceback.ads.BridgeHandler.Handler
                public final Object handle(List<Object> args, EventListener2 session) {
                    return BannerCallback.createForwarder(bannerCallback, (InteractiveAdsListener) args.get(0), session);
                }
            });
            int int12 = flowIndex + 89;
            flowStep = int12 % 128;
            if (!(int12 % 2 == 0)) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return mapCreateHandlers;
        }

        static ListenerForwarder createForwarder(BannerCallback owner, InteractiveAdsListener listener, AdSession2 session) {
            ListenerForwarder listenerForwarder = owner.new ListenerForwarder(listener, session);
            int i = flowIndex + 45;
            flowStep = i % 128;
            int i2 = i % 2;
            return listenerForwarder;
        }

        // Decodes an obfuscated string from its key, seed and cipher text
        private static String decodeString(String str, int i, String str2, char c, String str3) {
            char[] cArr;
            char[] cArr2;
            char[] cArr3;
            char[] cArr4;
            int i2 = flowIndex + 121;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            if (str3 != null) {
                int i4 = flowStep + 89;
                flowIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    cArr = str3.toCharArray();
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    cArr = str3.toCharArray();
                }
            } else {
                cArr = null;
            }
            char[] cArr5 = cArr;
            cArr2 = str2 != null ? str2.toCharArray() : null;
            if (str != null) {
                int i4 = flowStep + 15;
                flowIndex = i4 % 128;
                if ((i4 % 2 == 0 ? '*' : '_') != '_') {
                    cArr3 = str.toCharArray();
                    Object[] objArr2 = null;
                    int length2 = objArr2.length;
                } else {
                    cArr3 = str.toCharArray();
                }
            } else {
                cArr3 = null;
            }
            char[] cArr6 = (char[]) cArr5.clone();
            char[] cArr7 = (char[]) cArr2.clone();
            cArr6[0] = (char) (cArr6[0] ^ c);
            cArr7[2] = (char) (cArr7[2] + ((char) i));
            int length3 = cArr3.length;
            char[] cArr8 = new char[length3];
            int i5 = 0;
            while (i5 < length3) {
                int i6 = flowIndex + 51;
                flowStep = i6 % 128;
                if ((i6 % 2 == 0 ? (char) 0 : (char) 1) != 1) {
                    KeyMixer.mix(cArr6, cArr7, i5);
                    cArr4 = cArr3;
                    cArr8[i5] = (char) (int) (cArr4[i5] ^ cArr6[(i5 + 3) % 4] ^ decodeSalt ^ flowKey ^ decodeKey);
                    i5++;
                } else {
                    KeyMixer.mix(cArr6, cArr7, i5);
                    cArr4 = cArr3;
                    cArr8[i5] = (char) (int) ((((cArr4[i5] & cArr6[(i5 >> 5) * 5]) + decodeSalt) / ((long) flowKey)) & decodeKey);
                    i5 += 64;
                }
                cArr3 = cArr4;
            }
            return new String(cArr8);
        }

        class ListenerForwarder implements InteractiveAdsListener, CallbackMarker {
            private static int guardStep = 1;
            private static int guardIndex;
            private static char[] emptyKey = {};
            private InteractiveAdsListener delegate;
            private BannerCallback owner = BannerCallback.this;
            private AdSession2 session;

            ListenerForwarder(InteractiveAdsListener listener, AdSession2 session) {
                this.delegate = listener;
                this.session = session;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractivelLoadSuccess(int i) {
                int i2 = guardStep + 5;
                guardIndex = i2 % 128;
                int i3 = i2 % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), Integer.valueOf(i));
                if (!(this.delegate != null)) {
                    return;
                }
                int i4 = guardStep + 55;
                guardIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    this.delegate.onInteractivelLoadSuccess(i);
                    int i5 = 88 / 0;
                } else {
                    this.delegate.onInteractivelLoadSuccess(i);
                }
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInterActiveMaterialLoadSuccess() {
                int i = guardStep + 121;
                guardIndex = i % 128;
                boolean z = i % 2 != 0;
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern());
                if (z) {
                    if (this.delegate != null) {
                        this.delegate.onInterActiveMaterialLoadSuccess();
                    }
                } else {
                    if (this.delegate != null) {
                        this.delegate.onInterActiveMaterialLoadSuccess();
                    }
                }
                int i2 = guardIndex + 41;
                guardStep = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveLoadFail(String str) {
                int i = guardIndex + 33;
                guardStep = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern(), str);
                if (this.delegate != null) {
                    int i3 = guardStep + 49;
                    guardIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        this.delegate.onInteractiveLoadFail(str);
                        Object[] objArr = null;
                        int length = objArr.length;
                    } else {
                        this.delegate.onInteractiveLoadFail(str);
                    }
                }
                int i4 = guardIndex + 37;
                guardStep = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveShowSuccess() {
                this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern());
                if (!(this.delegate != null)) {
                    return;
                }
                int i = guardIndex + 5;
                guardStep = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onInteractiveShowSuccess();
                if (!z) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                int i2 = guardStep + 43;
                guardIndex = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveShowFail(String str) {
                int i = guardStep + 21;
                guardIndex = i % 128;
                boolean z = i % 2 != 0;
                if (!z) {
                    this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.session, decodeName(false, "", new int[4]).intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onInteractiveShowFail(str);
                int i2 = guardIndex + 15;
                guardStep = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveClosed() {
                int i = guardStep + 115;
                guardIndex = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern());
                if (this.delegate != null) {
                    int i3 = guardStep + 17;
                    guardIndex = i3 % 128;
                    int i4 = i3 % 2;
                    this.delegate.onInteractiveClosed();
                }
                int i5 = guardIndex + 9;
                guardStep = i5 % 128;
                if (!(i5 % 2 == 0)) {
                    return;
                }
                int i6 = 86 / 0;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractiveAdClick() {
                int i = guardStep + 109;
                guardIndex = i % 128;
                int i2 = i % 2;
                this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern());
                if (this.delegate != null) {
                    int i3 = guardStep + 45;
                    guardIndex = i3 % 128;
                    int i4 = i3 % 2;
                    this.delegate.onInteractiveAdClick();
                }
                int i5 = guardStep + 77;
                guardIndex = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override // com.mintegral.msdk.interactiveads.out.InteractiveAdsListener
            public void onInteractivePlayingComplete(boolean z) {
                int i = guardIndex + 1;
                guardStep = i % 128;
                int i2 = i % 2;
                if (i2 == 0) {
                    String str = decodeName(true, "", new int[4]).intern();
                    Object[] args = new Object[0];
                    args[0] = z;
                    this.owner.dispatch(this, this.session, str, args);
                    if (!(this.delegate != null)) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.session, decodeName(true, "", new int[4]).intern(), Boolean.valueOf(z));
                    if (!(this.delegate != null)) {
                        return;
                    }
                }
                this.delegate.onInteractivePlayingComplete(z);
                int i4 = guardStep + 59;
                guardIndex = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }
}
