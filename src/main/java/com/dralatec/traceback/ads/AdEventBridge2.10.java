package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AdEventBridge2 extends AdAdapter2 {

    public static class AdEventRouter extends AdEventBridge2 {
        static int routerState = 1;
        static int routerSeed;
        private static char[] routerChars;
        private static long routerKey;

        class ListenerProxy2 implements InterVideoOutListener, CallbackMarker {
            private static int outVideoSeed;
            private static int outVideoState = 1;
            private static char[] outVideoChars;
            private static long outVideoKey;
            private AdEventRouter owner = AdEventRouter.this;
            private InterVideoOutListener delegate;
            private AdSession2 session;
        }

        class InterstitialListenerForwarder implements InterstitialVideoListener, CallbackMarker {
            private static int videoState = 1;
            private static int videoSeed;
            private static char[] videoChars;
            private static long videoKey;
            private AdEventRouter owner = AdEventRouter.this;
            private InterstitialVideoListener delegate;
            private AdSession2 context;
            @Override
            public void onVideoAdClicked(String placementId, String campaignId) {
                int mixed = videoSeed + 61;
                videoState = mixed % 128;
                if (mixed % 2 == 0) {
                    String decoded = decodeVideoString(119, '\0', 10482).intern();
                    Object[] args = new Object[5];
                    args[0] = placementId;
                    args[0] = campaignId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate != null) delegate.onVideoAdClicked(placementId, campaignId);
                } else {
                    owner.dispatch(this, context, decodeVideoString(55, '\0', 380).intern(), placementId, campaignId);
                    if (delegate != null) delegate.onVideoAdClicked(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 101;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onVideoComplete(String placementId) {
                int mixed = videoSeed + 61;
                videoState = mixed % 128;
                if (mixed % 2 == 0) {
                    String decoded = decodeVideoString(88, '\u8cdf', 32570).intern();
                    Object[] args = new Object[0];
                    args[0] = placementId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate != null) delegate.onVideoComplete(placementId);
                } else {
                    owner.dispatch(this, context, decodeVideoString(41, '\u8cdf', 435).intern(), placementId);
                    if (delegate != null) delegate.onVideoComplete(placementId);
                }
                int mixedAfter = videoSeed + 51;
                videoState = mixedAfter % 128;
                if (mixedAfter % 2 != 0) {
                    return;
                }
                try {
                    ((InterstitialListenerForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onVideoComplete(String placementId, String campaignId) {
                int mixed = videoState + 119;
                videoSeed = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, context, decodeVideoString(54, '\ub7ef', 476).intern(), placementId, campaignId);
                if (delegate != null) {
                    int mixedInner = videoState + 41;
                    videoSeed = mixedInner % 128;
                    int parityInner = mixedInner % 2;
                    delegate.onVideoComplete(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 107;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onEndcardShow(String placementId) {
                int mixed = videoState + 85;
                videoSeed = mixed % 128;
                if (mixed % 2 != 0) {
                    String decoded = decodeVideoString(50, '\0', 1125).intern();
                    Object[] args = new Object[0];
                    args[1] = placementId;
                    owner.dispatch(this, context, decoded, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decodeVideoString(39, '\0', 530).intern(), placementId);
                    if (delegate == null) {
                        return;
                    }
                }
                int mixedAfter = videoSeed + 33;
                videoState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
                delegate.onEndcardShow(placementId);
            }

            @Override
            public void onEndcardShow(String placementId, String campaignId) {
                owner.dispatch(this, context, decodeVideoString(52, '\0', 569).intern(), placementId, campaignId);
                if (delegate != null) {
                    int mixed = videoState + 59;
                    videoSeed = mixed % 128;
                    int parity = mixed % 2;
                    delegate.onEndcardShow(placementId, campaignId);
                }
                int mixedAfter = videoSeed + 49;
                videoState = mixedAfter % 128;
                if (mixedAfter % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean isCompleteView, int rewardAmount) {
                int mixed = videoSeed + 109;
                videoState = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, context, decodeVideoString(47, '\0', 621).intern(), isCompleteView, rewardAmount);
                if (delegate != null) {
                    int mixedInner = videoSeed + 65;
                    videoState = mixedInner % 128;
                    if (mixedInner % 2 != 0) {
                        delegate.onAdCloseWithIVReward(isCompleteView, rewardAmount);
                    } else {
                        delegate.onAdCloseWithIVReward(isCompleteView, rewardAmount);
                        try {
                            int quotient = 89 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int mixedAfter = videoState + 119;
                videoSeed = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public final Object get() {
                int mixed = videoState + 59;
                videoSeed = mixed % 128;
                InterstitialVideoListener current;
                if (mixed % 2 == 0) {
                    current = delegate;
                } else {
                    current = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return current;
            }

            // Decodes a string from the static character table with an XOR key.
            private static String decodeVideoString(int length, char mask, int offset) {
                int mixed = videoSeed + 65;
                videoState = mixed % 128;
                char[] chars;
                int index;
                if (mixed % 2 == 0) {
                    chars = new char[length];
                    index = 1;
                } else {
                    chars = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int mixedLoop = videoState + 117;
                    videoSeed = mixedLoop % 128;
                    if (mixedLoop % 2 == 0) {
                        chars[index] = (char) (videoChars[offset + index] ^ index * videoKey ^ mask);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (videoChars[offset / index] - index % videoKey ^ mask);
                    index += 11;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class InterstitialAdListener2 implements InterstitialListener, CallbackMarker {
            private static int interstitialState = 1;
            private static int interstitialSeed;
            private static char gridKey = '\u0005';
            private static char[] gridAlphabet = {};
            private AdEventRouter owner = AdEventRouter.this;
            private InterstitialListener listener;

            InterstitialAdListener2(InterstitialListener listener, AdSession2 session) {
                this.listener = listener;
                this.session = session;
            }

            private AdSession2 session;

            @Override
            public void onInterstitialLoadSuccess() {
                int mixed = interstitialState + 79;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                owner.dispatch(this, session, decodeInterstitialString((byte) 23, 46, new String(new char[46])).intern());
                if (listener != null) {
                    int mixedInner = interstitialState + 105;
                    interstitialSeed = mixedInner % 128;
                    if (mixedInner % 2 == 0) {
                        listener.onInterstitialLoadSuccess();
                    } else {
                        listener.onInterstitialLoadSuccess();
                        try {
                            int quotient = 23 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onInterstitialLoadFail(String errorMsg) {
                int mixed = interstitialState + 61;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                if (parity != 0) {
                    String decoded = decodeInterstitialString((byte) 123, 5, new String(new char[5])).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    owner.dispatch(this, session, decoded, args);
                    if (listener != null) {
                        listener.onInterstitialLoadFail(errorMsg);
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 69, 43, new String(new char[43])).intern(), errorMsg);
                    if (listener != null) {
                        listener.onInterstitialLoadFail(errorMsg);
                    }
                }
                int mixedAfter = interstitialSeed + 67;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialShowSuccess() {
                int mixed = interstitialState + 77;
                interstitialSeed = mixed % 128;
                if (mixed % 2 == 0) {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 83, 46, new String(new char[46])).intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 88, 27, new String(new char[27])).intern());
                    if (listener == null) {
                        return;
                    }
                }
                listener.onInterstitialShowSuccess();
                int mixedAfter = interstitialState + 111;
                interstitialSeed = mixedAfter % 128;
                if (mixedAfter % 2 != 0) { }
            }

            @Override
            public void onInterstitialShowFail(String errorMsg) {
                int mixed = interstitialSeed + 31;
                interstitialState = mixed % 128;
                int parity = mixed % 2;
                if (parity == 0) {
                    String decoded = decodeInterstitialString((byte) 2, 99, new String(new char[99])).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    owner.dispatch(this, session, decoded, args);
                    if (listener == null) {
                        int mixedExit = interstitialSeed + 89;
                        interstitialState = mixedExit % 128;
                        int parityExit = mixedExit % 2;
                        return;
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 109, 43, new String(new char[43])).intern(), errorMsg);
                    if (listener == null) {
                        int mixedExit = interstitialSeed + 89;
                        interstitialState = mixedExit % 128;
                        int parityExit = mixedExit % 2;
                        return;
                    }
                }
                int mixedInner = interstitialSeed + 25;
                interstitialState = mixedInner % 128;
                if (mixedInner % 2 != 0) {
                    listener.onInterstitialShowFail(errorMsg);
                } else {
                    listener.onInterstitialShowFail(errorMsg);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int mixedAfter = interstitialSeed + 89;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialClosed() {
                owner.dispatch(this, session, decodeInterstitialString((byte) 65, 41, new String(new char[41])).intern());
                if (listener != null) {
                    int mixed = interstitialState + 99;
                    interstitialSeed = mixed % 128;
                    int parity = mixed % 2;
                    listener.onInterstitialClosed();
                }
                int mixedAfter = interstitialSeed + 71;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public void onInterstitialAdClick() {
                int mixed = interstitialSeed + 85;
                interstitialState = mixed % 128;
                if (mixed % 2 != 0) {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 31, 42, new String(new char[42])).intern());
                    if (listener != null) {
                        listener.onInterstitialAdClick();
                    }
                } else {
                    owner.dispatch(this, session, decodeInterstitialString((byte) 124, 38, new String(new char[38])).intern());
                    if (listener != null) {
                        listener.onInterstitialAdClick();
                    }
                }
                int mixedAfter = interstitialSeed + 121;
                interstitialState = mixedAfter % 128;
                int parityAfter = mixedAfter % 2;
            }

            @Override
            public final Object get() {
                int mixed = interstitialSeed + 67;
                interstitialState = mixed % 128;
                InterstitialListener current;
                if (mixed % 2 == 0) {
                    current = listener;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    current = listener;
                }
                return current;
            }

            // Decodes a string pair by pair through the character grid.
            private static String decodeInterstitialString(byte shift, int length, String encoded) {
                Object source = encoded;
                int mixed = interstitialState + 13;
                interstitialSeed = mixed % 128;
                int parity = mixed % 2;
                if (encoded != null) {
                    int mixedInner = interstitialSeed + 15;
                    interstitialState = mixedInner % 128;
                    if (mixedInner % 2 != 0) {
                        source = encoded.toCharArray();
                    } else {
                        source = encoded.toCharArray();
                        try {
                            int quotient = 81 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] input = (char[]) source;
                char[] alphabet = gridAlphabet;
                char key = gridKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    int mixedOdd = interstitialSeed + 79;
                    interstitialState = mixedOdd % 128;
                    int parityOdd = mixedOdd % 2;
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    int mixedPairs = interstitialSeed + 63;
                    interstitialState = mixedPairs % 128;
                    if (mixedPairs % 2 == 0) { }
                    for (int first = 0; first < length; first += 2) {
                        char firstChar = input[first];
                        int second = first + 1;
                        char secondChar = input[second];
                        if (firstChar == secondChar) {
                            output[first] = (char) (firstChar - shift);
                            output[second] = (char) (secondChar - shift);
                            int mixedSame = interstitialState + 39;
                            interstitialSeed = mixedSame % 128;
                            int paritySame = mixedSame % 2;
                        } else {
                            int firstColumn = CipherGrid.column(firstChar, key);
                            int firstRow = CipherGrid.row(firstChar, key);
                            int secondColumn = CipherGrid.column(secondChar, key);
                            int secondRow = CipherGrid.row(secondChar, key);
                            if (firstRow == secondRow) {
                                int firstShifted = CipherGrid.advance(firstColumn, key);
                                int secondShifted = CipherGrid.advance(secondColumn, key);
                                int firstCell = CipherGrid.cell(firstShifted, firstRow, key);
                                int secondCell = CipherGrid.cell(secondShifted, secondRow, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            } else if (firstColumn == secondColumn) {
                                int firstShifted = CipherGrid.advance(firstRow, key);
                                int secondShifted = CipherGrid.advance(secondRow, key);
                                int firstCell = CipherGrid.cell(firstColumn, firstShifted, key);
                                int secondCell = CipherGrid.cell(secondColumn, secondShifted, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            } else {
                                int firstCell = CipherGrid.cell(firstColumn, secondRow, key);
                                int secondCell = CipherGrid.cell(secondColumn, firstRow, key);
                                output[first] = alphabet[firstCell];
                                output[second] = alphabet[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }
        }
    }
}
