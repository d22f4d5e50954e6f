/*
 * Builds a fixed, ordered table from decoded string keys to lists of provider objects, and answers
 * whether the classes behind those providers can be loaded at run time. The static initializer
 * must call initDecoder before any decode call, because decode reads the shared encodedChars and
 * xorKey fields. The public entry points getKeys, isDetected and getAvailable all read the single
 * immutable map. They defer the actual check to probe, which loads a provider's class and treats
 * any failure as absence.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps each key to the providers whose classes are probed for presence. Internal to the framework. */
final class ProbeRegistry {
    /**
     * Multiplied by each character's index inside decode. It is set once by initDecoder.
     */
    private static long xorKey;
    /**
     * Source characters that decode reads by offset. Every entry's offset plus length must stay
     * within this array.
     */
    private static char[] encodedChars;
    /**
     * Entries with a null list are keys that are registered but never reported as detected.
     */
    private static final Map<String, List<? extends NetworkProvider>> probes;

    static {
        // Must run first, because every decode call below reads the arrays this sets up.
        initDecoder();
        // LinkedHashMap keeps insertion order, so getKeys returns keys in the order they are
        // registered here.
        Map<String, List<? extends NetworkProvider>> map = new LinkedHashMap<>();
        // Offsets run contiguously, each starting where the previous entry ended; for example,
        // this entry covers 0 to 7 and the next begins at 8.
        map.put(decode(8, '\0', 0).intern(), Arrays.asList(
            new AdColonyProvider()
        ));
        // A null provider list makes isDetected return false for this key without probing
        // anything.
        map.put(decode(8, '\0', 8).intern(), null);
        map.put(decode(5, '\0', 16).intern(), Arrays.asList(
            new AdMobProvider()
        ));
        map.put(decode(7, '\0', 21).intern(), Arrays.asList(
            new AerServProvider()
        ));
        map.put(decode(9, '\u4f64', 28).intern(), Arrays.asList(
            new AmazonAdsProvider()
        ));
        map.put(decode(9, '\0', 37).intern(), Arrays.asList(
            new AmazonAdapter()
        ));
        map.put(decode(8, '\0', 46).intern(), Arrays.asList(
            new ResponseFilter.AppLovinFallbackAdapter(), new ResponseFilter.AppLovinAdapter()
        ));
        map.put(decode(7, '\0', 54).intern(), null);
        map.put(decode(8, '\0', 61).intern(), null);
        map.put(decode(9, '\ud9ac', 69).intern(), Arrays.asList(
            new PangleAdapter()
        ));
        map.put(decode(10, '\0', 78).intern(), Arrays.asList(
            new ChartboostAdapter()
        ));
        map.put(decode(10, '\udc42', 88).intern(), null);
        map.put(decode(12, '\0', 98).intern(), null);
        map.put(decode(11, '\0', 110).intern(), null);
        map.put(decode(8, '\0', 121).intern(), Arrays.asList(
            new FacebookProvider()
        ));
        map.put(decode(6, '\uea34', 129).intern(), Arrays.asList(
            new FiveAdAdapter()
        ));
        map.put(decode(6, '\ua3e1', 135).intern(), Arrays.asList(
            new FlurryAdapter2()
        ));
        map.put(decode(5, '\0', 141).intern(), Arrays.asList(
            new FyberProvider()
        ));
        map.put(decode(4, '\u6025', 146).intern(), Arrays.asList(
            new UpsightAdapter()
        ));
        map.put(decode(6, '\u5f87', 150).intern(), Arrays.asList(
            new Frame2.HeyzapProvider()
        ));
        map.put(decode(6, '\uf761', 156).intern(), Arrays.asList(
            new HyprmxAdapters.HyprmxOfferAdapter(), new HyprmxAdapters.HyprmxPlacementAdapter()
        ));
        map.put(decode(6, '\0', 162).intern(), Arrays.asList(
            new InMobiProvider()
        ));
        map.put(decode(11, '\0', 168).intern(), Arrays.asList(
            new InneractiveAdapters.InneractiveAdapter()
        ));
        map.put(decode(10, '\ua3d0', 179).intern(), Arrays.asList(
            new IronSourceAdapter()
        ));
        map.put(decode(4, '\ub263', 189).intern(), null);
        map.put(decode(8, '\0', 193).intern(), Arrays.asList(
            new AppTrackerProvider()
        ));
        map.put(decode(10, '\u3933', 201).intern(), Arrays.asList(
            new SlotControllerProvider()
        ));
        map.put(decode(4, '\u5908', 211).intern(), Arrays.asList(
            new MaioProvider()
        ));
        map.put(decode(6, '\0', 215).intern(), null);
        map.put(decode(9, '\0', 221).intern(), Arrays.asList(
            new MediaBrixAdapter()
        ));
        map.put(decode(10, '\u8f25', 230).intern(), Arrays.asList(
            new MillennialAdapter()
        ));
        map.put(decode(9, '\0', 240).intern(), Arrays.asList(
            new MintegralAdapter()
        ));
        map.put(decode(7, '\0', 249).intern(), null);
        map.put(decode(6, '\u964f', 256).intern(), Arrays.asList(
            new MobFoxAdapterInfo()
        ));
        map.put(decode(10, '\u23c0', 262).intern(), null);
        map.put(decode(8, '\u5a81', 272).intern(), null);
        map.put(decode(5, '\0', 280).intern(), Arrays.asList(
            new MoPubAdapterInfo()
        ));
        map.put(decode(7, '\u51a7', 285).intern(), null);
        map.put(decode(5, '\u30b0', 292).intern(), Arrays.asList(
            new PresageAdapterInfo()
        ));
        map.put(decode(5, '\0', 297).intern(), Arrays.asList(
            new OpenXAdapter()
        ));
        map.put(decode(9, '\u153e', 302).intern(), null);
        map.put(decode(9, '\u2e21', 311).intern(), Arrays.asList(
            new HyBidAdapterInfo()
        ));
        map.put(decode(6, '\0', 320).intern(), null);
        map.put(decode(7, '\u12ae', 326).intern(), Arrays.asList(
            new RfmAdapter()
        ));
        map.put(decode(6, '\u3561', 333).intern(), Arrays.asList(
            new AdapterRegistry.SmaatoBannerAdapter(), new AdapterRegistry.SmaatoSdkAdapter()
        ));
        map.put(decode(8, '\uaa9b', 339).intern(), null);
        map.put(decode(6, '\0', 347).intern(), Arrays.asList(
            new TapjoyAdapter()
        ));
        map.put(decode(8, '\0', 353).intern(), null);
        map.put(decode(8, '\0', 361).intern(), Arrays.asList(
            new AdNetworkAdapters.AdUnitAdapter(), new AdNetworkAdapters.UnityServicesAdapter(), new AdNetworkAdapters.UnityAdsAdapter()
        ));
        map.put(decode(7, '\ub828', 369).intern(), Arrays.asList(
            new VerizonAdsInfo()
        ));
        map.put(decode(6, '\0', 376).intern(), Arrays.asList(
            new VungleAdapters.VunglePubInfo(), new VungleAdapters.VungleNetworkInfo(), new VungleAdapters.VungleApiClientInfo()
        ));
        map.put(decode(5, '\0', 382).intern(), null);
        map.put(decode(6, '\u08b6', 387).intern(), null);
        map.put(decode(8, '\0', 393).intern(), Arrays.asList(
            new CloudTechAdapter()
        ));
        map.put(decode(7, '\0', 401).intern(), Arrays.asList(
            new YouAppiAdapter()
        ));
        map.put(decode(7, '\u5a34', 408).intern(), null);
        // Wrapped as unmodifiable so callers cannot alter the registry after class initialization.
        probes = Collections.unmodifiableMap(map);
    }

