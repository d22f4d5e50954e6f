/*
 * Resolves ad-library class names to classes, and wraps app-supplied ad listeners and callbacks in
 * proxies that report each event before passing it on. findClassInternal hashes a requested name,
 * confirms it against a string rebuilt by decodeString3 from the encodedChars table, and returns
 * the matching class or null. createHandlers maps four rebuilt keys to handlers. Each handler
 * pulls a listener out of an argument list through an access$ helper and wraps it, with the
 * caller's EventListener2, in one of the four inner proxy classes. Each proxy callback first calls
 * the bridge's dispatch with its own rebuilt event name, then forwards to the wrapped listener
 * when one exists.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BridgeHandler subclass that supplies name-to-class lookup, listener-wrapping handlers and a
 * default name through its three overrides. The constructor only forwards tag and agent to the
 * base class.
 */
public final class GoogleAdsBridge extends BridgeHandler {
    // Call counters; their parity selects branches throughout this class.
    static int opIndex = 1;
    /**
     * opCounter starts at 0 by default and opIndex starts at 1. Methods read one counter, add a
     * constant and store the sum modulo 128 into a counter, so both stay within 0..127.
     */
    static int opCounter;
    /**
     * Filled once by the static block and read only by decodeString3. Its 2643 slots bound every
     * offset plus length that decodeString3 may read.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every character decodeString3 produces, scaled by that character's position
     * within the slice.
     */
    private static long xorKey;

