/*
 * Supplies one ad network's registration data: a display name, the MobileAds class as the SDK
 * marker, a credential pair, a bridge wrapped around the caller's IAgent, and a version string.
 * Every text value comes from decode, which passes two-char blocks through CharCipher.transform
 * with the four static key chars and then trims the output by a leading length char. Each method
 * also rewrites the shared static counter and state fields, but no method reads a value another
 * one must set first, so calls need no fixed order.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobProvider implements NetworkProvider {
    @Override
    public final String getName() {
        int step = counter + 95;
        state = step % 128;
        String name = decode(new String(new char[2])).intern();
        if (step % 2 != 0) {
            int unused = 65 / 0;
        }
        int nextStep = counter + 53;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 73;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AdMobProvider) null).superHashCode();
        }
        return MobileAds.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // Each decode call works on its own fresh array, so the two credential fields are decoded
        // independently of each other.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[2])).intern(), decode(new String(new char[2])).intern());
        int step = counter + 53;
        state = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        GoogleAdsBridge bridge = new GoogleAdsBridge(decode(new String(new char[2])).intern(), agent);
        int step = counter + 37;
        state = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = counter + 37;
        state = step % 128;
        String version = decode(new String(new char[2])).intern();
        int nextStep = state + 107;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((AdMobProvider) null).superHashCode();
        }
        return version;
    }

    // Decodes an obfuscated string constant two chars at a time; the first decoded char is the length.
    private static String decode(String input) {
        int step = counter + 121;
        state = step % 128;
        char[] inputChars = null;
        if (input != null) {
            inputChars = input.toCharArray();
            int nextStep = counter + 107;
            state = nextStep % 128;
        }
        // Input must be non-null: with null, inputChars stays null and this line throws
        // NullPointerException.
        char[] result = new char[inputChars.length];
        char[] pair = new char[2];
        // The loop steps by two and also reads index + 1, so the input length must be even or the
        // second read throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < inputChars.length; index += 2) {
            int loopStep = state + 31;
            counter = loopStep % 128;
            pair[0] = inputChars[index];
            int nextIndex = index + 1;
            pair[1] = inputChars[nextIndex];
            // transform rewrites the pair in place, so both chars are copied into result only
            // after it returns.
            CharCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[index] = pair[0];
            result[nextIndex] = pair[1];
        }
        // The first output char is a count, not text: for a 2-char input only result[1] is
        // payload, so length must be 0 or 1 or the String constructor throws.
        char length = result[0];
        return new String(result, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Obfuscator counters; a branch taken on their parity ends in a runtime exception.
    private static int counter = 1;
    private static char secondKey = '\u64d1';
    private static char thirdKey = '\u89f1';
    private static char fourthKey = '\u89a2';
    private static int state;
    private static char firstKey = '\u4fad';
}
