/*
 * Describes the Tapjoy SDK to the ad layer. The name, the credential pair, the version and the
 * identifier given to TapjoyBridge all come from decode. decode rebuilds each string as a running
 * sum over byteTable, or over shortTable when byteTable is null. Each method steps the state and
 * nextState counters modulo 128, and getVersion also uses the parity to choose between two
 * argument sets. Each caller's large negative first argument cancels indexOffset, giving table
 * positions 0 for the name, 17 and 34 for the credentials and 37 for the bridge.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/**
 * Network provider for the Tapjoy SDK.
 */
public final class TapjoyAdapter implements NetworkProvider {

    // Opaque control-flow counters.
    private static int nextState = 1;
    private static int state;
    private static short[] shortTable;
    /**
     * Added to the length argument; a sum of -1 means the length itself must be read from the
     * table.
     */
    private static int baseOffset = 101;
    private static byte[] byteTable = new byte[213];
    /**
     * Cancels the large negative first argument of each decode call, turning it into a small table
     * index.
     */
    private static int indexOffset = 1685123503;
    /**
     * Added to the third argument to give the first char of the result.
     */
    private static int charBase = 530459975;

    @Override
    public final String getName() {
        int i = state + 123;
        nextState = i % 128;
        int i1 = i % 2;
        String str = decode(-1685123503, (byte) 19, -530459876, (short) 0, -102).intern();
        int i2 = state + 69;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((TapjoyAdapter) null).superHashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = state + 119;
        nextState = i % 128;
        int i1 = i % 2;
        Class cls = Tapjoy.class;
        int i2 = nextState + 7;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((TapjoyAdapter) null).superHashCode();
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // The two fields are decoded from separate table runs starting at positions 17 and 34.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(-1685123486, (byte) 118, -530459876, (short) 0, -102).intern(),
                decode(-1685123469, (byte) -14, -530459926, (short) 0, -102).intern());
        int i = nextState + 61;
        state = i % 128;
        int i2 = i % 2;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        // A new bridge is made on each call from the string decoded at position 37 and the
        // caller's agent.
        TapjoyBridge bridge = new TapjoyBridge(decode(-1685123466, (byte) -66, -530459859, (short) 0, -102).intern(), agent);
        int i = state + 93;
        nextState = i % 128;
        if (i % 2 == 0) {
            try {
                ((TapjoyAdapter) null).superHashCode();
                return bridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int i = state + 81;
        nextState = i % 128;
        // An odd counter gives -66 and -102, the same arguments createAdapter uses, so the version
        // then equals the bridge identifier. An even counter gives 61 and 76, so decode uses a
        // direct length of 76 + 101 = 177.
        int i1 = i % 2 == 0 ? 90 : 87;
        int i3;
        int i4;
        if (i1 != 90) {
            i3 = -66;
            i4 = -102;
        } else {
            i3 = 61;
            i4 = 76;
        }
        String str = decode(-1685123466, (byte) i3, -530459859, (short) 0, i4).intern();
        int i5 = state + 75;
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int i, byte b, int i2, short s, int i3) {
        StringBuilder sb = new StringBuilder();
        int length = i3 + baseOffset;
        int i7 = 1;
        // -1 is the sentinel value. For getName, -102 + 101 = -1, so the length is read from the
        // table at indexOffset + i = 0.
        boolean fromTable = length == -1;
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[indexOffset + i] + baseOffset);
                int i8 = nextState + 9;
                state = i8 % 128;
                int i9 = i8 % 2;
            } else {
                length = (short) (shortTable[indexOffset + i] + baseOffset);
            }
        }
        // A zero or negative length appends nothing.
        if (length > 0) {
            int i9 = nextState + 95;
            state = i9 % 128;
            int i10 = i9 % 2;
            // Reading starts at the last delta of the run and walks back one entry per char. The
            // extra 1 steps past the length entry when the length came from the table.
            int index = i + length - 2 + indexOffset + (fromTable ? 1 : 0);
            // The first char comes from the arguments, not the table; every later char is the
            // previous one plus a table delta.
            char c = (char) (i2 + charBase);
            sb.append(c);
            for (; i7 < length; i7++) {
                int next;
                short delta;
                if (byteTable != null) {
                    int i11 = state + 75;
                    nextState = i11 % 128;
                    int i12 = i11 % 2;
                    byte[] bytes = byteTable;
                    next = index - 1;
                    delta = (byte) (bytes[index] + s);
                } else {
                    short[] shorts = shortTable;
                    next = index - 1;
                    delta = (short) (shorts[index] + s);
                }
                // Each delta is the table entry plus s, truncated to the table's width, then XORed
                // with b. The compound assignment wraps the sum to 16 bits.
                c += delta ^ b;
                index = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns Object's hash code for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