    static {
        // getBytes with a charset name declares the checked UnsupportedEncodingException, which is
        // why the block sits in a try.
        try {
            char[] chars = new char[2643];
            // A byte array twice the char count is viewed as a big-endian CharBuffer, two bytes
            // per char, which exactly fills the 2643-slot array.
            ByteBuffer.wrap(new String(new char[2 * 2643])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2643);
            // This loop overwrites every slot the buffer copy just filled. Slot 5 ends up holding
            // char 5, for example.
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) i;
            }
            encodedChars = chars;
            xorKey = 7573594942757662755L;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original throwable without wrapping it here. The JVM still
            // reports any exception escaping a static initializer as an initialisation error.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads index 0 of list through getChecked with the requested type, whatever the parity. Both
     * sums land in opIndex, so the second write replaces the first: with opCounter 0, opIndex
     * becomes 27 and then 89.
     */
    static Object access$8300(List list, Class type) {
        int step = opCounter + 27;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 89;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Always reads index 0 through getChecked. The two sums taken from opIndex are both stored in
     * opCounter; with opIndex 1 it becomes 36 and then 78.
     */
    static Object access$8600(List list, Class type) {
        int step = opIndex + 35;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 77;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 46 : 95) != 95) {
            try {
                ((GoogleAdsBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0 whatever the parity. With opIndex 1, opCounter becomes 112 and then 12, since
     * (1 + 11) % 128 is 12.
     */
    static Object access$12600(List list, Class type) {
        int step = opIndex + 111;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 11;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Picks the list index from the parity of opIndex + 71: odd reads index 0, even reads index 1.
     * With opIndex 1 the sum is 72, which is even, so index 1 is read.
     */
    static Object access$14100(List list, Class type) {
        int step = opIndex + 71;
        opCounter = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 1 ? getChecked(list, 0, type) : getChecked(list, 1, type);
    }

    /**
     * The parity of opIndex + 35 picks the index: odd gives 38 and hence index 1, even gives 84
     * and hence index 0. With opIndex 1 the sum 36 is even, so index 0 is read.
     */
    static Object access$14900(List list, Class type) {
        int step = opIndex + 35;
        opCounter = step % 128;
        Object result = getChecked(list, (step % 2 != 0 ? 38 : 84) != 38 ? 0 : 1, type);
        int after = opIndex + 27;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 97 : 54) != 97) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parity of opIndex + 3 picks the index: odd yields 17, which differs from 46, so index 1;
     * even yields index 0. With opIndex 1 the sum is 4, so index 0.
     */
    static Object access$18100(List list, Class type) {
        int step = opIndex + 3;
        opCounter = step % 128;
        return getChecked(list, (step % 2 != 0 ? 17 : 46) != 46 ? 1 : 0, type);
    }

    /**
     * Reads index 0 regardless of parity. The counters chain: with opIndex 1, opCounter becomes
     * 118, then opIndex becomes (118 + 73) % 128 = 63.
     */
    static Object access$18200(List list, Class type) {
        int step = opIndex + 117;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 73;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0 of list through getChecked; the empty parity test leaves the result
     * unaffected, and only opIndex advances, to opCounter + 11 modulo 128.
     */
    static Object access$18300(List list, Class type) {
        int step = opCounter + 11;
        opIndex = step % 128;
        if (step % 2 == 0) {
        }
        return getChecked(list, 0, type);
    }

    /**
     * Always returns index 0 of list. With opIndex 1, opCounter is set to 2 and then to 40.
     */
    static Object access$18900(List list, Class type) {
        int step = opIndex + 1;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 39;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 98 : 30) != 30) {
            try {
                int trap = 26 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0 whatever the parity. With opIndex 1, opCounter becomes 50 and then 70.
     */
    static Object access$19900(List list, Class type) {
        int step = opIndex + 49;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 69;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0 through getChecked. With opIndex 1, opCounter is set to 62 and then 86.
     */
    static Object access$21000(List list, Class type) {
        int step = opIndex + 61;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 85;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int trap = 66 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parity of opIndex + 95 decides: odd reads index 1, even reads index 0. With opIndex 1
     * the sum is 96, even, so index 0.
     */
    static Object access$23700(List list, Class type) {
        int step = opIndex + 95;
        opCounter = step % 128;
        Object result = (step % 2 != 0 ? 0 : 1) != 0 ? getChecked(list, 0, type) : getChecked(list, 1, type);
        int after = opIndex + 121;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Driven by opCounter: an even opCounter + 45 reads index 1 and an odd one reads index 0. With
     * opCounter 0 the sum is 45, odd, so index 0.
     */
    static Object access$24500(List list, Class type) {
        int step = opCounter + 45;
        opIndex = step % 128;
        Object result = (step % 2 == 0 ? 75 : 28) != 28 ? getChecked(list, 1, type) : getChecked(list, 0, type);
        int after = opCounter + 1;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0; the empty test on the first sum changes nothing. With opIndex 1, opCounter
     * becomes 82 and then 86.
     */
    static Object access$25300(List list, Class type) {
        int step = opIndex + 81;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opIndex + 85;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 48 : 6) != 48) {
            return result;
        }
        try {
            int trap = 87 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. Both sums come from opCounter and both land in opIndex; with opCounter 0 that
     * is 67 and then 49.
     */
    static Object access$25500(List list, Class type) {
        int step = opCounter + 67;
        opIndex = step % 128;
        if (step % 2 == 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opCounter + 49;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. The counters feed each other: with opCounter 0, opIndex becomes 79, then
     * opCounter becomes (79 + 13) = 92.
     */
    static Object access$25900(List list, Class type) {
        int step = opCounter + 79;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 13;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 97, then opCounter becomes (97 + 81) % 128
     * = 50.
     */
    static Object access$26000(List list, Class type) {
        int step = opCounter + 97;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 81;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * branch is 14 for an even opCounter + 37 and 24 for an odd one. 14 reads index 1 and 24 reads
     * index 0; with opCounter 0 the sum 37 is odd, so index 0.
     */
    static Object access$26800(List list, Class type) {
        int step = opCounter + 37;
        opIndex = step % 128;
        int branch = step % 2 == 0 ? 14 : 24;
        int zero = 0;
        Object result;
        if (branch != 24) {
            result = getChecked(list, 1, type);
        } else {
            result = getChecked(list, 0, type);
        }
        int after = opIndex + 123;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 88, then opIndex becomes (88 + 85) % 128 =
     * 45.
     */
    static Object access$27000(List list, Class type) {
        int step = opIndex + 87;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 85;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * An odd opCounter + 115 reads index 0 and an even one reads index 1. With opCounter 0 the sum
     * is 115, so index 0.
     */
    static Object access$28500(List list, Class type) {
        int step = opCounter + 115;
        opIndex = step % 128;
        return (step % 2 == 0 ? 0 : 1) != 0 ? getChecked(list, 0, type) : getChecked(list, 1, type);
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 126, then opIndex becomes (126 + 125) % 128
     * = 123.
     */
    static Object access$29700(List list, Class type) {
        int step = opIndex + 125;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 125;
        opIndex = after % 128;
        if ((after % 2 == 0 ? 67 : 42) != 67) {
            return result;
        }
        try {
            ((GoogleAdsBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. Both sums start from opCounter and both write opIndex: 125, then 69, when
     * opCounter is 0.
     */
    static Object access$30300(List list, Class type) {
        int step = opCounter + 125;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 69;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0 through getChecked. With opIndex 1, opCounter is set to 90 and then 82.
     */
    static Object access$30900(List list, Class type) {
        int step = opIndex + 89;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 81;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 78 : 10) != 10) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 116 and then 58.
     */
    static Object access$31000(List list, Class type) {
        int step = opIndex + 115;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 57;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((GoogleAdsBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 103 and then 3.
     */
    static Object access$31200(List list, Class type) {
        int step = opCounter + 103;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 3;
        opIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 75 and then 27.
     */
    static Object access$31700(List list, Class type) {
        int step = opCounter + 75;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 27;
        opIndex = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((GoogleAdsBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 32, then opIndex becomes 32 + 31 = 63.
     */
    static Object access$32300(List list, Class type) {
        int step = opIndex + 31;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 31;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The parity of opIndex + 53 chooses the index: odd yields 82 and so index 1, even yields 25
     * and so index 0. With opIndex 1 the sum is 54, so index 0.
     */
    static Object access$32400(List list, Class type) {
        int step = opIndex + 53;
        opCounter = step % 128;
        Object result = getChecked(list, (step % 2 != 0 ? 82 : 25) != 82 ? 0 : 1, type);
        int after = opIndex + 19;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 86, then opIndex becomes (86 + 117) % 128 =
     * 75.
     */
    static Object access$32900(List list, Class type) {
        int step = opIndex + 85;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 117;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0; the empty parity check has no effect. With opIndex 1, opCounter becomes 62
     * and then 110.
     */
    static Object access$33000(List list, Class type) {
        int step = opIndex + 61;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opIndex + 109;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 59, then opCounter becomes (59 + 113) % 128
     * = 44.
     */
    static Object access$33200(List list, Class type) {
        int step = opCounter + 59;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 113;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * An odd opIndex + 67 reads index 1 and an even one reads index 0. With opIndex 1 the sum is
     * 68, so index 0.
     */
    static Object access$33400(List list, Class type) {
        int step = opIndex + 67;
        opCounter = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 1 ? getChecked(list, 1, type) : getChecked(list, 0, type);
    }

    /**
     * Reads index 0 through getChecked. With opIndex 1, opCounter is set to 110 and then 122.
     */
    static Object access$34300(List list, Class type) {
        int step = opIndex + 109;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 121;
        opCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 0 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 7 and then 105.
     */
    static Object access$34600(List list, Class type) {
        int step = opCounter + 7;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 105;
        opIndex = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            ((GoogleAdsBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 69 and then 49.
     */
    static Object access$34700(List list, Class type) {
        int step = opCounter + 69;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opCounter + 49;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0; the empty branch is inert. With opCounter 0, opIndex becomes 109 and then 81.
     */
    static Object access$34900(List list, Class type) {
        int step = opCounter + 109;
        opIndex = step % 128;
        if (step % 2 == 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opCounter + 81;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Always reads index 1 of list, so the list needs at least two elements. With opIndex 1,
     * opCounter becomes 120, then opIndex becomes (120 + 37) % 128 = 29.
     */
    static Object access$35000(List list, Class type) {
        int step = opIndex + 119;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        Object result = getChecked(list, 1, type);
        int after = opCounter + 37;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The parity of opIndex + 75 picks the index: even reads index 0, odd reads index 1. With
     * opIndex 1 the sum is 76, so index 0.
     */
    static Object access$36100(List list, Class type) {
        int step = opIndex + 75;
        opCounter = step % 128;
        Object result;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            result = getChecked(list, 0, type);
        } else {
            result = getChecked(list, 1, type);
        }
        int after = opIndex + 55;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 77 : 39) != 39) {
            try {
                ((GoogleAdsBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The parity of opCounter + 49 picks the index: even reads index 1, odd reads index 0. With
     * opCounter 0 the sum is 49, so index 0.
     */
    static Object access$37500(List list, Class type) {
        int step = opCounter + 49;
        opIndex = step % 128;
        Object result = (step % 2 == 0 ? 0 : 1) != 1 ? getChecked(list, 1, type) : getChecked(list, 0, type);
        int after = opIndex + 21;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0 after moving opIndex to opCounter + 79 modulo 128; the parity test beforehand
     * has no body.
     */
    static Object access$38000(List list, Class type) {
        int step = opCounter + 79;
        opIndex = step % 128;
        if (step % 2 == 0) {
        }
        return getChecked(list, 0, type);
    }

    /**
     * Reads index 0. With opIndex 1, opCounter is set to 64 and then 32.
     */
    static Object access$38100(List list, Class type) {
        int step = opIndex + 63;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 31;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * An even opCounter + 5 reads index 1 and an odd one reads index 0. With opCounter 0 the sum
     * is 5, so index 0; opCounter then becomes (5 + 123) % 128 = 0.
     */
    static Object access$38300(List list, Class type) {
        int current = opCounter;
        int five = 5;
        int step = current + 5;
        opIndex = step % 128;
        Object result;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            result = getChecked(list, 1, type);
        } else {
            result = getChecked(list, 0, type);
        }
        int after = opIndex + 123;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 41 : five) != 41) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 61, then opCounter becomes (61 + 83) % 128
     * = 16.
     */
    static Object access$38400(List list, Class type) {
        int step = opCounter + 61;
        opIndex = step % 128;
        if (step % 2 == 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opIndex + 83;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 48 : 99) != 99) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Always reads index 1, so list must hold at least two elements. Both sums start from
     * opCounter and write opIndex.
     */
    static Object access$39300(List list, Class type) {
        int step = opCounter + 15;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 1, type);
        int after = opCounter + 65;
        opIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((GoogleAdsBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 24 and then 60.
     */
    static Object access$39400(List list, Class type) {
        int step = opIndex + 23;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 59;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 85, then opCounter becomes (85 + 83) % 128
     * = 40.
     */
    static Object access$39700(List list, Class type) {
        int step = opCounter + 85;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 83;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0. With opIndex 1, opCounter becomes 8, then opIndex becomes 8 + 95 = 103.
     */
    static Object access$42600(List list, Class type) {
        int step = opIndex + 7;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opCounter + 95;
        opIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads index 0 of list; the only side effect is opCounter = (opIndex + 115) % 128, which is
     * 116 when opIndex is 1.
     */
    static Object access$43500(List list, Class type) {
        int step = opIndex + 115;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        return getChecked(list, 0, type);
    }

    /**
     * An even opIndex + 45 reads index 0 and an odd one reads index 1. With opIndex 1 the sum is
     * 46, so index 0.
     */
    static Object access$43600(List list, Class type) {
        int step = opIndex + 45;
        opCounter = step % 128;
        Object result;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            result = getChecked(list, 0, type);
        } else {
            result = getChecked(list, 1, type);
        }
        int after = opCounter + 21;
        opIndex = after % 128;
        if ((after % 2 == 0 ? 6 : 5) != 6) {
            return result;
        }
        try {
            int trap = 0 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads index 0; the empty parity test is inert. With opIndex 1, opCounter becomes 78 and then
     * 96.
     */
    static Object access$43800(List list, Class type) {
        int step = opIndex + 77;
        opCounter = step % 128;
        if (step % 2 != 0) {
        }
        Object result = getChecked(list, 0, type);
        int after = opIndex + 95;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 6 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * An even opIndex + 23 reads index 0 and an odd one reads index 1. With opIndex 1 the sum 24
     * gives index 0.
     */
    static Object access$46100(List list, Class type) {
        int step = opIndex + 23;
        opCounter = step % 128;
        Object result = (step % 2 != 0 ? 1 : 0) != 1 ? getChecked(list, 0, type) : getChecked(list, 1, type);
        int after = opIndex + 87;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * branch is 85 for an even opCounter + 51 and reads index 1; 18 for an odd sum reads index 0.
     * With opCounter 0 the sum is 51, so index 0.
     */
    static Object access$47100(List list, Class type) {
        int step = opCounter + 51;
        opIndex = step % 128;
        int branch = step % 2 == 0 ? 85 : 18;
        int zero = 0;
        Object result;
        if (branch != 85) {
            result = getChecked(list, 0, type);
        } else {
            result = getChecked(list, 1, type);
        }
        int after = opIndex + 69;
        opCounter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads index 0. With opCounter 0, opIndex becomes 79, then opCounter becomes (79 + 65) % 128
     * = 16.
     */
    static Object access$47200(List list, Class type) {
        int step = opCounter + 79;
        opIndex = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 0, type);
        int after = opIndex + 65;
        opCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Always reads index 1. With opIndex 1, opCounter becomes 66, then opIndex becomes 67.
     */
    static Object access$47400(List list, Class type) {
        int step = opIndex + 65;
        opCounter = step % 128;
        int parity = step % 2;
        Object result = getChecked(list, 1, type);
        int after = opCounter + 1;
        opIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public GoogleAdsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Maps a class name to a class in two stages: the first switch turns the name into a small
     * index, and the second turns that index into a class literal. An index of -1, or one with no
     * case, gives null. name must be non-null, since hashCode is called on it first.
     */
    @Override
    final Class findClassInternal(String name) {
        // The hash only narrows the search. Each case still compares the whole name with equals
        // against a decodeString3 result, so another name with a colliding hash falls through to
        // -1.
        int hashCode = name.hashCode();
        int one = 1;
        int index;
        // A successful match leaves this block through break found with index already set. A plain
        // break from the switch drops to the -1 assignment at its end.
        found: {
            switch (hashCode) {
                case -2053609852:
                    if (name.equals(decodeString3(15, '\u31a5', 276).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case -1844074954:
                    if (name.equals(decodeString3(8, '\0', 57).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case -1836618638:
                    if (name.equals(decodeString3(10, '\0', 0).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -1833847803:
                    if (name.equals(decodeString3(15, '\ude3c', 418).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -1802090343:
                    if (name.equals(decodeString3(22, '\u5327', 339).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case -1714595807:
                    if (name.equals(decodeString3(32, '\0', 726).intern())) {
                        index = 38;
                        break found;
                    }
                    break;
                case -1685705975:
                    // Equivalent to a plain equals test: a match yields 0, which differs from 1,
                    // so index 64 is set.
                    if ((name.equals(decodeString3(12, '\0', 1371).intern()) ? 0 : 1) != 1) {
                        index = 64;
                        break found;
                    }
                    break;
                case -1666698098:
                    if (name.equals(decodeString3(9, '\0', 143).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -1662939813:
                    if (name.equals(decodeString3(45, '\0', 1383).intern())) {
                        index = 65;
                        break found;
                    }
                    break;
                case -1585374524:
                    if (name.equals(decodeString3(23, '\uaac0', 213).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case -1582185333:
                    if (name.equals(decodeString3(21, '\0', 1350).intern())) {
                        index = 63;
                        break found;
                    }
                    break;
                case -1560815060:
                    if (name.equals(decodeString3(15, '\ua37e', 581).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case -1516937499:
                    if (name.equals(decodeString3(22, '\udc41', 506).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1423359538:
                    if (name.equals(decodeString3(33, '\0', 86).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case -1361464557:
                    if (name.equals(decodeString3(23, '\0', 985).intern())) {
                        index = 49;
                        break found;
                    }
                    break;
                case -1232310845:
                    if (name.equals(decodeString3(12, '\0', 186).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1204391573:
                    if ((name.equals(decodeString3(23, '\ud199', 845).intern()) ? 69 : 24) != 24) {
                        index = 42;
                        break found;
                    }
                    break;
                case -1155082166:
                    if (name.equals(decodeString3(19, '\ub400', 433).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -1138076343:
                    if (name.equals(decodeString3(10, '\0', 119).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -1089508755:
                    if (name.equals(decodeString3(48, '\0', 1302).intern())) {
                        index = 62;
                        break found;
                    }
                    break;
                case -957596542:
                    if ((name.equals(decodeString3(13, '\0', 1438).intern()) ? 93 : 82) != 82) {
                        index = 67;
                        break found;
                    }
                    break;
                case -921146360:
                    // Inverted form: a mismatch yields 0, which differs from 1, and breaks out.
                    // Only an exact match reaches index 56.
                    if ((name.equals(decodeString3(10, '\u7c8f', 1170).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 56;
                    break found;
                case -909742738:
                    if (name.equals(decodeString3(9, '\u1fb9', 868).intern())) {
                        index = 43;
                        break found;
                    }
                    break;
                case -838208757:
                    if (name.equals(decodeString3(18, '\0', 303).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -796191954:
                    {
                        // A mismatch yields one, which is nonzero, and breaks out. A match
                        // advances opIndex from opCounter before index 70 is set.
                        if ((name.equals(decodeString3(14, '\0', 1507).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        int next = opCounter + 119;
                        opIndex = next % 128;
                        int parity = next % 2;
                        index = 70;
                        break found;
                    }
                case -750705548:
                    if (name.equals(decodeString3(13, '\0', 246).intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -711408129:
                    if (name.equals(decodeString3(15, '\0', 1287).intern())) {
                        index = 61;
                        break found;
                    }
                    break;
                case -630683932:
                    if (name.equals(decodeString3(35, '\u218f', 1116).intern())) {
                        index = 54;
                        break found;
                    }
                    break;
                case -613689744:
                    if (name.equals(decodeString3(18, '\0', 758).intern())) {
                        // For this name the index depends on parity: an odd opIndex + 103 selects
                        // 51 (AdManagerAdView) and an even one selects 39 (PublisherAdRequest).
                        // With opIndex 1 the sum is 104, so 39.
                        int next = opIndex + 103;
                        opCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 51;
                            break found;
                        }
                        index = 39;
                        break found;
                    }
                    break;
                case -610604286:
                    if (name.equals(decodeString3(10, '\ua291', 236).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case -609786639:
                    if (name.equals(decodeString3(10, '\u83f4', 1428).intern())) {
                        int next = opIndex + 83;
                        opCounter = next % 128;
                        int parity = next % 2;
                        index = 66;
                        break found;
                    }
                    break;
                case -572702516:
                    if (name.equals(decodeString3(9, '\0', 65).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case -543102915:
                    if (name.equals(decodeString3(22, '\u5456', 1451).intern())) {
                        index = 68;
                        break found;
                    }
                    break;
                case -488370215:
                    if (name.equals(decodeString3(21, '\0', 877).intern())) {
                        int next = opCounter + 95;
                        opIndex = next % 128;
                        int parity = next % 2;
                        index = 44;
                        break found;
                    }
                    break;
                case -475749390:
                    if ((name.equals(decodeString3(15, '\0', 1026).intern()) ? 0 : 1) != 1) {
                        index = 51;
                        break found;
                    }
                    break;
                case -473979458:
                    if (name.equals(decodeString3(31, '\0', 528).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -467386952:
                    if (name.equals(decodeString3(37, '\0', 10).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -443364764:
                    // Written as a negated test, but true exactly when the names are equal, giving
                    // index 40.
                    if ((!name.equals(decodeString3(15, '\0', 776).intern()) ? 0 : one) != 0) {
                        index = 40;
                        break found;
                    }
                    break;
                case -427212412:
                    if (name.equals(decodeString3(25, '\ubda6', 596).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case -375097813:
                    if (name.equals(decodeString3(23, '\u4d0f', 923).intern())) {
                        index = 46;
                        break found;
                    }
                    break;
                case -329974567:
                    if (name.equals(decodeString3(54, '\u068b', 640).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -249438719:
                    if (name.equals(decodeString3(19, '\uc44a', 152).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -150492023:
                    if (name.equals(decodeString3(9, '\u8ced', 259).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case -105717264:
                    if ((name.equals(decodeString3(15, '\ub776', 198).intern()) ? 0 : 1) != 1) {
                        index = 14;
                        break found;
                    }
                    break;
                case 36061767:
                    if (name.equals(decodeString3(54, '\0', 791).intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case 60955002:
                    if ((name.equals(decodeString3(26, '\0', 1261).intern()) ? 84 : 87) != 87) {
                        index = 60;
                        break found;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeString3(14, '\0', 129).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case 501334569:
                    if (name.equals(decodeString3(16, '\u1e5c', 710).intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case 731105901:
                    if (name.equals(decodeString3(19, '\0', 1151).intern())) {
                        index = 55;
                        break found;
                    }
                    break;
                case 759931860:
                    if (name.equals(decodeString3(18, '\0', 321).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case 770485104:
                    if (name.equals(decodeString3(50, '\ubf02', 1194).intern())) {
                        // Either outcome resolves to InstreamAdView, because 57 and 58 share a
                        // case in the second switch. With opIndex 1 the sum is 6, which is even,
                        // so 58.
                        int next = opIndex + 5;
                        opCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 57;
                            break found;
                        }
                        index = 58;
                        break found;
                    }
                    break;
                case 783849221:
                    if (name.equals(decodeString3(12, '\0', 973).intern())) {
                        index = 48;
                        break found;
                    }
                    break;
                case 871099991:
                    if (name.equals(decodeString3(15, '\0', 171).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 911527523:
                    if (name.equals(decodeString3(25, '\0', 898).intern())) {
                        int next = opCounter + 37;
                        opIndex = next % 128;
                        int parity = next % 2;
                        index = 45;
                        break found;
                    }
                    break;
                case 983558690:
                    if (name.equals(decodeString3(18, '\uad5b', 1008).intern())) {
                        // An odd opIndex + 117 selects 3 (AdLoader) and an even one selects 50
                        // (AdManagerAdRequest). With opIndex 1 the sum is 118, so 50.
                        int next = opIndex + 117;
                        opCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 3;
                            break found;
                        }
                        index = 50;
                        break found;
                    }
                    break;
                case 1165508119:
                    if (name.equals(decodeString3(10, '\0', 47).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case 1213576625:
                    if (name.equals(decodeString3(57, '\u01bb', 361).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1321847848:
                    if (name.equals(decodeString3(34, '\u68ee', 1473).intern())) {
                        index = 69;
                        break found;
                    }
                    break;
                case 1376752369:
                    if (name.equals(decodeString3(19, '\0', 621).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case 1431624953:
                    if (name.equals(decodeString3(23, '\u2cf4', 1093).intern())) {
                        index = 53;
                        break found;
                    }
                    break;
                case 1433158194:
                    if (name.equals(decodeString3(54, '\u1319', 452).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 1784787471:
                    if (name.equals(decodeString3(17, '\u1aa0', 1244).intern())) {
                        index = 59;
                        break found;
                    }
                    break;
                case 1816828826:
                    if (name.equals(decodeString3(22, '\u5910', 559).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case 1872484045:
                    if (name.equals(decodeString3(14, '\ue262', 1180).intern())) {
                        index = 57;
                        break found;
                    }
                    break;
                case 1883459112:
                    if (name.equals(decodeString3(52, '\u1080', 1041).intern())) {
                        index = 52;
                        break found;
                    }
                    break;
                case 1955824356:
                    if (name.equals(decodeString3(6, '\u459d', 74).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case 1955913096:
                    if (name.equals(decodeString3(6, '\0', 80).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 1965398253:
                    if (name.equals(decodeString3(16, '\0', 694).intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case 2035668095:
                    if (name.equals(decodeString3(12, '\0', 291).intern())) {
                        int next = opCounter + 81;
                        opIndex = next % 128;
                        int parity = next % 2;
                        index = 21;
                        break found;
                    }
                    break;
                case 2110329530:
                    if (name.equals(decodeString3(8, '\0', 268).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 2130033589:
                    if ((!name.equals(decodeString3(27, '\ud881', 946).intern()) ? 0 : one) != 0) {
                        int next = opCounter + 85;
                        opIndex = next % 128;
                        // An odd opCounter + 85 gives 47 (FullScreenCallbackProxy). An even sum
                        // gives 92, which the second switch handles through its default. With
                        // opCounter 0 the sum is 85, odd, so 47.
                        index = next % 2 == 0 ? 92 : 47;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached when the hash matched no case or when the equals check in the matched case
            // failed.
            index = -1;
        }
        // Several indexes share one class, so distinct names can resolve to the same class; 0 and
        // 1 both give AdActivity, for example.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdListener.class;
            case 3:
                return AdLoader.class;
            case 4:
                return AdRequest.class;
            case 5:
                return AdSize.class;
            case 6:
            case 7:
                return AdView.class;
            case 8:
                return Correlator.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                {
                    Class<MobileAds> type = MobileAds.class;
                    // This case alone also advances opCounter from opIndex before handing back
                    // MobileAds.
                    int next = opIndex + 89;
                    opCounter = next % 128;
                    if (next % 2 != 0) {
                        try {
                            int trap = 88 / 0;
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
            case 11:
                return NativeExpressAdView.class;
            case 12:
                return VideoController.class;
            case 13:
                return VideoOptions.class;
            case 14:
                return RewardedVideoAd.class;
            case 15:
                return RewardedVideoAdListener.class;
            case 16:
                return RewardItem.class;
            case 17:
                return AdChoicesView.class;
            case 18:
                return MediaView.class;
            case 19:
                return NativeAd.class;
            case 20:
                return NativeAdOptions.class;
            case 21:
                return NativeAdView.class;
            case 22:
                return NativeAdViewHolder.class;
            case 23:
                return NativeAppInstallAd.class;
            case 24:
            case 25:
                return NativeAppInstallAdView.class;
            case 26:
                return NativeContentAd.class;
            case 27:
            case 28:
                return NativeContentAdView.class;
            case 29:
                return NativeCustomTemplateAd.class;
            case 30:
                return OnPublisherAdViewLoadedListener.class;
            case 31:
                return PublisherAdViewOptions.class;
            case 32:
                return UnifiedNativeAd.class;
            case 33:
                return UnifiedNativeAdAssetNames.class;
            case 34:
            case 35:
                return UnifiedNativeAdView.class;
            case 36:
                return AppEventListener.class;
            case 37:
                return CustomRenderedAd.class;
            case 38:
                return OnCustomRenderedAdLoadedListener.class;
            case 39:
                return PublisherAdRequest.class;
            case 40:
            case 41:
                return PublisherAdView.class;
            case 42:
                return PublisherInterstitialAd.class;
            case 43:
                return AppOpenAd.class;
            case 44:
                return AppOpenAd.AppOpenAdLoadCallback.class;
            case 45:
                return FullScreenContentCallback.class;
            case 46:
                // Indexes 46 to 49 return this bridge's own inner proxy classes, so callers can
                // look them up by name just like the library types.
                return GoogleAdsBridge.AppOpenCallbackProxy.class;
            case 47:
                return FullScreenCallbackProxy.class;
            case 48:
                return AdListenerProxy.class;
            case 49:
                return RewardedVideoListenerProxy.class;
            case 50:
                return AdManagerAdRequest.class;
            case 51:
            case 52:
                return AdManagerAdView.class;
            case 53:
                return AdManagerInterstitialAd.class;
            case 54:
                return AdManagerInterstitialAdLoadCallback.class;
            case 55:
                // Fully qualified names separate the admanager, interstitial, nativead and
                // rewarded types from the same-named types imported from other packages.
                return com.google.android.gms.ads.admanager.AppEventListener.class;
            case 56:
                return InstreamAd.class;
            case 57:
            case 58:
                return InstreamAdView.class;
            case 59:
                return com.google.android.gms.ads.interstitial.InterstitialAd.class;
            case 60:
                return InterstitialAdLoadCallback.class;
            case 61:
            case 62:
                return com.google.android.gms.ads.nativead.NativeAdView.class;
            case 63:
                return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
            case 64:
            case 65:
                return com.google.android.gms.ads.nativead.MediaView.class;
            case 66:
                return RewardedAd.class;
            case 67:
                return com.google.android.gms.ads.rewarded.RewardItem.class;
            case 68:
                return RewardedInterstitialAd.class;
            case 69:
                return RewardedInterstitialAdLoadCallback.class;
            case 70:
                return AdLoadCallback.class;
            // Covers -1 from an unmatched name and any index the first switch sets that has no
            // case here.
            default:
                return null;
        }
    }

    /**
     * Builds a new map on each call with four entries. Each is keyed by a decodeString3 result and
     * holds a Handler that wraps one listener taken from its list argument in a proxy bound to
     * this bridge and the given EventListener2.
     */
    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> handlers = new HashMap<>();
        // Captured by the anonymous handlers so that bridge.new creates inner proxies tied to this
        // instance.
        GoogleAdsBridge bridge = this;
        handlers.put(decodeString3(29, '\0', 1625).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                // access$43500 reads index 0 of the list whatever the counters hold, and the cast
                // matches the class passed on to getChecked.
                return bridge.new RewardedVideoListenerProxy(
                        (RewardedVideoAdListener) GoogleAdsBridge.access$43500(list, RewardedVideoAdListener.class), context);
            }
        });
        handlers.put(decodeString3(24, '\u0d72', 1784).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                // access$38100 likewise always reads index 0, here as an AdListener, before it is
                // wrapped.
                return bridge.new AdListenerProxy((AdListener) GoogleAdsBridge.access$38100(list, AdListener.class), context);
            }
        });
        handlers.put(decodeString3(29, '\0', 2492).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                // access$18300 always reads index 0; the proxy keeps the extracted callback so
                // getListener can return it.
                return bridge.new AppOpenCallbackProxy((AppOpenAd.AppOpenAdLoadCallback) GoogleAdsBridge.access$18300(list,
                        AppOpenAd.AppOpenAdLoadCallback.class), context);
            }
        });
        handlers.put(decodeString3(33, '\0', 2521).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                // access$18900 reads index 0 as a FullScreenContentCallback. A null element just
                // produces a proxy that only dispatches.
                return bridge.new FullScreenCallbackProxy(
                        (FullScreenContentCallback) GoogleAdsBridge.access$18900(list, FullScreenContentCallback.class),
                        context);
            }
        });
        // The map is already complete here; this step only advances opCounter before returning.
        int next = opIndex + 69;
        opCounter = next % 128;
        int parity = next % 2;
        return handlers;
    }

    /**
     * Returns a name rebuilt by decodeString3 with the char key 7ca7 (hex). The parity of
     * opCounter + 45 picks between two length and offset pairs. With opCounter 0 the sum 45 is
     * odd, so the 7-char slice at offset 2636 is used, whose last read index 2642 is the table's
     * final slot.
     */
    @Override
    public final String getDefaultName() {
        int next = opCounter + 45;
        opIndex = next % 128;
        int length;
        int offset;
        if ((next % 2 == 0 ? 54 : 70) != 70) {
            length = 22;
            offset = 8640;
        } else {
            length = 7;
            offset = 2636;
        }
        String ret = decodeString3(length, '\u7ca7', offset).intern();
        int after = opIndex + 79;
        opCounter = after % 128;
        if ((after % 2 != 0 ? 28 : 72) != 72) {
            try {
                int trap = 97 / 0;
                return ret;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ret;
    }

    // Decodes a slice of the encoded character table.
    private static String decodeString3(int n, char c, int offset) {
        int next = opCounter + 1;
        opIndex = next % 128;
        int parity = next % 2;
        // Each output char k is encodedChars[offset + k] XOR (k * xorKey) XOR c, cut to 16 bits by
        // the char cast. For k = 0 the product is zero, so only the table value and c take part.
        char[] cArray = new char[n];
        int n2 = 0;
        int after = opIndex + 53;
        opCounter = after % 128;
        // The parity test here has no body. The loop below runs the same way whatever the counters
        // hold.
        if (after % 2 != 0) {
        }
        // The ternary reduces to n2 < n, so exactly n table slots are read. offset + n must not
        // exceed 2643, or the read throws ArrayIndexOutOfBoundsException.
        for (; (n2 < n ? 6 : 4) != 4; n2++) {
            cArray[n2] = (char) (encodedChars[offset + n2] ^ n2 * xorKey ^ c);
        }
        return new String(cArray);
    }

    /**
     * Casts to an unchecked type parameter so any throwable, checked or not, is thrown without a
     * throws clause. It never returns; the RuntimeException type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Stands in for an app's FullScreenContentCallback. Each callback reports an event to the
     * outer bridge's dispatch with this proxy and the stored context, then forwards to the wrapped
     * callback if it is non-null. getListener hands that wrapped callback back.
     */
    class FullScreenCallbackProxy extends FullScreenContentCallback implements CallbackMarker, ListenerHolder {
        /**
         * These static counters belong to this class alone and shadow the outer bridge's fields of
         * the same names.
         */
        private static int opIndex = 1;
        private static int opCounter;
        /**
         * charKey, longKey and intKey are XORed into every character of decode's usual branch.
         */
        private static char charKey = '\u7ffa';
        private static long longKey;
        private static int intKey;
        /**
         * Copy of the enclosing bridge reference, used as the target of every dispatch call.
         */
        private GoogleAdsBridge outer = GoogleAdsBridge.this;
        /**
         * May be null, in which case events reach dispatch and go no further.
         */
        private FullScreenContentCallback callback;
        private EventListener2 context;

        public FullScreenCallbackProxy(FullScreenContentCallback callback, EventListener2 context) {
            this.callback = callback;
            this.context = context;
        }

        /**
         * Reports the AdError to dispatch together with the event name, then passes the same error
         * object to the wrapped callback.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            int next = opCounter + 79;
            opIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    decode("",
                    -14357315, "\0\0\0\0", '\0', new String(new char[1])).intern(), error);
            // Nonzero-to-zero ternary that amounts to a non-null test, so dispatch runs even
            // without a wrapped callback.
            if ((callback != null ? 0 : 1) == 0) {
                int after = opCounter + 69;
                opIndex = after % 128;
                if ((after % 2 == 0 ? 31 : 97) != 31) {
                    callback.onAdFailedToShowFullScreenContent(error);
                } else {
                    callback.onAdFailedToShowFullScreenContent(error);
                    try {
                        int trap = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Both branches of the first parity test do the same dispatch and return early when no
         * callback is wrapped. Only afterwards is the callback notified.
         */
        @Override
        public void onAdShowedFullScreenContent() {
            int next = opIndex + 35;
            opCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                outer.dispatch(this, context,
                        decode("",
                        -1479078100, "\0\0\0\0", '\u80b8', new String(new char[1])).intern());
                if (callback == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decode("",
                        -1479078100, "\0\0\0\0", '\u80b8', new String(new char[1])).intern());
                if (callback == null) {
                    return;
                }
            }
            int after = opCounter + 65;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 63 : zero) != 0) {
                callback.onAdShowedFullScreenContent();
                try {
                    ((FullScreenCallbackProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                callback.onAdShowedFullScreenContent();
            }
        }

        /**
         * Dispatches before any counter step, then forwards when a callback is wrapped. The
         * counter work around the forward only moves opCounter and opIndex.
         */
        @Override
        public void onAdDismissedFullScreenContent() {
            outer.dispatch(this, context,
                    decode("",
                    0, "\0\0\0\0", '\u3587', new String(new char[1])).intern());
            if ((callback != null ? 1 : 0) != 0) {
                int next = opIndex + 59;
                opCounter = next % 128;
                if (next % 2 != 0) {
                    callback.onAdDismissedFullScreenContent();
                    try {
                        int trap = 25 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    callback.onAdDismissedFullScreenContent();
                }
            }
            int after = opCounter + 3;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 4 : 55) != 4) {
                return;
            }
            try {
                ((FullScreenCallbackProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the wrapped callback, possibly null. The counter arithmetic around it does not
         * change the value.
         */
        @Override
        public final Object getListener() {
            int next = opIndex + 107;
            opCounter = next % 128;
            int parity = next % 2;
            FullScreenContentCallback current = callback;
            int after = opCounter + 81;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int trap = 75 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes one of this class's encoded event names.
        private static String decode(String seed, int n, String encrypted, char i, String encoded) {
            Object encodedValue = encoded;
            Object encryptedValue = encrypted;
            Object seedValue = seed;
            // Only encoded is converted when non-null. firstKey must come from a non-null encoded
            // string, since a null array would fail at the clone below.
            if (encoded != null) {
                int next = opCounter + 15;
                opIndex = next % 128;
                int parity = next % 2;
                encodedValue = encoded.toCharArray();
                int after = opCounter + 81;
                opIndex = after % 128;
                if (after % 2 == 0) {
                }
            }
            char[] firstKey = (char[]) encodedValue;
            char[] secondKey = (char[]) (encrypted != null ? encrypted.toCharArray() : encryptedValue);
            char[] data = (char[]) (seed != null ? seed.toCharArray() : seedValue);
            // The clones keep the arrays from toCharArray separate from the tweaks below and from
            // the KeyMixer.mix calls, which receive only the copies.
            char[] mixedFirst = firstKey.clone();
            char[] mixedSecond = secondKey.clone();
            // The char argument is folded into slot 0 of the first key and n into slot 2 of the
            // second key. The first key therefore needs at least four chars, because (position +
            // 3) % 4 can reach index 3, and the second key at least three.
            mixedFirst[0] = (char) (i ^ mixedFirst[0]);
            // += on a char narrows the sum to 16 bits, so a large n such as -14357315 contributes
            // only its low 16 bits.
            mixedSecond[2] += (char) n;
            // The output has exactly as many chars as the seed; the two keys only mix and never
            // add characters.
            int length = data.length;
            char[] ret = new char[length];
            int position = 0;
            // The ternary is simply position < length.
            while ((position < length ? 0 : 1) != 1) {
                int next = opIndex + 21;
                opCounter = next % 128;
                if ((next % 2 != 0 ? 34 : 91) != 91) {
                    KeyMixer.mix(mixedFirst, mixedSecond, position);
                    ret[position] = (char) ((data[position] & mixedFirst[position / 2 - 5]) + longKey & intKey | charKey);
                    position += 43;
                    continue;
                }
                // Usual path: mix the keys for this position, then XOR the data char with
                // mixedFirst[(position + 3) % 4] and the three static keys. Position 0 reads
                // mixedFirst[3] and position 1 reads mixedFirst[0].
                KeyMixer.mix(mixedFirst, mixedSecond, position);
                ret[position] = (char) (data[position] ^ mixedFirst[(position + 3) % 4] ^ longKey ^ intKey ^ charKey);
                position++;
            }
            return new String(ret);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AppOpenAdLoadCallback so that each load result, whether an app-open-specific
     * callback or the generic onAdLoaded and onAdFailedToLoad, is reported to the bridge's
     * dispatch before it reaches the wrapped callback, if any. decodeString rebuilds the event
     * names from byteTable and the base values below.
     */
    class AppOpenCallbackProxy extends AppOpenAd.AppOpenAdLoadCallback implements CallbackMarker, ListenerHolder {
        private static int opCounter;
        private static short[] shortTable;
        private static int opIndex = 1;
        /**
         * Added to decodeString's length argument. A sum of -1, as from length -44, tells
         * decodeString to read the real count from a table.
         */
        private static int lengthBias = 43;
        /**
         * 338 entries. decodeString reads it at indexBase + index and walks backward from a
         * computed start.
         */
        private static byte[] byteTable = new byte[338];
        /**
         * Cancels the large index arguments: 1960132354 + (-1960132216) = 138 and 1960132354 +
         * (-1960132354) = 0, both inside byteTable.
         */
        private static int indexBase = 1960132354;
        /**
         * Added to decodeString's start argument to form the first output char.
         */
        private static int charBase = 1076672520;
        private GoogleAdsBridge outer = GoogleAdsBridge.this;
        private AppOpenAd.AppOpenAdLoadCallback callback;
        private EventListener2 context;

        /**
         * Generic success from the base load callback: reports the loaded ad to dispatch, then
         * forwards it when a callback is wrapped.
         */
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            int next = opCounter + 45;
            opIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                outer.dispatch(this, context, decodeString(-1960132216, (byte) 0, -1076672455, (short) -111, -44).intern(), ad);
                if ((callback != null ? 53 : 46) == 53) {
                    callback.onAdLoaded(ad);
                }
            } else {
                GoogleAdsBridge target = outer;
                EventListener2 eventContext = context;
                String event = decodeString(-1960132216, (byte) 0, -1076672455, (short) 88, 54).intern();
                Object[] arguments = new Object[1];
                arguments[1] = ad;
                target.dispatch(this, eventContext, event, arguments);
                if (callback != null) {
                    callback.onAdLoaded(ad);
                }
            }
            int after = opCounter + 55;
            opIndex = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Stores both references as given. Neither is checked, and a null callback only suppresses
         * forwarding.
         */
        public AppOpenCallbackProxy(AppOpenAd.AppOpenAdLoadCallback callback, EventListener2 context) {
            this.callback = callback;
            this.context = context;
        }

        /**
         * Dispatches the loaded AppOpenAd under its own event name, returns early when no callback
         * is wrapped, and otherwise forwards it.
         */
        @Override
        public void onAppOpenAdLoaded(AppOpenAd ad) {
            int next = opCounter + 63;
            opIndex = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 1) {
                GoogleAdsBridge target = outer;
                EventListener2 eventContext = context;
                String event = decodeString(-1960132354, (byte) 0, -1076672455, (short) 69, 37).intern();
                Object[] arguments = new Object[0];
                arguments[0] = ad;
                target.dispatch(this, eventContext, event, arguments);
                if ((callback != null ? 57 : 46) == 46) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(-1960132354, (byte) 0, -1076672455, (short) 67, -44).intern(), ad);
                if ((callback != null ? 0 : one) != 0) {
                    return;
                }
            }
            callback.onAppOpenAdLoaded(ad);
            int after = opCounter + 105;
            opIndex = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Integer error-code variant: always dispatches the code, then forwards it when a callback
         * exists. The counter step inside the if runs only when forwarding happens.
         */
        @Override
        public void onAppOpenAdFailedToLoad(int errcode) {
            int next = opIndex + 47;
            opCounter = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context, decodeString(-1960132315, (byte) 0, -1076672455, (short) -46, -44).intern(), errcode);
            if ((callback != null ? 35 : 2) != 2) {
                int after = opCounter + 73;
                opIndex = after % 128;
                int afterParity = after % 2;
                callback.onAppOpenAdFailedToLoad(errcode);
            }
        }

        /**
         * LoadAdError variant of the app-open failure: reports the error, then forwards it unless
         * the callback is null.
         */
        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError error) {
            int next = opIndex + 91;
            opCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            int zero = 0;
            if (parity != 0) {
                GoogleAdsBridge target = outer;
                EventListener2 eventContext = context;
                String event = decodeString(-1960132270, (byte) 1, -1076672455, (short) 67, 107).intern();
                Object[] arguments = new Object[0];
                arguments[0] = error;
                target.dispatch(this, eventContext, event, arguments);
                if ((callback == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(-1960132270, (byte) 0, -1076672455, (short) 121, -44).intern(), error);
                if ((callback == null ? 1 : zero) == 1) {
                    return;
                }
            }
            callback.onAppOpenAdFailedToLoad(error);
            int after = opCounter + 53;
            opIndex = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Generic load failure from the base callback, handled in the same dispatch-then-forward
         * order.
         */
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            int next = opIndex + 105;
            opCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                outer.dispatch(this, context, decodeString(-1960132184, (byte) 0, -1076672455, (short) 11, -44).intern(), error);
                if (callback == null) {
                    return;
                }
            } else {
                GoogleAdsBridge target = outer;
                EventListener2 eventContext = context;
                String event = decodeString(-1960132184, (byte) 0, -1076672455, (short) 107, 126).intern();
                Object[] arguments = new Object[1];
                arguments[1] = error;
                target.dispatch(this, eventContext, event, arguments);
                if ((callback != null ? 24 : 87) != 24) {
                    return;
                }
            }
            callback.onAdFailedToLoad(error);
            int after = opIndex + 95;
            opCounter = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped callback, possibly null. The two counter steps do not affect it.
         */
        @Override
        public final Object getListener() {
            int next = opCounter + 87;
            opIndex = next % 128;
            int parity = next % 2;
            AppOpenAd.AppOpenAdLoadCallback current = callback;
            int after = opCounter + 65;
            opIndex = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes one of this class's encoded event names.
        private static String decodeString(int index, byte mask, int start, short offset, int length) {
            StringBuilder builder = new StringBuilder();
            // count is the number of chars to emit: length 37 gives 80, length 54 gives 97, and
            // length -44 gives -1, the marker for reading the count from a table.
            int count = length + lengthBias;
            int fromTable;
            if ((count == -1 ? 52 : 45) != 45) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // fromTable is also remembered below, where it shifts the start position by one.
            if (fromTable != 0) {
                if ((byteTable != null ? 0 : 1) != 1) {
                    // Table-driven count: index -1960132216 reads byteTable[138] and adds
                    // lengthBias. The byte cast keeps the result within -128..127, and a result of
                    // zero or less emits nothing.
                    count = (byte) (byteTable[indexBase + index] + lengthBias);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBias);
                    int next = opCounter + 105;
                    opIndex = next % 128;
                    if (next % 2 == 0) {
                    }
                }
            }
            // When count is 0 or negative, nothing is appended and the result is empty.
            if (count > 0) {
                int next = opCounter + 37;
                opIndex = next % 128;
                int base;
                int adjust;
                if (next % 2 == 0) {
                    base = (index >>> count) % 3 - indexBase;
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                } else {
                    // Start reading at index + count - 2 + indexBase, plus 1 for a table count,
                    // and move one slot lower per char. With index -1960132354 and length 37,
                    // count is 80 and reading runs from slot 78 down to slot 0.
                    base = index + count - 2 + indexBase;
                    if (fromTable == 0) {
                        adjust = 0;
                    } else {
                        adjust = 1;
                    }
                }
                int position = base + adjust;
                // The first char comes from start + charBase alone, not from the table, so count
                // chars need only count - 1 table reads.
                char current = (char) (start + charBase);
                builder.append(current);
                for (int k = 1; (k < count ? 1 : 0) != 0; k++) {
                    int loopNext = opCounter + 39;
                    opIndex = loopNext % 128;
                    int loopParity = loopNext % 2;
                    int nextPosition;
                    short delta;
                    // byteTable is used whenever it is non-null; shortTable is consulted only
                    // otherwise.
                    if ((byteTable != null ? 1 : 0) != 0) {
                        byte[] bytes = byteTable;
                        nextPosition = position - 1;
                        delta = (byte) (bytes[position] + offset);
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        delta = (short) (shorts[position] + offset);
                    }
                    // Each later char adds (table value + offset) XOR mask to the previous char,
                    // so the output is a running sum that wraps modulo 65536 through the char
                    // narrowing.
                    current += delta ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Implements RewardedVideoAdListener directly and handles each of its eight callbacks the same
     * way: dispatch an event named by decrypt, then forward to the wrapped listener when it is
     * non-null. getListener returns that listener.
     */
    class RewardedVideoListenerProxy implements RewardedVideoAdListener, CallbackMarker, ListenerHolder {
        private static int opIndex = 1;
        /**
         * Passed to BitShuffler.shuffle, and multiplied by position in decrypt's XOR step.
         */
        private static long shuffleKey = 5922514785952115967L;
        private static int opCounter;
        private GoogleAdsBridge outer = GoogleAdsBridge.this;
        /**
         * May be null; callbacks then stop after dispatch.
         */
        private RewardedVideoAdListener listener;
        private EventListener2 context;

        public RewardedVideoListenerProxy(RewardedVideoAdListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Both parity branches dispatch the same event and return when no listener is wrapped.
         * Only then is onRewardedVideoAdLoaded forwarded.
         */
        @Override
        public void onRewardedVideoAdLoaded() {
            int next = opIndex + 77;
            opCounter = next % 128;
            int branch = next % 2 != 0 ? 52 : 76;
            int zero = 0;
            if (branch != 52) {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener != null ? 81 : 80) != 81) {
                    return;
                }
            }
            int after = opIndex + 21;
            opCounter = after % 128;
            int afterParity = after % 2;
            listener.onRewardedVideoAdLoaded();
        }

        /**
         * Dispatches the opened event, then forwards it when a listener is present.
         */
        @Override
        public void onRewardedVideoAdOpened() {
            int next = opIndex + 125;
            opCounter = next % 128;
            int branch = next % 2 != 0 ? 57 : 71;
            int one = 1;
            if (branch != 71) {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int after = opCounter + 85;
            opIndex = after % 128;
            int afterParity = after % 2;
            listener.onRewardedVideoAdOpened();
        }

        /**
         * Dispatches unconditionally and forwards only for a non-null listener; 98 versus 4 is
         * just a null check.
         */
        @Override
        public void onRewardedVideoStarted() {
            int next = opIndex + 3;
            opCounter = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    decrypt(new String(new char[4]))
                    .intern());
            if ((listener != null ? 98 : 4) == 98) {
                listener.onRewardedVideoStarted();
            }
            int after = opCounter + 59;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 60 : 62) != 62) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Both parity branches dispatch the closed event and forward it when a listener exists, so
         * the parity changes no visible result.
         */
        @Override
        public void onRewardedVideoAdClosed() {
            int next = opCounter + 23;
            opIndex = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onRewardedVideoAdClosed();
                }
            } else {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener != null ? 29 : 97) == 29) {
                    listener.onRewardedVideoAdClosed();
                }
            }
            int after = opIndex + 41;
            opCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * The RewardItem goes both to dispatch and to the wrapped listener, in that order.
         */
        @Override
        public void onRewarded(RewardItem reward) {
            int next = opCounter + 69;
            opIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    decrypt(new String(new char[4]))
                    .intern(), reward);
            if ((listener != null ? 52 : 70) == 52) {
                listener.onRewarded(reward);
                int inner = opIndex + 87;
                opCounter = inner % 128;
                if (inner % 2 != 0) {
                }
            }
            int after = opIndex + 97;
            opCounter = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Dispatches the left-application event, then forwards it unless the listener is null.
         */
        @Override
        public void onRewardedVideoAdLeftApplication() {
            int next = opIndex + 53;
            opCounter = next % 128;
            if ((next % 2 != 0 ? 66 : 13) != 13) {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener != null ? 42 : 19) == 19) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onRewardedVideoAdLeftApplication();
            int after = opCounter + 117;
            opIndex = after % 128;
            if (after % 2 == 0) {
            }
        }

        /**
         * The error code is forwarded to the wrapped listener but is not among the values passed
         * to dispatch.
         */
        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            int next = opIndex + 11;
            opCounter = next % 128;
            int parity = next % 2;
            int marker = 68;
            if ((parity != 0 ? 68 : 9) != 9) {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context,
                        decrypt(new String(new char[4]))
                        .intern());
                if ((listener == null ? 77 : marker) == 77) {
                    return;
                }
            }
            int before = opCounter + 75;
            opIndex = before % 128;
            int beforeParity = before % 2;
            listener.onRewardedVideoAdFailedToLoad(errorCode);
            int after = opCounter + 117;
            opIndex = after % 128;
            if (after % 2 == 0) {
            }
        }

        /**
         * Dispatches the completed event, then forwards it when a listener is wrapped.
         */
        @Override
        public void onRewardedVideoCompleted() {
            int next = opIndex + 121;
            opCounter = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    decrypt(new String(new char[4]))
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                int after = opIndex + 123;
                opCounter = after % 128;
                if ((after % 2 != 0 ? 36 : 17) != 17) {
                    listener.onRewardedVideoCompleted();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onRewardedVideoCompleted();
                }
            }
        }

        /**
         * Returns the wrapped listener, possibly null. The counter arithmetic does not change it.
         */
        @Override
        public final Object getListener() {
            int next = opIndex + 47;
            opCounter = next % 128;
            int parity = next % 2;
            RewardedVideoAdListener current = this.listener;
            int after = opCounter + 123;
            opIndex = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes one of this class's encoded event names.
        private static String decrypt(String encrypted) {
            Object value = encrypted;
            int next = opIndex + 17;
            opCounter = next % 128;
            convert: {
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    int marker;
                    try {
                        ((RewardedVideoListenerProxy) null).superHashCode();
                        marker = encrypted != null ? 25 : 67;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 25) {
                        break convert;
                    }
                } else if (encrypted == null) {
                    break convert;
                }
                int before = opCounter + 51;
                opIndex = before % 128;
                int beforeParity = before % 2;
                value = encrypted.toCharArray();
                int after = opCounter + 67;
                opIndex = after % 128;
                int afterParity = after % 2;
            }
            char[] a = (char[]) value;
            // shuffle, keyed by shuffleKey, produces the working array. Its first four chars then
            // act as a repeating key.
            char[] chars = BitShuffler.shuffle(shuffleKey, a);
            for (int i = 4; (i < chars.length ? 1 : 0) != 0; i++) {
                int loopNext = opIndex + 109;
                opCounter = loopNext % 128;
                int loopParity = loopNext % 2;
                // For each i from 4 on, XOR with chars[i % 4] and the low 16 bits of (i - 4) *
                // shuffleKey. At i = 4 the product is zero; at i = 5, chars[1] and shuffleKey
                // itself are used. The first four chars are never rewritten.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * shuffleKey);
            }
            // The four key chars are left out of the result, so the shuffled array needs at least
            // four chars or the String constructor throws.
            String result = new String(chars, 4, chars.length - 4);
            int last = opCounter + 77;
            opIndex = last % 128;
            int lastParity = last % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Extends AdListener and overrides seven of its callbacks, each dispatching a decoded event
     * name before forwarding to the wrapped listener. Callbacks it does not override run only
     * AdListener's own code and reach neither dispatch nor the wrapped listener.
     */
    class AdListenerProxy extends AdListener implements CallbackMarker, ListenerHolder {
        private static int opIndex = 1;
        /**
         * Subtracted from every char in extract after that call's extra is added, so the net shift
         * is extra - 99; extra 196 raises each char by 97.
         */
        private static int charShift = 99;
        private static int opCounter;
        private GoogleAdsBridge outer = GoogleAdsBridge.this;
        private AdListener listener;
        private EventListener2 context;

        public AdListenerProxy(AdListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatches the closed event, then forwards it when a listener is wrapped.
         */
        @Override
        public void onAdClosed() {
            int next = opIndex + 33;
            opCounter = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    extract(new String(new char[21]),
                    3, true, 21, 196).intern());
            if ((listener != null ? 74 : 20) == 74) {
                int after = opCounter + 89;
                opIndex = after % 128;
                if ((after % 2 != 0 ? 66 : 89) != 66) {
                    listener.onAdClosed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdClosed();
                }
            }
        }

        /**
         * Integer-code variant: reports errorCode along with the event name, then forwards the
         * code unless no listener is wrapped.
         */
        @Override
        public void onAdFailedToLoad(int errorCode) {
            int next = opIndex + 87;
            opCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                outer.dispatch(this, this.context,
                        extract(new String(new char[27]),
                        22, true, 27, 195).intern(), errorCode);
                if (listener == null) {
                    return;
                }
            } else {
                GoogleAdsBridge target = outer;
                EventListener2 eventContext = this.context;
                String event = extract(new String(new char[60]),
                        86, false, 60, 29928).intern();
                Object[] arguments = new Object[1];
                arguments[1] = errorCode;
                target.dispatch(this, eventContext, event, arguments);
                if (listener == null) {
                    return;
                }
            }
            int after = opCounter + 117;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 24 : 5) != 5) {
                listener.onAdFailedToLoad(errorCode);
                try {
                    int trap = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdFailedToLoad(errorCode);
            }
        }

        /**
         * LoadAdError variant: the error object is passed to dispatch and then to the listener if
         * present.
         */
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            int next = opIndex + 39;
            opCounter = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    extract(new String(new char[38]),
                    6, false, 38, 196).intern(), error);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onAdFailedToLoad(error);
            }
            int after = opIndex + 55;
            opCounter = after % 128;
            if ((after % 2 != 0 ? 93 : 44) != 44) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Dispatches before any counter step, then forwards the left-application event to a
         * non-null listener.
         */
        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context,
                    extract(new String(new char[30]),
                    5, false, 30, 198).intern());
            if ((listener != null ? 27 : 5) == 27) {
                int next = opIndex + 81;
                opCounter = next % 128;
                int parity = next % 2;
                listener.onAdLeftApplication();
            }
            int after = opCounter + 103;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 41 : 30) != 30) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * The notify block holds the dispatch and the forwarding. Leaving it early when no
         * listener is wrapped still runs the counter update after it.
         */
        @Override
        public void onAdOpened() {
            int next = opIndex + 113;
            opCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            notify: {
                if ((parity != 0 ? 1 : 0) != 0) {
                    outer.dispatch(this, context,
                            extract(new String(new char[125]),
                            121, true, 125, 28530).intern());
                    if ((listener == null ? 0 : one) == 0) {
                        break notify;
                    }
                } else {
                    outer.dispatch(this, context,
                            extract(new String(new char[21]),
                            19, false, 21, 196).intern());
                    if (listener == null) {
                        break notify;
                    }
                }
                int inner = opCounter + 25;
                opIndex = inner % 128;
                if ((inner % 2 == 0 ? 45 : 38) != 45) {
                    listener.onAdOpened();
                } else {
                    listener.onAdOpened();
                    try {
                        int trap = 30 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = opIndex + 33;
            opCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    int trap = 15 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Dispatches the loaded event with no extra arguments, then forwards when a listener
         * exists.
         */
        @Override
        public void onAdLoaded() {
            int next = opIndex + 111;
            opCounter = next % 128;
            int parity = next % 2;
            GoogleAdsBridge target = outer;
            EventListener2 eventContext = this.context;
            String event = extract(new String(new char[21]),
                    12, true, 21, 195).intern();
            int zero = 0;
            target.dispatch(this, eventContext, event);
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAdLoaded();
            }
            int after = opCounter + 25;
            opIndex = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Uses opCounter first, then dispatches the impression and forwards it to a non-null
         * listener.
         */
        @Override
        public void onAdImpression() {
            int next = opCounter + 93;
            opIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context,
                    extract(new String(new char[25]),
                    9, false, 25, 199).intern());
            if ((listener != null ? 71 : 41) == 71) {
                listener.onAdImpression();
            }
            int after = opIndex + 17;
            opCounter = after % 128;
            if ((after % 2 != 0 ? 36 : 42) != 42) {
                try {
                    int trap = 11 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Both branches read the same field, so the result is always the wrapped listener,
         * possibly null.
         */
        @Override
        public final Object getListener() {
            int next = opCounter + 23;
            opIndex = next % 128;
            AdListener current;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    ((AdListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes one of this class's encoded event names.
        private static String extract(String encrypted, int shift, boolean shouldReverse, int size, int extra) {
            int next = opCounter + 31;
            opIndex = next % 128;
            int parity = next % 2;
            int position = 0;
            // encrypted must be non-null and hold at least size chars, since the loop reads a[0]
            // to a[size - 1].
            char[] a = (char[]) ((encrypted != null ? 1 : 0) != 0 ? encrypted.toCharArray() : encrypted);
            char[] chars = new char[size];
            for (int i = 0; i < size; i++) {
                int loopNext = opCounter + 57;
                opIndex = loopNext % 128;
                int loopParity = loopNext % 2;
                // Each char becomes a[i] + extra - charShift, narrowed to 16 bits; extra 195 gives
                // a net +96.
                chars[i] = (char) (a[i] + extra);
                chars[i] -= charShift;
            }
            // Rotates left by shift: the rest move to the front and the first shift chars go to
            // the end, so ABCDE with shift 2 becomes CDEAB. shift must not exceed size.
            if (shift > 0) {
                char[] copy = new char[size];
                System.arraycopy(chars, 0, copy, 0, size);
                int rest = size - shift;
                System.arraycopy(copy, 0, chars, rest, shift);
                System.arraycopy(copy, shift, chars, 0, rest);
                int after = opIndex + 55;
                opCounter = after % 128;
                int afterParity = after % 2;
            }
            char[] ret;
            // When shouldReverse is true, the rotated chars are copied backward into a new array,
            // so CDEAB becomes BAEDC; otherwise they are returned in place.
            if ((shouldReverse ? 48 : 0) != 48) {
                ret = chars;
            } else {
                int before = opIndex + 115;
                opCounter = before % 128;
                int beforeParity = before % 2;
                ret = new char[size];
                int last = opCounter + 85;
                opIndex = last % 128;
                if (last % 2 == 0) {
                }
                for (; position < size; position++) {
                    ret[position] = chars[size - position - 1];
                }
            }
            return new String(ret);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass hashCode; the same helper appears in each inner proxy class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
