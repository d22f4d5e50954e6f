/*
 * Describes the Millennial Media SDK to the ads layer. The name, both credentials, the bridge tag
 * and the version are each decoded from a slice of the static charTable, given by start position
 * and length. getSdkClass returns MMSDK. Every method updates the static counters flowIndex and
 * flowState modulo 128, so the branch decode takes depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the Millennial Media SDK.
 */
public final class MillennialAdapter implements NetworkProvider {

    private static int flowState = 1;
    private static int flowIndex;
    /**
     * charTable holds 126 chars, and every slice must end inside it; for example, start 64 with
     * length 62 ends exactly at index 125.
     */
    private static char[] charTable = new char[126];
    private static long xorKey = 2278356543858146099L;

    @Override
    public String getName() {
        int step = flowIndex + 27;
        flowState = step % 128;
        int parity = step % 2;
        // The name is the 25-char slice starting at index 0.
        String name = decode(25, '\u66dc', 0).intern();
        int nextStep = flowState + 81;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public Class getSdkClass() {
        int step = flowState + 49;
        flowIndex = step % 128;
        int parity = step % 2;
        Class<MMSDK> sdkClass = MMSDK.class;
        int nextStep = flowState + 23;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public Ads.KeyVariantA getCredentials() {
        // The two credential slices, 21 chars from index 25 and 3 chars from index 46, lie back to
        // back right after the name slice.
        Ads.KeyVariantA keyVariantA = new Ads.KeyVariantA(decode(21, '\u5dd9', 25).intern(), decode(3, '\ud388', 46).intern());
        int step = flowState + 29;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 35 : 33) != 33) {
            try {
                int quotient = 90 / 0;
                return keyVariantA;
            } catch (Throwable th) {
                throw th;
            }
        }
        return keyVariantA;
    }

    @Override
    public BridgeHandler createAdapter(IAgent agent) {
        // The bridge tag is the 10-char slice at index 49, directly after the credentials.
        AdEventBridge adEventBridge = new AdEventBridge(decode(10, '\0', 49).intern(), agent);
        int step = flowIndex + 109;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return adEventBridge;
        }
        try {
            int quotient = 2 / 0;
            return adEventBridge;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public String getVersion() {
        int step = flowState + 63;
        flowIndex = step % 128;
        // Example: with flowState at 1, step is 64, which is even, so branch is 40 and the version
        // reuses the 10 chars at index 49 that form the bridge tag; an odd step reads 62 chars
        // from index 64 instead.
        int branch = step % 2 != 0 ? 72 : 40;
        int zero = 0;
        int length;
        int start;
        if (branch != 40) {
            length = 62;
            start = 64;
        } else {
            length = 10;
            start = 49;
        }
        String version = decode(length, '\0', start).intern();
        int nextStep = flowIndex + 121;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 11 : zero) != 0) {
            return version;
        }
        try {
            int tableLength = ((Object[]) null).length;
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Decodes an obfuscated string from the char table. */
    private static String decode(int length, char mask, int start) {
        // decode reads flowIndex but writes only flowState, so the parity that picks the per-char
        // formula stays the same for the whole loop.
        int step = flowIndex + 107;
        flowState = step % 128;
        if (step % 2 == 0) {}
        char[] result = new char[length];
        int index = 0;
        while ((index < length ? 9 : 6) != 6) {
            int nextStep = flowIndex + 71;
            flowState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                // Odd branch: each char is charTable[start + i] ^ (i * xorKey) ^ mask, truncated
                // to 16 bits.
                result[index] = (char) (int) (charTable[start + index] ^ index * xorKey ^ mask);
                index++;
                continue;
            }
            result[index] = (char) (int) (charTable[start << index] * (index - xorKey) - mask);
            // The even branch steps index by 57 and indexes the table with start shifted left by
            // index.
            index += 57;
        }
        return new String(result);
    }
}
