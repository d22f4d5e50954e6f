/*
 * Connects the Flurry ads SDK to the BridgeHandler framework. It resolves Flurry class names to
 * Class objects, registers named handlers that wrap caller-supplied Flurry listeners, and offers
 * static helpers that read values from Flurry ad objects or turn names into Flurry enum constants.
 * Each inner wrapper keeps an app listener and an EventListener2 session. On each callback it
 * first reports the event through the adapter's dispatch, with a decoded method name and the
 * callback arguments, and then forwards to the wrapped listener when that listener is not null.
 * Most methods read and rewrite the static step counters as they run, and each inner class keeps
 * its own set.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdapter extends BridgeHandler {

    /**
     * The two step counters are shared by every static and instance method of the outer class.
     * Each update takes the other counter plus a constant, modulo 128, so both stay in 0..127. The
     * parity locals computed from them are mostly not read afterwards.
     */
    static int counter = 1;
    static int secondCounter = 0;
    /**
     * Holds exactly 1037 chars. decodeString reads decodeTable[offset + j] for j below length, so
     * every caller's offset plus length must be at most 1037. The last slice in use is offset 1031
     * with length 6, which ends exactly at 1037. The slices used by the enum and handler-key
     * lookups sit back to back, for example 952+27=979, 979+10=989 and 989+13=1002.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by each char's position inside decodeString. Only the low 16 bits of each product
     * survive the char cast there.
     */
    private static long decodeSeed;

    static {
        try {
            char[] out = new char[1037];
            // getBytes gives 2*1037 bytes. asCharBuffer reads them as big-endian pairs, the
            // ByteBuffer default, and fills exactly 1037 chars, one per pair. The named charset
            // can raise the checked UnsupportedEncodingException, which is why the block is
            // wrapped in try.
            ByteBuffer.wrap(new String(new char[2 * 1037]).getBytes("ISO-8859-1")).asCharBuffer().get(out, 0, 1037);
            decodeTable = out;
            decodeSeed = 7984355663661846290L;
        } catch (Throwable t) {
            // rethrow lets the original throwable leave the static block unchanged. Any failure
            // here makes class initialization fail, so the JVM reports an
            // ExceptionInInitializerError and every later use of FlurryAdapter fails as well.
            throw rethrow(t);
        }
    }

    /**
     * A package-level entry point to the private isVideoAd, with a counter update before and
     * after. A null ad throws NullPointerException from inside isVideoAd.
     */
    static boolean access$8300(FlurryAdNative ad) {
        int entryStep = secondCounter + 51;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean videoAd = isVideoAd(ad);
        int exitStep = counter + 71;
        secondCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return videoAd;
    }

    /**
     * Passes tag and agent unchanged to BridgeHandler; this class adds no instance state of its
     * own.
     */
    public FlurryAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public final String getDefaultName() {
        // Starts from the Flurry release version string that getName2 returns.
        String version = getName2();
        // The pattern is compiled again on every call, and m.matches() below requires the whole
        // version string to fit it, not just a substring.
        Pattern p = Pattern.compile(decodeString(13, '\u3e97', 0).intern());
        Matcher m = p.matcher(version);

        if (m.matches()) {
            // Group 1 can be null if that group did not take part in the match; TextUtils.isEmpty
            // treats null as empty, so that case skips the rewrite and returns null.
            String majMin = m.group(1);
            // The digit rewrite runs only when UsLocaleCheck.isUsLocale() returns false, so under
            // that check's US result the captured text is returned unchanged.
            if (!TextUtils.isEmpty(majMin) && !UsLocaleCheck.isUsLocale()) {
                char[] majMinCharArray = majMin.toCharArray();
                StringBuilder sb = new StringBuilder();
                for (char c : majMinCharArray) {
                    int loopStep = secondCounter + 125;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Non-digits are copied as they are. Digits from any Unicode script are
                    // replaced by their numeric value, so Arabic-Indic "٧.٢" becomes "7.2" while
                    // "7.2" stays "7.2".
                    if (!Character.isDigit(c)) {
                        sb.append(c);
                    } else {
                        // getNumericValue returns an int, and StringBuilder.append(int) writes its
                        // decimal text, so every decimal digit becomes one ASCII digit.
                        sb.append(Character.getNumericValue(c));
                    }
                }
                majMin = sb.toString();
                int afterStep = counter + 113;
                secondCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int exitStep = secondCounter + 17;
            counter = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    int crash = 64 / 0;
                    return majMin;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return majMin;
        }

        // A version string that does not match the pattern, including an empty one, gives null
        // rather than a partial result.
        return null;
    }

    @Override
    public final String getName2() {
        int entryStep = counter + 75;
        secondCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        String releaseVersion;
        if ((entryParity != 0 ? 0 : 1) != 0) {
            // Both branches read the same FlurryAgent.getReleaseVersion() value; only the counter
            // handling differs.
            releaseVersion = FlurryAgent.getReleaseVersion();
        } else {
            releaseVersion = FlurryAgent.getReleaseVersion();
            try {
                ((FlurryAdapter) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int exitStep = secondCounter + 25;
        counter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return releaseVersion;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return releaseVersion;
    }

    /**
     * Resolves a class name in two stages. The first switch selects a case by String.hashCode and
     * then confirms with equals, so a different name with the same hash falls to -1; the confirmed
     * case sets an index. The second switch turns that index into a Flurry or wrapper Class. An
     * unknown name returns null, and a null name throws NullPointerException at hashCode.
     */
    @Override
    final Class findClassInternal(String className) {
        int hashCode = className.hashCode();
        int one = 1;
        // Starts at 0, and case 14548751 relies on that: its match leaves index at 0, which the
        // second switch maps to FlurryFullscreenTakeoverActivity.
        int index = 0;
        switch (hashCode) {
            case -1857627431:
                {
                    // Written as a ternary with sentinel values, but the rule is the same as the
                    // other cases: a mismatch gives -1 and a match gives 9, which resolves to
                    // FlurryAdBanner.
                    if ((className.equals(decodeString(14, '\0', 254).intern()) ? 79 : 7) != 79) {
                        index = -1;
                        break;
                    }
                    int step = counter + 117;
                    secondCounter = step % 128;
                    int parity = step % 2;
                    index = 9;
                    break;
                }
            case -1833880442:
                if (className.equals(decodeString(24, '\u6442', 538).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1693513332:
                if (className.equals(decodeString(19, '\u7da5', 352).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1513903164:
                // The test is inverted. A mismatch sets index to 1 and so ends at -1, while a
                // match keeps 0 and is turned into 13, which resolves to FlurryAdNative.
                if (!className.equals(decodeString(14, '\0', 338).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1307213243:
                if (className.equals(decodeString(51, '\u9b64', 45).intern())) {
                    int step = counter + 85;
                    secondCounter = step % 128;
                    int parity = step % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1050357608:
                if ((className.equals(decodeString(22, '\u22f6', 394).intern()) ? 70 : 63) != 70) {
                    index = -1;
                    break;
                }
                index = 16;
                break;
            case -460046995:
                if (className.equals(decodeString(21, '\ue664', 96).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -87188927:
                if (className.equals(decodeString(21, '\0', 562).intern())) {
                    int step = counter + 117;
                    secondCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 126;
                        break;
                    }
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 14548751:
                if (className.equals(decodeString(32, '\0', 13).intern())) {
                    break;
                }
                index = -1;
                break;
            case 37709542:
                // A match marks index 1 only as a flag; it is immediately replaced by 15, which
                // resolves to FlurryAdNativeAssetType.
                if (className.equals(decodeString(23, '\0', 371).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case 87195291:
                if (className.equals(decodeString(24, '\0', 484).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 21;
                break;
            case 521920656:
                if (className.equals(decodeString(16, '\0', 228).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 551798639:
                if (className.equals(decodeString(19, '\0', 448).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 735472027:
                // Same inverted form as case -1513903164: a match leaves index at 0 and becomes 17
                // for FlurryAgent, and a mismatch becomes -1.
                if (!className.equals(decodeString(11, '\0', 416).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 870718125:
                if (className.equals(decodeString(22, '\0', 268).intern())) {
                    int step = secondCounter + 65;
                    counter = step % 128;
                    int parity = step % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 909025271:
                if (className.equals(decodeString(40, '\u0984', 117).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1201456731:
                if (className.equals(decodeString(30, '\0', 508).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1213505482:
                if (className.equals(decodeString(20, '\uce2b', 157).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1321485038:
                if (className.equals(decodeString(12, '\0', 216).intern())) {
                    int step = secondCounter + 49;
                    counter = step % 128;
                    int parity = step % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1639770386:
                if (className.equals(decodeString(10, '\u0c68', 244).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1676086208:
                // The local one stands for 1, so a mismatch gives -1 and a match gives 18, which
                // resolves to FlurryInstallReceiver.
                if ((className.equals(decodeString(21, '\0', 427).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 18;
                break;
            case 1750830317:
                if (className.equals(decodeString(28, '\0', 310).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1811858432:
                if (className.equals(decodeString(39, '\0', 177).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2054327577:
                if (className.equals(decodeString(20, '\ucabf', 290).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 2100296341:
                // The ternary yields 29 on a match and 86 otherwise, so only a match reaches index
                // 20, which resolves to FlurryAdErrorType.
                if ((className.equals(decodeString(17, '\0', 467).intern()) ? 29 : 86) != 86) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed cannot name a known class, so equals is not called at all.
            default:
                index = -1;
                break;
        }
        switch (index) {
            // Indices 0 and 1 come from two different names, and both resolve to the same
            // full-screen activity class. Indices 2/3 and 4/5 pair up in the same way.
            case 0:
            case 1:
                return FlurryFullscreenTakeoverActivity.class;
            case 2:
            case 3:
                return FlurryBrowserActivity.class;
            case 4:
            case 5:
                return FlurryTileAdActivity.class;
            case 6:
                return FlurryAdSize.class;
            case 7:
                return FlurryAdSettings.class;
            case 8:
                return AdCreative.class;
            case 9:
                return FlurryAdBanner.class;
            case 10:
                return FlurryAdBannerListener.class;
            case 11:
                return FlurryAdInterstitial.class;
            case 12:
                return FlurryAdInterstitialListener.class;
            case 13:
                return FlurryAdNative.class;
            case 14:
                return FlurryAdNativeAsset.class;
            case 15:
                return FlurryAdNativeAssetType.class;
            case 16:
                return FlurryAdNativeListener.class;
            case 17:
                return FlurryAgent.class;
            case 18:
                return FlurryInstallReceiver.class;
            case 19:
                return FlurryAgentListener.class;
            case 20:
                return FlurryAdErrorType.class;
            // Indices 21 to 24 return this file's own listener wrappers, so callers can look up
            // the wrapper types by name just as they look up Flurry types.
            case 21:
                return BannerAdListener2.class;
            case 22:
                return InterstitialAdListener2.class;
            case 23:
                return NativeAdListener2.class;
            case 24:
                return SessionListener.class;
            // Reached for index -1, meaning no known name matched.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap of four named handlers on every call. Each handler casts args.get(0) to
     * one Flurry listener type and wraps it, together with the caller's session, through one of
     * the access$ factories. An empty args list throws IndexOutOfBoundsException, and an argument
     * of the wrong type throws ClassCastException. A null first argument is allowed, because each
     * wrapper checks its listener for null before forwarding.
     */
    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        Map<String, BridgeHandler.Handler> handlers = new HashMap<>();
        int zero = 0;
        // A local copy of this that the anonymous Handler classes capture, so every wrapper they
        // build is bound to this adapter instance.
        FlurryAdapter adapter = this;
        // The four keys are decoded from consecutive table slices (856+30=886, 886+36=922,
        // 922+30=952). They must match the names that callers of the BridgeHandler map look up.
        handlers.put(decodeString(30, '\u2d25', 856).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Banner handler: wraps a FlurryAdBannerListener in a BannerAdListener2.
                return FlurryAdapter.access$25900(adapter, (FlurryAdBannerListener) args.get(0), session);
            }
        });
        handlers.put(decodeString(36, '\u5e94', 886).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Interstitial handler: wraps a FlurryAdInterstitialListener in an
                // InterstitialAdListener2.
                return FlurryAdapter.access$26000(adapter, (FlurryAdInterstitialListener) args.get(0), session);
            }
        });
        handlers.put(decodeString(30, '\u8587', 922).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Native handler: wraps a FlurryAdNativeListener in a NativeAdListener2.
                return FlurryAdapter.access$26800(adapter, (FlurryAdNativeListener) args.get(0), session);
            }
        });
        handlers.put(decodeString(27, '\uc489', 952).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> args, EventListener2 session) {
                // Session handler: wraps a FlurryAgentListener in a SessionListener.
                return FlurryAdapter.access$27000(adapter, (FlurryAgentListener) args.get(0), session);
            }
        });

        int exitStep = secondCounter + 43;
        counter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return handlers;
    }

    /**
     * Returns FlurryAdNative.isVideoAd() with no change; a null ad throws NullPointerException.
     */
    private static boolean isVideoAd(FlurryAdNative ad) {
        int entryStep = secondCounter + 37;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean ret = ad.isVideoAd();

        int exitStep = counter + 17;
        secondCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return ret;
    }

    /**
     * Maps a size name to a FlurryAdSize constant, using a hashCode check followed by equals. A
     * confirmed index of 0 gives BANNER_TOP, 1 gives BANNER_BOTTOM and 2 gives FULLSCREEN, and any
     * other name gives null. The declared return type is the raw Enum, so callers must cast the
     * result to FlurryAdSize. A null name throws NullPointerException.
     */
    static Enum access$8600(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -1860931938) {
            if (hashCode != -545295966) {
                if (hashCode == 595158971 && name.equals(decodeString(10, '\0', 1002).intern())) {
                    int step = secondCounter + 121;
                    counter = step % 128;
                    if ((step % 2 == 0 ? 17 : 99) != 17) {
                        index = 2;
                    } else {
                        index = 4;
                    }
                }
            } else if ((name.equals(decodeString(10, '\0', 979).intern()) ? 0 : 1) != 1) {
                int step = counter + 125;
                secondCounter = step % 128;
                int parity = step % 2;
                index = 0;
            }
        } else if ((name.equals(decodeString(13, '\0', 989).intern()) ? 0 : 1) != 1) {
            index = 1;
        }
        // The nested != tests act as a switch: index 0 falls through to BANNER_TOP at the end, 1
        // to BANNER_BOTTOM, 2 to FULLSCREEN, and anything else to null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    int step = secondCounter + 63;
                    counter = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return null;
                    }
                    try {
                        int crash = 67 / 0;
                        return null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return FlurryAdSize.FULLSCREEN;
            }
            FlurryAdSize size = FlurryAdSize.BANNER_BOTTOM;
            int step = counter + 21;
            secondCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return size;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return size;
        }
        return FlurryAdSize.BANNER_TOP;
    }

    /**
     * Returns AdCreative.getFormat() as it is, with a counter update before and after.
     */
    static String access$12600(AdCreative creative) {
        int entryStep = counter + 113;
        secondCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        String format = creative.getFormat();
        int exitStep = secondCounter + 105;
        counter = exitStep % 128;
        int exitParity = exitStep % 2;
        return format;
    }

    /**
     * Returns the ad space name of a banner as Flurry reports it.
     */
    static String access$14100(FlurryAdBanner banner) {
        int entryStep = secondCounter + 53;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        String adSpace = banner.getAdSpace();
        int exitStep = counter + 117;
        secondCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return adSpace;
    }

    /**
     * Installs the listener on the banner; both parity branches make the same setListener call.
     */
    static void access$14900(FlurryAdBanner banner, FlurryAdBannerListener listener) {
        int step = secondCounter + 61;
        counter = step % 128;
        if ((step % 2 == 0 ? 72 : 88) != 72) {
            banner.setListener(listener);
        } else {
            banner.setListener(listener);
            try {
                ((FlurryAdapter) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * Returns the ad space of an interstitial; the value itself does not depend on the counters.
     */
    static String access$18100(FlurryAdInterstitial interstitial) {
        int entryStep = secondCounter + 113;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        String adSpace = interstitial.getAdSpace();
        int exitStep = counter + 25;
        secondCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 99 : 27) != 99) {
            return adSpace;
        }
        try {
            int crash = 6 / 0;
            return adSpace;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Sets the interstitial's listener. The counter parity only picks which of two equivalent
     * setListener branches runs.
     */
    static void access$18200(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
        int entryStep = counter + 3;
        secondCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        if ((entryParity != 0 ? 1 : 0) != 0) {
            interstitial.setListener(listener);
            try {
                int crash = 6 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            interstitial.setListener(listener);
        }
        int exitStep = counter + 87;
        secondCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Returns the ad space of a native ad. Both counter writes go to secondCounter, so counter is
     * not changed here.
     */
    static String access$18300(FlurryAdNative ad) {
        int entryStep = counter + 49;
        secondCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        String adSpace = ad.getAdSpace();
        int exitStep = counter + 113;
        secondCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return adSpace;
    }

    /**
     * Installs a listener on a native ad; both branches make the same setListener call.
     */
    static void access$18900(FlurryAdNative ad, FlurryAdNativeListener listener) {
        int step = secondCounter + 47;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            ad.setListener(listener);
        } else {
            ad.setListener(listener);
            try {
                int crash = 67 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * Returns the raw asset List straight from FlurryAdNative.getAssetList().
     */
    static List access$19900(FlurryAdNative ad) {
        int step = counter + 115;
        secondCounter = step % 128;
        List assetList;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            assetList = ad.getAssetList();
            try {
                int crash = 75 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            assetList = ad.getAssetList();
        }
        return assetList;
    }

    /**
     * Returns a native asset's name, which callers can match against asset names.
     */
    static String access$21000(FlurryAdNativeAsset asset) {
        int entryStep = counter + 79;
        secondCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        String name = asset.getName();
        int exitStep = counter + 75;
        secondCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return name;
    }

    /**
     * Returns a native asset's value string.
     */
    static String access$23700(FlurryAdNativeAsset asset) {
        int step = secondCounter + 95;
        counter = step % 128;
        String value;
        if ((step % 2 == 0 ? 36 : 10) != 10) {
            value = asset.getValue();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            value = asset.getValue();
        }
        return value;
    }

    /**
     * Returns a native asset's type; callers can compare it with the constants that access$25300
     * returns.
     */
    static FlurryAdNativeAssetType access$24500(FlurryAdNativeAsset asset) {
        int entryStep = secondCounter + 17;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        FlurryAdNativeAssetType type = asset.getType();
        int exitStep = counter + 75;
        secondCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 59 : 33) != 59) {
            return type;
        }
        try {
            int crash = 85 / 0;
            return type;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Maps a name to FlurryAdNativeAssetType. A confirmed index of 0 gives IMAGE, 1 gives TEXT,
     * and any other name gives null, returned as a raw Enum. Only two hash values are checked, so
     * every other name returns null without calling equals.
     */
    static Enum access$25300(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int zero = 0;
        if (hashCode != 2571565) {
            // The 5-char slice at 1012 is tried only when the hash equals 69775675, and it leads
            // to IMAGE.
            if (hashCode == 69775675 && name.equals(decodeString(5, '\u2def', 1012).intern())) {
                int step = counter + 21;
                secondCounter = step % 128;
                int parity = step % 2;
                int nextStep = secondCounter + 61;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {}
                index = 0;
            }
        } else if ((name.equals(decodeString(4, '\ua0b4', 1017).intern()) ? 1 : zero) != 0) {
            index = 1;
        }
        if (index != 0) {
            if (index != 1) {
                int step = secondCounter + 75;
                counter = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((FlurryAdapter) null).superHashCode();
                        return null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return null;
            }
            return FlurryAdNativeAssetType.TEXT;
        }
        return FlurryAdNativeAssetType.IMAGE;
    }

    /**
     * Maps an error name to FlurryAdErrorType through three hash checks, each confirmed with
     * equals. A confirmed index of 0 gives CLICK, 1 gives FETCH and 2 gives RENDER, and anything
     * else gives null as a raw Enum. The three 5-, 5- and 6-char slices at 1021, 1026 and 1031 end
     * the shared table.
     */
    static Enum access$25500(String name) {
        int entryStep = secondCounter + 107;
        counter = entryStep % 128;
        int entryParity = entryStep % 2;
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -1881262698) {
            if (hashCode != 64212328) {
                if (hashCode == 66784922 && (name.equals(decodeString(5, '\0', 1026).intern()) ? 0 : 1) != 1) {
                    int step = secondCounter + 1;
                    counter = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                }
            } else if (name.equals(decodeString(5, '\u9d1f', 1021).intern())) {
                int step = counter + 69;
                secondCounter = step % 128;
                int parity = step % 2;
                index = 0;
            }
        } else if (name.equals(decodeString(6, '\u7a36', 1031).intern())) {
            int step = counter + 103;
            secondCounter = step % 128;
            int parity = step % 2;
            index = 2;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return FlurryAdErrorType.RENDER;
            }
            FlurryAdErrorType type = FlurryAdErrorType.FETCH;
            int step = counter + 27;
            secondCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    int crash = 76 / 0;
                    return type;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return type;
        }
        return FlurryAdErrorType.CLICK;
    }

    /**
     * Builds a BannerAdListener2 whose enclosing instance is the given adapter, so its dispatch
     * calls go to that adapter and not to whichever adapter called this method.
     */
    static BannerAdListener2 access$25900(FlurryAdapter adapter, FlurryAdBannerListener listener, EventListener2 session) {
        BannerAdListener2 wrapper = adapter.new BannerAdListener2(listener, session);
        int step = secondCounter + 69;
        counter = step % 128;
        if ((step % 2 == 0 ? 83 : 28) != 28) {
            try {
                int crash = 17 / 0;
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Builds an InterstitialAdListener2 bound to the given adapter and session.
     */
    static InterstitialAdListener2 access$26000(FlurryAdapter adapter, FlurryAdInterstitialListener listener, EventListener2 session) {
        InterstitialAdListener2 wrapper = adapter.new InterstitialAdListener2(listener, session);
        int step = secondCounter + 29;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 84) != 84) {
            try {
                ((FlurryAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return wrapper;
    }

    /**
     * Builds a NativeAdListener2 bound to the given adapter and session.
     */
    static NativeAdListener2 access$26800(FlurryAdapter adapter, FlurryAdNativeListener listener, EventListener2 session) {
        NativeAdListener2 wrapper = adapter.new NativeAdListener2(listener, session);
        int step = counter + 35;
        secondCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int crash = 39 / 0;
            return wrapper;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Builds a SessionListener bound to the given adapter and session; the counter update does not
     * affect the result.
     */
    static SessionListener access$27000(FlurryAdapter adapter, FlurryAgentListener listener, EventListener2 session) {
        SessionListener wrapper = adapter.new SessionListener(listener, session);
        int step = secondCounter + 17;
        counter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the shared table; each char is XORed with a position-scaled seed and the key.
    private static String decodeString(int length, char key, int offset) {
        int entryStep = secondCounter + 1;
        counter = entryStep % 128;
        char[] chars;
        int start;
        if ((entryStep % 2 == 0 ? 0 : 1) != 0) {
            chars = new char[length];
            start = 0;
        } else {
            chars = new char[length];
            start = 1;
        }
        int loopStep = counter + 97;
        secondCounter = loopStep % 128;
        int loopParity = loopStep % 2;
        for (int j = start; (j < length ? 0 : 1) != 1; j++) {
            // Each output char is table[offset + j] XOR (j * decodeSeed) XOR key, cut to 16 bits
            // by the char cast. Because j * decodeSeed is a long, only its low 16 bits matter. At
            // j = 0 that term is 0, so the first char is just table[offset] ^ key. A key of '\0'
            // leaves only the table and seed terms.
            chars[j] = (char) (int) (decodeTable[offset + j] ^ j * decodeSeed ^ key);
        }
        // The decoded strings are used as regex patterns, class names, map keys and enum names,
        // and callers intern them so that equal names share one instance.
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked Throwable pass through a method that declares no
        // checked exception. The RuntimeException return type lets callers write throw rethrow(t),
        // so the compiler sees that path end.
        throw (T) t;
    }

    /**
     * Wraps a FlurryAgentListener so that a session start is reported through the adapter's
     * dispatch and then passed on to the app's listener, if one is set. ListenerHolder.getListener
     * exposes the wrapped listener.
     */
    class SessionListener implements FlurryAgentListener, CallbackMarker, ListenerHolder {
        private static int counter = 1;
        private static int secondCounter;
        /**
         * The 18-int key is cloned on every decode, so whatever XteaCipher.xteaBlock does to its
         * key array never reaches this shared copy.
         */
        private static int[] keyTable = new int[18];
        /**
         * Set from the enclosing FlurryAdapter.this in the constructor; events are dispatched to
         * this adapter.
         */
        private FlurryAdapter adapter;
        /**
         * May be null, for example when the handler received a null argument; the callback then
         * only dispatches.
         */
        private FlurryAgentListener listener;
        private EventListener2 session;

        public SessionListener(FlurryAgentListener listener, EventListener2 session) {
            this.adapter = FlurryAdapter.this;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onSessionStarted() {
            int entryStep = counter + 13;
            secondCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // The session-start event carries no arguments beyond this wrapper, the session and
            // the decoded name.
            adapter.dispatch(this, session, decodeString(new int[18], 36).intern());
            // The 34/83 ternary is simply listener != null; a null listener skips forwarding.
            if ((listener != null ? 34 : 83) != 83) {
                int callStep = counter + 25;
                secondCounter = callStep % 128;
                int callParity = callStep % 2;
                listener.onSessionStarted();
            }
            int exitStep = counter + 53;
            secondCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 9 : 21) != 9) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Returns the wrapped app listener unchanged, including null.
         */
        @Override
        public final Object getListener() {
            int step = counter + 63;
            secondCounter = step % 128;
            FlurryAgentListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decrypts packed pairs of ints, four chars per block.
        private static String decodeString(int[] data, int length) {
            int entryStep = counter + 49;
            secondCounter = entryStep % 128;
            char[] result;
            int[] key;
            char[] block;
            int index;
            if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
                block = new char[4];
                result = new char[data.length >> 0];
                key = keyTable.clone();
                index = 1;
            } else {
                block = new char[4];
                result = new char[data.length << 1];
                key = keyTable.clone();
                index = 0;
            }
            // Consumes two ints per iteration, so data.length must be even or data[index + 1] runs
            // past the end. Each int gives its high 16 bits and then its low 16 bits as chars,
            // making a 4-char block.
            for (; (index < data.length ? 70 : 38) != 38; index += 2) {
                int loopStep = counter + 117;
                secondCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // Transforms the 4-char block in place, using the per-call copy of the key.
                XteaCipher.xteaBlock(block, key, false);
                // The output position is twice the input index, so ints 4 and 5 fill
                // result[8..11]. With data.length ints the even branch fills data.length * 2
                // chars.
                int pos = index << 1;
                result[pos] = block[0];
                result[pos + 1] = block[1];
                result[pos + 2] = block[2];
                result[pos + 3] = block[3];
            }
            // Only the first length chars are kept, which drops block padding. For example, new
            // int[18] gives 36 chars, callers ask for 36 here, and new int[20] with 38 keeps 38 of
            // 40.
            return new String(result, 0, length);
        }
    }

    /**
     * Wraps a FlurryAdNativeListener. Each of its nine ad callbacks first reports the event and
     * its arguments through the adapter's dispatch, then forwards to the wrapped listener when
     * that listener is not null.
     */
    class NativeAdListener2 implements FlurryAdNativeListener, CallbackMarker, ListenerHolder {

        private static int counter = 1;
        /**
         * Private and never reassigned in this class, so decodeString always subtracts 73 from
         * each shifted char.
         */
        private static int secondCounter = 73;
        private static int thirdCounter;
        private FlurryAdapter adapter;
        private FlurryAdNativeListener listener;
        private EventListener2 session;

        public NativeAdListener2(FlurryAdNativeListener listener, EventListener2 session) {
            this.adapter = FlurryAdapter.this;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onFetched(FlurryAdNative adNative) {
            // Reports the fetch with the native ad as the only event argument before the app
            // listener sees it.
            adapter.dispatch(this, session, decodeString(new String(new char[32]), 21, true, 32, 173).intern(), adNative);
            // Forwarding is skipped for a null listener, so the dispatch above still happens for
            // wrappers built from a null argument.
            if ((listener != null ? 1 : 0) == 1) {
                int callStep = thirdCounter + 87;
                counter = callStep % 128;
                int callParity = callStep % 2;
                listener.onFetched(adNative);
                int exitStep = counter + 1;
                thirdCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdNative adNative) {
            int entryStep = thirdCounter + 87;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            // The 39-char name is rotated by 2 and not reversed; its offset 175 gives a net shift
            // of 175 - 73 = 102 per char.
            adapter.dispatch(this, session, decodeString(new String(new char[39]), 2, false, 39, 175).intern(), adNative);
            if ((listener != null ? 14 : 97) == 14) {
                int callStep = thirdCounter + 77;
                counter = callStep % 128;
                int callParity = callStep % 2;
                listener.onShowFullscreen(adNative);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative adNative) {
            int entryStep = thirdCounter + 43;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            int zero = 0;
            if ((entryParity == 0 ? 0 : 1) != 0) {
                // On this branch the close event is dispatched with the ad as its one argument and
                // then forwarded if a listener is set.
                adapter.dispatch(this, session, decodeString(new String(new char[40]), 14, true, 40, 174).intern(), adNative);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onCloseFullscreen(adNative);
                }
            } else {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new String(new char[82]), 121, false, 82, 10222).intern();
                Object[] args = new Object[0];
                args[0] = adNative;
                adapter.dispatch(this, session, methodName, args);
                if (listener != null) {
                    listener.onCloseFullscreen(adNative);
                }
            }
            int exitStep = counter + 81;
            thirdCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 50 : 88) != 88) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAppExit(FlurryAdNative adNative) {
            // The app-exit event uses a 32-char name rotated by 11 and reversed, then forwards to
            // the listener.
            adapter.dispatch(this, session, decodeString(new String(new char[32]), 11, true, 32, 173).intern(), adNative);
            if ((listener == null ? 0 : 1) != 0) {
                int callStep = counter + 25;
                thirdCounter = callStep % 128;
                int callParity = callStep % 2;
                listener.onAppExit(adNative);
            }
            int exitStep = counter + 115;
            thirdCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 46 : 18) != 18) {
                try {
                    int crash = 37 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onClicked(FlurryAdNative adNative) {
            int entryStep = thirdCounter + 121;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            FlurryAdapter adapter = this.adapter;
            EventListener2 session = this.session;
            // With offset 173 each char is shifted by a net 173 - 73 = 100 before the rotation by
            // 30 and the reversal.
            String methodName = decodeString(new String(new char[32]), 30, true, 32, 173).intern();
            // A one-element array carries the ad, so dispatch receives the same argument list as
            // the other callbacks.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = adNative;
            adapter.dispatch(this, session, methodName, args);
            if ((listener != null ? 42 : 8) == 42) {
                int callStep = counter + 89;
                thirdCounter = callStep % 128;
                if ((callStep % 2 == 0 ? 1 : zero) != 1) {
                    listener.onClicked(adNative);
                    try {
                        ((NativeAdListener2) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onClicked(adNative);
                }
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative adNative) {
            int entryStep = counter + 57;
            thirdCounter = entryStep % 128;
            if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new String(new char[66]), 35, true, 66, 29430).intern();
                Object[] args = new Object[0];
                args[0] = adNative;
                adapter.dispatch(this, session, methodName, args);
                if (listener == null) {
                    return;
                }
            } else {
                // On this branch the impression is dispatched with the ad; a null listener returns
                // early, and otherwise the shared forwarding code below runs.
                adapter.dispatch(this, session, decodeString(new String(new char[41]), 32, true, 41, 175).intern(), adNative);
                if ((listener != null ? 79 : 56) == 56) {
                    return;
                }
            }

            int callStep = thirdCounter + 17;
            counter = callStep % 128;
            if ((callStep % 2 == 0 ? 15 : 38) != 38) {
                listener.onImpressionLogged(adNative);
                try {
                    ((NativeAdListener2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener.onImpressionLogged(adNative);
            }
        }

        @Override
        public void onExpanded(FlurryAdNative adNative) {
            int entryStep = counter + 89;
            thirdCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Dispatches the expand event, then forwards only when a listener is set; both
            // forwarding branches make the same call.
            adapter.dispatch(this, session, decodeString(new String(new char[33]), 22, true, 33, 174).intern(), adNative);
            if (listener != null) {
                int callStep = thirdCounter + 101;
                counter = callStep % 128;
                if ((callStep % 2 == 0 ? 0 : 1) != 1) {
                    listener.onExpanded(adNative);
                    try {
                        int crash = 3 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onExpanded(adNative);
                }
                int exitStep = thirdCounter + 125;
                counter = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative adNative) {
            int entryStep = counter + 29;
            thirdCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Collapse uses a 34-char name rotated by 5 without reversal, then forwards to the
            // listener if one is set.
            adapter.dispatch(this, session, decodeString(new String(new char[34]), 5, false, 34, 174).intern(), adNative);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onCollapsed(adNative);
            }
            int exitStep = thirdCounter + 101;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 26 : 74) != 74) {
                try {
                    ((NativeAdListener2) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onError(FlurryAdNative adNative, FlurryAdErrorType errorType, int errorCode) {
            // Error events pass the ad, the error type and the code boxed as an Integer, so
            // dispatch receives all three callback values in order.
            adapter.dispatch(this, session, decodeString(new String(new char[30]), 16, false, 30, 174).intern(), adNative, errorType, Integer.valueOf(errorCode));
            if ((listener != null ? 73 : 51) != 51) {
                int callStep = counter + 115;
                thirdCounter = callStep % 128;
                int callParity = callStep % 2;
                listener.onError(adNative, errorType, errorCode);
            }
            int exitStep = counter + 103;
            thirdCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 47 : 43) != 43) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        /**
         * Returns the wrapped native listener; both parity branches read the same field.
         */
        @Override
        public final Object getListener() {
            int step = counter + 111;
            thirdCounter = step % 128;
            FlurryAdNativeListener ret;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                ret = this.listener;
            } else {
                ret = this.listener;
                try {
                    ((NativeAdListener2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return ret;
        }

        // Shifts each char, optionally rotates by the given amount and reverses the result.
        private static String decodeString(String data, int rotation, boolean reverse, int length, int offset) {
            // A null data string gives a null src, so the loop throws NullPointerException at
            // src[i]. data must also hold at least length chars.
            char[] src = data != null ? data.toCharArray() : null;
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                int loopStep = counter + 87;
                thirdCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each char is shifted by offset - 73 with 16-bit wraparound. For example, offset
                // 173 adds 100, so a char of 5 becomes 105.
                decoded[i] = (char) (src[i] + offset);
                decoded[i] -= secondCounter;
            }

            if (rotation > 0) {
                int rotateStep = counter + 23;
                thirdCounter = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                // Rotates left by rotation chars: the first rotation chars move to the end. For
                // length 5 and rotation 2, split is 3, so "abcde" becomes "cdeab". A rotation
                // larger than length makes split negative and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(temp, 0, decoded, split, rotation);
                System.arraycopy(temp, rotation, decoded, 0, split);
            }

            char[] result;
            if ((reverse ? 0 : 1) != 1) {
                result = new char[length];
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    // Reverses the rotated chars, so "cdeab" becomes "baedc".
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            return new String(result);
        }

        private int superHashCode() {
            // Returns the Object identity hash, because the inner class extends only Object.
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Returns the hash from BridgeHandler's hashCode and skips any override in FlurryAdapter.
        return super.hashCode();
    }

    /**
     * Wraps a FlurryAdBannerListener. Each of its eight banner callbacks reports the event through
     * the adapter's dispatch first and then forwards to the app listener when that listener is not
     * null.
     */
    class BannerAdListener2 implements FlurryAdBannerListener, CallbackMarker, ListenerHolder {
        private static int counter = 1;
        private static int secondCounter;
        /**
         * decodeString copies length chars from this array starting at spec[0], so each spec must
         * fit within its bounds.
         */
        private static char[] charTable = {};
        private FlurryAdBannerListener listener;
        private EventListener2 session;
        private FlurryAdapter adapter;

        public BannerAdListener2(FlurryAdBannerListener listener, EventListener2 session) {
            this.adapter = FlurryAdapter.this;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onFetched(FlurryAdBanner adBanner) {
            int entryStep = secondCounter + 83;
            counter = entryStep % 128;
            int branch = entryStep % 2 == 0 ? 97 : 18;
            int one = 1;
            if (branch != 18) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(false, null, new int[4]).intern();
                Object[] args = new Object[0];
                args[0] = adBanner;
                adapter.dispatch(this, session, methodName, args);
                if ((listener != null ? 56 : 20) == 20) {
                    return;
                }
            } else {
                // Dispatches the fetched banner as the single event argument; a null listener
                // returns before forwarding.
                this.adapter.dispatch(this, session, decodeString(true, null, new int[4]).intern(), adBanner);
                if (listener == null) {
                    return;
                }
            }
            int callStep = secondCounter + 67;
            counter = callStep % 128;
            // The local one stands for 1, so odd steps take the first branch; both branches
            // forward the same onFetched call.
            if ((callStep % 2 == 0 ? 0 : one) != 0) {
                listener.onFetched(adBanner);
            } else {
                listener.onFetched(adBanner);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onRendered(FlurryAdBanner adBanner) {
            int entryStep = counter + 125;
            secondCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            int zero = 0;
            if (entryParity != 0) {
                // Dispatches the render event with the banner; a null listener ends the callback
                // before forwarding.
                adapter.dispatch(this, session, decodeString(false, "", new int[4]).intern(), adBanner);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, session, decodeString(true, "", new int[4]).intern(), adBanner);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int callStep = counter + 13;
            secondCounter = callStep % 128;
            if ((callStep % 2 != 0 ? 56 : 37) != 37) {
                listener.onRendered(adBanner);
                try {
                    ((BannerAdListener2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener.onRendered(adBanner);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner adBanner) {
            int entryStep = secondCounter + 35;
            counter = entryStep % 128;
            if (entryStep % 2 == 0) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(true, "", new int[4]).intern();
                Object[] args = new Object[0];
                args[1] = adBanner;
                adapter.dispatch(this, session, methodName, args);
                if ((listener != null ? 41 : 50) != 41) {
                    int skipStep = secondCounter + 19;
                    counter = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            } else {
                // Dispatches the show-fullscreen event; a null listener returns after one more
                // counter update.
                this.adapter.dispatch(this, session, decodeString(true, "", new int[4]).intern(), adBanner);
                if ((listener != null ? 77 : 95) != 77) {
                    int skipStep = secondCounter + 19;
                    counter = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            }
            int callStep = secondCounter + 95;
            counter = callStep % 128;
            int callParity = callStep % 2;
            // Forwarding happens only after the early returns above have ruled out a null
            // listener.
            listener.onShowFullscreen(adBanner);
            int exitStep = secondCounter + 19;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner adBanner) {
            int entryStep = secondCounter + 89;
            counter = entryStep % 128;
            if (entryStep % 2 == 0) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(true, "", new int[4]).intern();
                Object[] args = new Object[0];
                args[0] = adBanner;
                adapter.dispatch(this, session, methodName, args);
                if (listener != null) {
                    listener.onCloseFullscreen(adBanner);
                }
            } else {
                // Dispatches the close event and then forwards it to the listener, if one is set.
                this.adapter.dispatch(this, session, decodeString(false, "", new int[4]).intern(), adBanner);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onCloseFullscreen(adBanner);
                }
            }
            int exitStep = secondCounter + 49;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int crash = 26 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner adBanner) {
            // Dispatches the app-exit event before forwarding, so the session sees it even when no
            // listener is set.
            adapter.dispatch(this, session, decodeString(false, "", new int[4]).intern(), adBanner);
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAppExit(adBanner);
                int callStep = counter + 71;
                secondCounter = callStep % 128;
                int callParity = callStep % 2;
            }
            int exitStep = secondCounter + 67;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 76 : 54) != 76) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void onClicked(FlurryAdBanner adBanner) {
            int entryStep = secondCounter + 81;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Dispatches the click, then forwards it when a listener is set.
            adapter.dispatch(this, session, decodeString(true, "", new int[4]).intern(), adBanner);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onClicked(adBanner);
            }
            int exitStep = counter + 115;
            secondCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 50 : 65) != 65) {
                try {
                    int crash = 46 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner adBanner) {
            // Video completion is dispatched first and forwarded only when a listener exists.
            adapter.dispatch(this, session, decodeString(true, "", new int[4]).intern(), adBanner);
            if ((listener == null ? 0 : 1) != 0) {
                int callStep = secondCounter + 71;
                counter = callStep % 128;
                int callParity = callStep % 2;
                listener.onVideoCompleted(adBanner);
                int exitStep = counter + 5;
                secondCounter = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public void onError(FlurryAdBanner adBanner, FlurryAdErrorType flurryAdErrorType, int errorCode) {
            int entryStep = secondCounter + 39;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            int zero = 0;
            if (entryParity == 0) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(true, "", new int[4]).intern();
                Object[] args = new Object[4];
                args[1] = adBanner;
                args[0] = flurryAdErrorType;
                args[3] = errorCode;
                adapter.dispatch(this, session, methodName, args);
                if (listener != null) {
                    listener.onError(adBanner, flurryAdErrorType, errorCode);
                }
            } else {
                // Passes the banner, the error type and the boxed code to dispatch in the same
                // order as the callback, then forwards the original values.
                this.adapter.dispatch(this, session, decodeString(true, "", new int[4]).intern(), adBanner, flurryAdErrorType, Integer.valueOf(errorCode));
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onError(adBanner, flurryAdErrorType, errorCode);
                }
            }
            int exitStep = secondCounter + 97;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 89 : 72) != 89) {
                return;
            }
            try {
                ((BannerAdListener2) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Returns the wrapped banner listener, which may be null.
         */
        @Override
        public final Object getListener() {
            int entryStep = secondCounter + 83;
            counter = entryStep % 128;
            FlurryAdBannerListener current;
            if ((entryStep % 2 == 0 ? 1 : 0) != 0) {
                current = listener;
                try {
                    ((BannerAdListener2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            int exitStep = counter + 99;
            secondCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return current;
        }

        // spec holds start, length, shift and rotation; flag bytes pick the per-char delta.
        private static String decodeString(boolean reverse, String flagData, int[] spec) {
            int entryStep = counter + 65;
            secondCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            byte[] flags;
            try {
                // Each char of flagData becomes one byte under ISO-8859-1. flags[i] is read for
                // every i below length, so a non-null flagData needs at least length chars. A null
                // flagData skips the flag step entirely.
                flags = flagData != null ? flagData.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException ex) {
                throw rethrow(ex);
            }
            // spec must hold at least four ints, in the order start, length, shift and rotation.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        // Each flag picks a delta: the result is twice the table char, plus 1 when
                        // the flag byte is 1, minus the previous decoded char. For table chars [3,
                        // 5] with flags [1, 0], this gives d0 = 7 - 0 = 7 and d1 = 10 - 7 = 3.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    // The running previous value makes each char depend on the one decoded before
                    // it, so the chars must be decoded in order from index 0.
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                // Same left rotation as in the native wrapper: length 5 and rotation 2 turn
                // "abcde" into "cdeab".
                int split = length - rotation;
                System.arraycopy(temp, 0, decoded, split, rotation);
                System.arraycopy(temp, rotation, decoded, 0, split);
                int rotateStep = counter + 69;
                secondCounter = rotateStep % 128;
                int rotateParity = rotateStep % 2;
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int i = 0;
                while ((i < length ? 1 : 0) == 1) {
                    int loopStep = counter + 97;
                    secondCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[i] = decoded[length % i * 1];
                        i += 100;
                        continue;
                    }
                    // Mirrors the chars, so index i takes decoded[length - 1 - i].
                    result[i] = decoded[length - i - 1];
                    i++;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    // Subtracts the shift from every char, after any rotation and reversal;
                    // spec[2] is the same value as shift.
                    result[i] -= spec[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a FlurryAdInterstitialListener. Each of its eight callbacks dispatches the event and
     * its arguments through the adapter first, then forwards to the app listener when that
     * listener is not null.
     */
    class InterstitialAdListener2 implements FlurryAdInterstitialListener, CallbackMarker, ListenerHolder {

        private static int counter = 1;
        private static int secondCounter;
        /**
         * Cloned on each decode, like the session wrapper's key, so every call starts from the
         * same key values.
         */
        private static int[] keyTable = new int[18];
        private FlurryAdInterstitialListener listener;
        private EventListener2 session;
        private FlurryAdapter adapter;

        public InterstitialAdListener2(FlurryAdInterstitialListener listener, EventListener2 session) {
            this.adapter = FlurryAdapter.this;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
            int entryStep = counter + 109;
            secondCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Reports the fetch with a 38-char name decoded from 20 ints, then forwards the fetch
            // if a listener is set.
            adapter.dispatch(this, session, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onFetched(flurryAdInterstitial);
            }
            int exitStep = secondCounter + 3;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 44 : 59) != 59) {
                try {
                    int crash = 27 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
            int entryStep = secondCounter + 3;
            counter = entryStep % 128;
            if ((entryStep % 2 == 0 ? 0 : 1) != 1) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new int[14], 25).intern();
                Object[] args = new Object[1];
                args[1] = flurryAdInterstitial;
                adapter.dispatch(this, session, methodName, args);
                if (listener == null) {
                    return;
                }
            } else {
                // On this branch the render is dispatched with the interstitial; a null listener
                // returns before onRendered.
                adapter.dispatch(this, session, decodeString(new int[20], 39).intern(), flurryAdInterstitial);
                if (listener == null) {
                    return;
                }
            }
            listener.onRendered(flurryAdInterstitial);
            int exitStep = secondCounter + 3;
            counter = exitStep % 128;
            if (exitStep % 2 == 0) {}
        }

        @Override
        public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
            int base = counter;
            int one = 1;
            int entryStep = base + 1;
            secondCounter = entryStep % 128;
            if (entryStep % 2 != 0) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new int[8], 13).intern();
                Object[] args = new Object[0];
                args[1] = flurryAdInterstitial;
                adapter.dispatch(this, session, methodName, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                // Dispatches the display event; the local one stands for 1, so this returns early
                // only when the listener is null.
                adapter.dispatch(this, session, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.onDisplay(flurryAdInterstitial);
            int exitStep = counter + 63;
            secondCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
            int entryStep = counter + 121;
            secondCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // The close event uses an 18-int, 36-char name and forwards only when a listener is
            // set.
            adapter.dispatch(this, session, decodeString(new int[18], 36).intern(), flurryAdInterstitial);
            if ((listener != null ? 60 : 10) != 10) {
                int callStep = secondCounter + 9;
                counter = callStep % 128;
                int callParity = callStep % 2;
                listener.onClose(flurryAdInterstitial);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
            // App exit is dispatched first and then forwarded when a listener exists.
            adapter.dispatch(this, session, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            if ((listener != null ? 0 : 1) != 1) {
                int callStep = counter + 75;
                secondCounter = callStep % 128;
                int callParity = callStep % 2;
                listener.onAppExit(flurryAdInterstitial);
            }
            int exitStep = counter + 125;
            secondCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 46 : 79) != 46) {
                return;
            }
            try {
                int crash = 54 / 0;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
            int entryStep = counter + 67;
            secondCounter = entryStep % 128;
            if (entryStep % 2 != 0) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new int[48], 96).intern();
                Object[] args = new Object[0];
                args[0] = flurryAdInterstitial;
                adapter.dispatch(this, session, methodName, args);
                if ((listener != null ? 80 : 71) != 71) {
                    listener.onClicked(flurryAdInterstitial);
                }
            } else {
                // Dispatches the click with the interstitial and then forwards it when a listener
                // is set.
                adapter.dispatch(this, session, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
                if ((listener != null ? 65 : 73) == 65) {
                    listener.onClicked(flurryAdInterstitial);
                }
            }
            int exitStep = counter + 109;
            secondCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
            int entryStep = counter + 119;
            secondCounter = entryStep % 128;
            if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new int[62], 124).intern();
                Object[] args = new Object[0];
                args[1] = flurryAdInterstitial;
                adapter.dispatch(this, session, methodName, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Video completion uses 24 ints, which decode to up to 48 chars, trimmed to 45.
                adapter.dispatch(this, session, decodeString(new int[24], 45).intern(), flurryAdInterstitial);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoCompleted(flurryAdInterstitial);
            int exitStep = counter + 45;
            secondCounter = exitStep % 128;
            if (exitStep % 2 != 0) {}
        }

        @Override
        public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType errorType, int errorCode) {
            int entryStep = counter + 87;
            secondCounter = entryStep % 128;
            int branch = entryStep % 2 != 0 ? 12 : 83;
            int zero = 0;
            if (branch != 12) {
                // Dispatches the interstitial, the error type and the boxed code in callback
                // order, then forwards the original values.
                adapter.dispatch(this, session, decodeString(new int[24], 45).intern(), flurryAdInterstitial, errorType, Integer.valueOf(errorCode));
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onError(flurryAdInterstitial, errorType, errorCode);
                }
            } else {
                FlurryAdapter adapter = this.adapter;
                EventListener2 session = this.session;
                String methodName = decodeString(new int[56], 109).intern();
                Object[] args = new Object[5];
                args[0] = flurryAdInterstitial;
                args[0] = errorType;
                args[2] = errorCode;
                adapter.dispatch(this, session, methodName, args);
                if (listener != null) {
                    listener.onError(flurryAdInterstitial, errorType, errorCode);
                }
            }
            int exitStep = secondCounter + 99;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Returns the wrapped interstitial listener; both branches read the same field.
         */
        @Override
        public final Object getListener() {
            int entryStep = secondCounter + 39;
            counter = entryStep % 128;
            FlurryAdInterstitialListener value;
            if ((entryStep % 2 == 0 ? 62 : 79) != 79) {
                value = listener;
                try {
                    ((InterstitialAdListener2) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                value = listener;
            }
            int exitStep = secondCounter + 7;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 27 : 94) != 27) {
                return value;
            }
            try {
                ((InterstitialAdListener2) null).superHashCode();
                return value;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        // Decrypts packed pairs of ints, four chars per block.
        private static String decodeString(int[] params, int length) {
            int entryStep = counter + 79;
            secondCounter = entryStep % 128;
            char[] out;
            Object keyCopy;
            char[] block;
            if ((entryStep % 2 != 0 ? 99 : 96) != 96) {
                block = new char[2];
                out = new char[params.length % 0];
                keyCopy = keyTable.clone();
            } else {
                block = new char[4];
                out = new char[params.length << 1];
                keyCopy = keyTable.clone();
            }
            int[] key = (int[]) keyCopy;
            // Reads ints in pairs, so params.length must be even. Each pair is split into four
            // 16-bit chars and transformed with the copied key.
            for (int i = 0; (i < params.length ? 89 : 84) == 89; i += 2) {
                int loopStep = secondCounter + 35;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (params[i] >> 16);
                block[1] = (char) params[i];
                int next = i + 1;
                block[2] = (char) (params[next] >> 16);
                block[3] = (char) params[next];
                XteaCipher.xteaBlock(block, key, false);
                // Writes each 4-char block at twice the input index, so 24 ints fill 48 chars.
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }

            // Keeps only the first length chars. With 20 ints and a length of 38, the last 2 of 40
            // chars are dropped.
            return new String(out, 0, length);
        }

        private int superHashCode() {
            // Returns Object's identity hash for this wrapper instance.
            return super.hashCode();
        }
    }
}
