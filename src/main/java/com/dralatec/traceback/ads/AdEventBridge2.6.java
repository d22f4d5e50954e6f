package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public abstract class AdEventBridge2 extends BridgeHandler {

    public static class AdEventRouter extends AdEventBridge2 {
        private static char[] k0;
        private static long k1;

        /**
         * Wraps a Mintegral native ad listener: each callback is reported to the
         * router first and then forwarded to the wrapped listener, if any.
         */
        class ListenerProxy implements NativeListener.NativeAdListener, CallbackMarker {
            private static char k0 = '\u631c';
            // Control-flow state kept by the obfuscated code.
            private static int flowState;
            private static int flowCounter = 1;
            private static long k2;
            private static int k1;

            private NativeListener.NativeAdListener delegate;
            private AdSession2 tracker;

            ListenerProxy(NativeListener.NativeAdListener listener, AdSession2 session) {
                this.delegate = listener;
                this.tracker = session;
            }

            @Override
            public void onAdLoaded(List<Campaign> campaigns, int load) {
                int step = flowCounter + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    String decode = decodeString("",
                            1272424377, "\0\0\0\0", '\ufc0d', new String(new char[1])).intern();
                    Object[] args = new Object[3];
                    args[0] = campaigns;
                    args[0] = load;
                    AdEventRouter.this.dispatch(this, this.tracker, decode, args);
                    if (this.delegate == null) {
                        int skip = flowCounter + 117;
                        flowState = skip % 128;
                        return;
                    }
                } else {
                    AdEventRouter.this.dispatch(this, this.tracker,
                            decodeString("",
                            1272424377, "\0\0\0\0", '\ufc0d', new String(new char[1])).intern(), campaigns,
                            Integer.valueOf(load));
                    if (this.delegate == null) {
                        int skip = flowCounter + 117;
                        flowState = skip % 128;
                        return;
                    }
                }
                int nen = flowState + 77;
                flowCounter = nen % 128;
                this.delegate.onAdLoaded(campaigns, load);
                int ze = flowCounter + 117;
                flowState = ze % 128;
            }

            @Override
            public void onAdLoadError(String message) {
                int step = flowState + 87;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    AdEventRouter.this.dispatch(this, this.tracker,
                            decodeString("",
                            0, "\0\0\0\0", '\u4ec7', new String(new char[1])).intern(), message);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    String decode = decodeString("",
                            0, "\0\0\0\0", '\u4ec7', new String(new char[1])).intern();
                    Object[] args = new Object[0];
                    args[0] = message;
                    AdEventRouter.this.dispatch(this, this.tracker, decode, args);
                    if (this.delegate == null) {
                        return;
                    }
                }
                int lr = flowCounter + 71;
                flowState = lr % 128;
                this.delegate.onAdLoadError(message);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                int app = flowState + 67;
                flowCounter = app % 128;
                AdEventRouter.this.dispatch(this, this.tracker,
                        decodeString("",
                        0, "\0\0\0\0", '\u59cd', new String(new char[1])).intern(), campaign);
                if (this.delegate != null) {
                    this.delegate.onAdClick(campaign);
                    int adf = flowCounter + 53;
                    flowState = adf % 128;
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frames) {
                int abc = flowState + 49;
                flowCounter = abc % 128;
                AdEventRouter.this.dispatch(this, this.tracker, decodeString("",
                        108890688, "\0\0\0\0", '\0', new String(new char[1])).intern(), frames);
                if (this.delegate != null) {
                    int opv = flowState + 103;
                    flowCounter = opv % 128;
                    if (opv % 2 != 0) {
                        this.delegate.onAdFramesLoaded(frames);
                    } else {
                        this.delegate.onAdFramesLoaded(frames);
                        ((AdEventRouter.ListenerProxy) null).superHashCode();
                    }
                }
            }

            @Override
            public void onLoggingImpression(int impression) {
                int mabado = flowState + 41;
                flowCounter = mabado % 128;
                AdEventRouter.this.dispatch(this, this.tracker,
                        decodeString("",
                        0, "\0\0\0\0", '\0', new String(new char[1])).intern(), Integer.valueOf(impression));
                if (this.delegate == null) {
                    return;
                }
                int tri = flowState + 75;
                flowCounter = tri % 128;
                this.delegate.onLoggingImpression(impression);
            }

            @Override
            public final Object getWrapped() {
                int x = flowState + 103;
                flowCounter = x % 128;
                NativeListener.NativeAdListener listener;
                if (x % 2 != 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    ((AdEventRouter.ListenerProxy) null).superHashCode();
                }
                return listener;
            }

            /** Decodes an obfuscated string constant. */
            private static String decodeString(String string, int offset, String special, char c, String key) {
                char[] keyChars = null;
                if (key != null) {
                    int step = flowCounter + 67;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        keyChars = key.toCharArray();
                        int length = ((Object[]) null).length;
                    } else {
                        keyChars = key.toCharArray();
                    }
                }
                char[] specialChars = special != null ? special.toCharArray() : null;
                char[] dataChars = null;
                if (string != null) {
                    int step = flowState + 29;
                    flowCounter = step % 128;
                    dataChars = string.toCharArray();
                }
                char[] var4 = keyChars.clone();
                char[] var5 = specialChars.clone();

                var4[0] = (char) (c ^ var4[0]);
                var5[2] += (char) offset;

                int length = dataChars.length;
                char[] var6 = new char[length];

                int var7 = 0;
                while (var7 < length) {
                    KeyMixer.mix(var4, var5, var7);
                    var6[var7] = (char) (int) (dataChars[var7] ^ var4[(var7 + 3) % 4] ^ k2 ^ k1 ^ k0);
                    var7++;
                    int step = flowState + 33;
                    flowCounter = step % 128;
                }

                return new String(var6);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

    }
}