    /**
     * Returns a fresh copy, so a caller that changes the list does not touch the registry.
     */
    static List<String> getKeys() { return new ArrayList<>(probes.keySet()); }

    /**
     * Returns true as soon as one listed provider's class loads. Unknown keys and null-list keys
     * both yield false.
     */
    static boolean isDetected(String key) {
        List<? extends NetworkProvider> providers = probes.get(key);
        return providers != null && anyAvailable(providers);
    }

    static List<NetworkProvider> getAvailable(String key) {
        List<NetworkProvider> result = new ArrayList<>();
        // Unlike isDetected, this does not check for null. A key that is unknown or mapped to null
        // throws NullPointerException here, so callers should check isDetected first.
        Iterator<? extends NetworkProvider> iterator = probes.get(key).iterator();
        while (iterator.hasNext()) {
            NetworkProvider p = iterator.next();
            // Only providers whose probe succeeds are kept, in their registered order.
            if (probe(p)) result.add(p);
        }
        return result;
    }

    /**
     * Stops at the first provider that loads, so later providers in the list are not probed.
     */
    private static boolean anyAvailable(List<? extends NetworkProvider> providers) {
        for (NetworkProvider p : providers) {
            if (probe(p)) return true;
        }
        return false;
    }

    /**
     * Success means only that the class reference or class lookup completed without throwing.
     */
    private static boolean probe(NetworkProvider p) {
        // Catching Throwable rather than Exception is needed because a missing class can raise
        // NoClassDefFoundError, which is an Error.
        try {
            if (Prode.useDirectReference()) {
                // This path touches the class through the provider's own method instead of looking
                // it up by name.
                p.getSdkClass();
            } else {
                // The provider's name is used as a fully qualified class name. If that class is
                // not present, this throws ClassNotFoundException and the probe reports false.
                Class.forName(p.getName());
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Each char is XORed with its index times xorKey and with the per-string key.
    private static String decode(int length, char key, int offset) {
        // The character at index i combines the source character at offset plus i, i times xorKey
        // truncated to a char, and the per-entry key. At i equal to 0 the index term is zero, so
        // only the source character and key apply.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * It is not idempotent in effect, because it rebuilds the array, but repeating it produces the
     * same contents.
     */
    static void initDecoder() {
        // The size 415 matches the largest range used above: offset 408 plus length 7 reaches
        // index 414.
        encodedChars = new char[415];
        for (int i = 0; i < encodedChars.length; i++) {
            encodedChars[i] = (char) i;
        }
        xorKey = -5523830055564686485L;
    }
}
