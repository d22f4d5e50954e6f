/*
 * Supplies one ad network's registration data: a display name, the UrlBuilder class as the SDK
 * marker, a credential pair, a bridge wrapped around the caller's IAgent, and a version string.
 * Every text value comes from decode, which shifts each char by base minus the static offset,
 * rotates the block left and can reverse it. createAdapter and getVersion pass identical arguments
 * to decode, so the bridge receives the same interned string that getVersion returns. The static
 * counter and state fields are rewritten on every call.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements NetworkProvider {
    @Override
    public final String getName() {
        int step = state + 115;
        counter = step % 128;
        String name = decode(new String(new char[32]), 28, true, 32, 254).intern();
        int nextStep = state + 85;
        counter = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 119;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return UrlBuilder.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[18]), 9, true, 18, 261).intern(), decode(new String(new char[3]), 2, true, 3, 203).intern());
        int step = state + 115;
        counter = step % 128;
        if (step % 2 == 0) {
            int unused = 34 / 0;
        }
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        AerServAgentBridge bridge = new AerServAgentBridge(decode(new String(new char[7]), 5, false, 7, 264).intern(), agent);
        int step = state + 125;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AerServProvider) null).superHashCode();
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = counter + 73;
        state = step % 128;
        String version = decode(new String(new char[7]), 5, false, 7, 264).intern();
        int nextStep = counter + 81;
        state = nextStep % 128;
        return version;
    }

    // Decodes an obfuscated string constant: shift, rotate by the given amount, optionally reverse.
    private static String decode(String input, int rotation, boolean reverse, int length, int base) {
        // input must be non-null and at least length chars long, because the loop reads
        // inputChars[index] for each index below length.
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] shifted = new char[length];
        int index = 0;
        while (index < length) {
            int step = state + 101;
            counter = step % 128;
            if (step % 2 == 0) {
                shifted[index] = (char) (base % inputChars[index]);
                shifted[index] -= offset;
                index += 88;
                continue;
            }
            // Shift with wrap-around: for input char 10, base 264 and offset 156 the stored char
            // is 118, and char arithmetic wraps modulo 65536.
            shifted[index] = (char) (inputChars[index] + base);
            shifted[index] -= offset;
            index++;
        }
        // The rotation goes through a copy because the first arraycopy into shifted would
        // otherwise overwrite chars the second still needs; rotation above length makes rest
        // negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // With length 7 and rotation 5, rest is 2: copy[0..4] lands at shifted[2..6] and
            // copy[5..6] at shifted[0..1], so abcdefg becomes fgabcde.
            int rest = length - rotation;
            System.arraycopy(copy, 0, shifted, rest, rotation);
            System.arraycopy(copy, rotation, shifted, 0, rest);
        }
        char[] result;
        if (!reverse) {
            result = shifted;
        } else {
            result = new char[length];
            int step = state + 89;
            counter = step % 128;
            // Mirrors the block, so position 0 takes the last shifted char and position length - 1
            // takes the first.
            for (int position = 0; position < length; position++) {
                result[position] = shifted[length - position - 1];
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Obfuscator counters; a branch taken on their parity ends in a runtime exception.
    private static int counter = 1;
    private static int offset = 156;
    private static int state;
}
