package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public abstract class AdEventBridge2 extends BridgeHandler {


    public static class AdEventRouter extends AdEventBridge2 {
        private static char[] cipherKey;
        private static long cipherSeed;

        class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, ListenerHolder {
            private static char xorKey = '\ua6ab';
            private NativeListener.NativeTrackingListener listener;
            private EventListener2 tracker;
            private static long seed;
            private static int mask;
            private static int cursor = 1;
            private static int cursorPrev;
            private AdEventRouter owner = AdEventRouter.this;

            NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, EventListener2 tracker) {
                this.listener = listener;
                this.tracker = tracker;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int step = cursorPrev + 57;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\u531c', new String(new char[1])).intern());
                NativeListener.NativeTrackingListener delegate = listener;
                if (delegate != null) {
                    int next = cursorPrev + 121;
                    cursor = next % 128;
                    boolean intercepted;
                    if (next % 2 == 0) {
                        intercepted = listener.onInterceptDefaultLoadingDialog();
                        try {
                            int trap = 98 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        intercepted = listener.onInterceptDefaultLoadingDialog();
                    }

                    return intercepted;
                }
                return false;
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                int step = cursorPrev + 103;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\0', new String(new char[1])).intern(), campaign);

                if (listener != null) {
                    listener.onShowLoading(campaign);
                }
                int next = cursorPrev + 5;
                cursor = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int step = cursorPrev + 45;
                cursor = step % 128;
                int parity = step % 2;

                owner.dispatch(this,
                        tracker,
                        decodeText("", -1711493708, "\u0000\u0000\u0000\u0000", (char) 42917, new String(new char[1])).intern(), campaign);

                if (listener != null) {
                    int next = cursor + 69;
                    cursorPrev = next % 128;
                    int nextParity = next % 2;
                    listener.onDismissLoading(campaign);
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                owner.dispatch(this,
                        tracker,
                        decodeText("", 1226534692, "\u0000\u0000\u0000\u0000", (char) 33094, new String(new char[1])).intern(), campaign, url);

                if (listener != null) {
                    int step = cursorPrev + 53;
                    cursor = step % 128;
                    int parity = step % 2;
                    listener.onStartRedirection(campaign, url);

                    int next = cursorPrev + 61;
                    cursor = next % 128;
                    int nextParity = next % 2;
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int step = cursorPrev + 25;
                cursor = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 817, new String(new char[1])).intern(), campaign, url);

                if (this.listener != null) {
                    int next = cursorPrev + 19;
                    cursor = next % 128;
                    if (next % 2 != 0) {
                        listener.onFinishRedirection(campaign, url);
                    } else {
                        listener.onFinishRedirection(campaign, url);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int step = cursor + 53;
                cursorPrev = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 0, "\u0000\u0000\u0000\u0000", '\ub1fe', new String(new char[1])).intern(), campaign, url);

                if (this.listener != null) {
                    listener.onRedirectionFailed(campaign, url);
                }
                int next = cursor + 75;
                cursorPrev = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int step = cursor + 123;
                cursorPrev = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this,
                            tracker,
                            decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1]))
                                    .intern(), campaign);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    String eventName = decodeText("", 0, "\u0000\u0000\u0000\u0000", (char) 0, new String(new char[1]))
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    owner.dispatch(this, tracker, eventName, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                int next = cursor + 93;
                cursorPrev = next % 128;
                int nextParity = next % 2;
                listener.onDownloadStart(campaign);
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int step = cursor + 87;
                cursorPrev = step % 128;
                if (step % 2 != 0) {
                    String eventName = decodeText("", -1823805192,
                            "\u0000\u0000\u0000\u0000", '\u64da', new String(new char[1])).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    owner.dispatch(this, tracker, eventName, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, tracker, decodeText("", -1823805192,
                            "\u0000\u0000\u0000\u0000", '\u64da', new String(new char[1])).intern(), campaign);
                    if (this.listener == null) {
                        return;
                    }
                }
                listener.onDownloadFinish(campaign);
                int next = cursorPrev + 81;
                cursor = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onDownloadProgress(int progress) {
                int step = cursor + 79;
                cursorPrev = step % 128;
                int parity = step % 2;
                owner.dispatch(this,
                        tracker,
                        decodeText("", 572768238, "\u0000\u0000\u0000\u0000", '\ueea8', new String(new char[1])).intern(), progress);

                if (this.listener != null) {
                    listener.onDownloadProgress(progress);
                }
                int next = cursorPrev + 103;
                cursor = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                try {
                    ((NativeTrackingAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Object get2() {
                int step = cursor + 51;
                cursorPrev = step % 128;
                NativeListener.NativeTrackingListener delegate;
                if (step % 2 != 0) {
                    delegate = listener;
                    try {
                        int trap = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate = this.listener;
                }

                return delegate;
            }

            // Decodes an obfuscated string by mixing two key arrays with the static seed, mask and xor key.
            private static String decodeText(String text, int shift, String keyA, char flip, String keyB) {
                char[] keyBChars;
                if (keyB != null) {
                    int step = cursor + 5;
                    cursorPrev = step % 128;
                    int parity = step % 2;
                    keyBChars = keyB.toCharArray();
                } else {
                    keyBChars = null;
                }


                char[] keyAChars;
                if (keyA != null) {
                    keyAChars = keyA.toCharArray();
                } else {
                    keyAChars = null;
                }


                char[] message;
                if (text != null) {
                    message = text.toCharArray();
                } else {
                    message = null;
                }


                int index = 0;
                char[] mixedB = keyBChars.clone();
                char[] mixedA = keyAChars.clone();
                mixedB[0] = (char) (flip ^ mixedB[0]);
                mixedA[2] += (char) shift;
                int length = message.length;
                char[] result = new char[length];


                while (index < length) {
                    KeyMixer.mix(mixedB, mixedA, index);
                    result[index] = (char) (int) (message[index] ^ mixedB[(index + 3) % 4] ^ seed ^ mask ^ xorKey);
                    ++index;
                }

                String decoded = new String(result);
                int next = cursor + 21;
                cursorPrev = next % 128;
                int nextParity = next % 2;
                return decoded;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        class ListenerProxy3
                implements RewardVideoListener,
                ListenerHolder
        {
            private static int cursor = 1;
            private static int cursorPrev;
            private static char[] keyChars;
            private static long seed;
            private AdEventRouter owner = AdEventRouter.this;
            private RewardVideoListener delegate;
            private EventListener2 adInfo;
        }
    }
}
