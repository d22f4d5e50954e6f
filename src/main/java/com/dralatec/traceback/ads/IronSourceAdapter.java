/*
 * Describes the ironSource SDK to the ads layer. It supplies a name, the IronSource entry class, a
 * pair of credential strings, a bridge that wraps the agent, and a version string. Each string
 * comes from the private decode routine and is interned. Every method also advances the static
 * counters flowIndex and flowState. Each update reads one counter and writes the other modulo 128,
 * so their values depend on the order of calls across all instances.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the ironSource mediation SDK.
 */
public final class IronSourceAdapter implements NetworkProvider {

    /**
     * flowIndex and flowState stay in 0..127 once updated, because every write is taken modulo
     * 128; flowState starts at 1.
     */
    private static int flowIndex;
    /**
     * xorKey is mixed into every decoded char, and only its low 16 bits survive the narrowing
     * casts.
     */
    private static long xorKey = -4356124630164151892L;
    private static int flowState = 1;

    @Override
    public String getName() {
        // Example: with flowIndex at 0, step is 113, flowState becomes 113, and the odd step
        // selects the first branch.
        int step = flowIndex + 113;
        flowState = step % 128;
        String name;
        if ((step % 2 == 0 ? 32 : 18) != 32) {
            name = decode(new String(new char[1]))
                    .intern();
        } else {
            name = decode(new String(new char[1]))
                    .intern();
            try {
                ((IronSourceAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int step = flowState + 45;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return IronSource.class;
    }

    @Override
    public Ads.KeyVariantA getCredentials() {
        // Both credential strings are decoded before the counter update, so the update never
        // affects their content.
        Ads.KeyVariantA keyVariantA = new Ads.KeyVariantA(decode(new String(new char[1]))
                .intern(), decode(new String(new char[1])).intern());
        int step = flowIndex + 41;
        flowState = step % 128;
        int parity = step % 2;
        return keyVariantA;
    }

    @Override
    public BridgeHandler createAdapter(IAgent agent) {
        // The bridge gets a decoded tag together with the caller's agent.
        IronSourceBridge ironSourceBridge = new IronSourceBridge(decode(new String(new char[1])).intern(), agent);
        int step = flowIndex + 99;
        flowState = step % 128;
        int parity = step % 2;
        return ironSourceBridge;
    }

    @Override
    public String getVersion() {
        // Example: with flowState at 1, step is 68, flowIndex becomes 68, and the even step takes
        // the else branch.
        int step = flowState + 67;
        flowIndex = step % 128;
        String version;
        if ((step % 2 != 0 ? 81 : 31) != 31) {
            version = decode(new String(new char[1])).intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            version = decode(new String(new char[1])).intern();
        }
        return version;
    }

    /** Decodes an obfuscated string whose first char is the key. */
    private static String decode(String data) {
        // A null argument leaves source null, so reading chars[0] throws NullPointerException; an
        // empty string throws ArrayIndexOutOfBoundsException there instead.
        Object source = data;
        if ((data != null ? 95 : 82) == 95) {
            source = data.toCharArray();
            int step = flowIndex + 65;
            flowState = step % 128;
            int parity = step % 2;
        }
        char[] chars = (char[]) source;
        char first = chars[0];
        int length = chars.length;
        int index = 1;
        // The first char serves only as the key, so the result is one char shorter than the input.
        char[] result = new char[length - 1];
        int step = flowIndex + 61;
        flowState = step % 128;
        int parity = step % 2;
        for (; (index < chars.length ? 71 : 28) == 71; index++) {
            // Each char at position i becomes chars[i] ^ (i * first) ^ xorKey, computed as a long
            // and truncated to 16 bits.
            result[index - 1] = (char) (int) (chars[index] ^ index * first ^ xorKey);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
