/*
 * Implements NetworkProvider for one ad SDK and returns its class, name, version, credentials and
 * a bridge wrapping the given IAgent. Each text value is rebuilt by decodeString, which starts
 * from one char and adds per-char steps read backwards from encodedBytes, or from encodedShorts
 * when encodedBytes is null. Static cursors cursorA and cursorB are updated modulo 128 on every
 * call, and their parity selects branches, so results and paths depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

public final class FiveAdAdapter implements NetworkProvider {

    // Rolling counters mixed into every call; some values deliberately trigger a runtime fault.
    private static int cursorA;
    private static int cursorB = 1;
    private static short[] encodedShorts;
    /**
     * Added to each caller's encodedLength argument to obtain the number of characters to build.
     */
    private static int shift = 83;
    private static byte[] encodedBytes = new byte[133];
    /**
     * Added to each caller's offset to turn it into a table index; for example, -1656801244 + base
     * is 22.
     */
    private static int base = 1656801266;
    /**
     * Added to each caller's start argument to produce the first character of the result.
     */
    private static int mask = -2120726986;

    @Override
    public final String getName() {
        int step = cursorB + 25;
        cursorA = step % 128;
        boolean odd = step % 2 != 0;
        String name = decodeString(-1656801266, (byte) (odd ? 7 : -79), 2120727085, (short) (odd ? 92 : -29), odd ? 51 : -60).intern();
        cursorB = (cursorA + 113) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = cursorA + 49;
        cursorB = step % 128;
        Class<FiveAd> cls = FiveAd.class;
        if (step % 2 == 0) {
            ((FiveAdAdapter) null).baseHashCode();
        }
        step = cursorA + 35;
        cursorB = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // Tracing the first string: index 22 and count -66 + 83 = 17, so it starts at 22 + 17 - 2
        // = 37 and reads entries 37 down to 22. The second string has count 3 at index 38 and
        // reads entries 39 and 38. Both sit directly after getName's even-branch range, which
        // covers entries 21 down to 0.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(-1656801244, (byte) -121, 2120727085, (short) -55, -66).intern(), decodeString(-1656801228, (byte) 37, 2120727035, (short) 108, -80).intern());
        cursorB = (cursorA + 21) % 128;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        // Count is -77 + 83 = 6 from index 40, so the five steps are read from entries 44 down to
        // 40.
        FiveAdBridge fiveAdBridge = new FiveAdBridge(decodeString(-1656801226, (byte) -121, 2120727088, (short) -20, -77).intern(), iAgent);
        int step = cursorB + 67;
        cursorA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return fiveAdBridge;
    }

    @Override
    public final String getVersion() {
        cursorA = (cursorB + 107) % 128;
        // These are the same arguments createAdapter passes, so the version string equals the
        // bridge's string argument.
        String version = decodeString(-1656801226, (byte) -121, 2120727088, (short) -20, -77).intern();
        cursorA = (cursorB + 55) % 128;
        return version;
    }

    // Builds the string from a start char and running deltas read backwards from the encoded table.
    private static String decodeString(int offset, byte key, int start, short delta, int encodedLength) {
        StringBuilder sb = new StringBuilder();
        int count = encodedLength + shift;
        int extra = 0;
        // Count is -1 only when encodedLength is -84. In that case the length is read from the
        // table at base + offset, plus shift, and extra = 1 makes reading start one entry higher.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                cursorB = (cursorA + 121) % 128;
                count = (byte) (encodedBytes[base + offset] + shift);
            } else {
                count = (short) (encodedShorts[base + offset] + shift);
            }
        }
        // A count of zero or less leaves the builder empty and returns an empty string.
        if (count > 0) {
            int position = offset + count - 2 + base;
            if (lengthFromTable) {
                cursorB = (cursorA + 69) % 128;
                extra = 1;
            }
            int index = position + extra;
            char c = (char) (start + mask);
            sb.append(c);
            for (int i = 1; i < count; i++) {
                short step;
                if (encodedBytes != null) {
                    step = (byte) (encodedBytes[index] + delta);
                } else {
                    step = (short) (encodedShorts[index] + delta);
                }
                index--;
                // Each char is the previous one plus (table entry + delta, narrowed) XOR key. Char
                // arithmetic wraps modulo 65536.
                c += step ^ key;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
