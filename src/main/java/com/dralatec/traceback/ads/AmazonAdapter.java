/*
 * Implements NetworkProvider for one ad SDK. Its methods return the SDK's class, a name, a
 * version, a credential pair, or a bridge built around the given IAgent. Every text value is
 * produced at call time by decodeString from slices of the static char table, then interned. Two
 * static cursors are rewritten modulo 128 on each call, and their parity selects branches. So the
 * path a call takes depends on the calls made before it, on any instance.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapter implements NetworkProvider {

    // Rolling counters mixed into every call; some values deliberately trigger a runtime fault.
    private static int cursorA = 1;
    private static int cursorB = 0;
    private static char[] encoded = new char[66];
    /**
     * Each character's index is multiplied by this value and the product is XORed into the decoded
     * char. Because the result is narrowed to a char, only the low 16 bits of that mix survive.
     */
    private static long salt = -3556597283657624995L;

    @Override
    public final String getName() {
        cursorB = (cursorA + 125) % 128;
        String name = decodeString(34, (char) 0, 0).intern();
        cursorB = (cursorA + 79) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = cursorB + 7;
        cursorA = step % 128;
        Class<DTBAdRequest> sdkClass = DTBAdRequest.class;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = cursorB + 13;
        cursorA = step % 128;
        if (step % 2 != 0) {
            return sdkClass;
        }
        ((AmazonAdapter) null).baseHashCode();
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // The two strings come from consecutive table slices: 20 chars from offset 34, then 3 from
        // offset 54. Together they directly follow the 34 chars at offset 0 that getName reads.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(20, (char) 0, 34).intern(),
                decodeString(3, '\u82b1', 54).intern());
        int step = cursorB + 61;
        cursorA = step % 128;
        if (step % 2 != 0) {
            return item;
        }
        ((AmazonAdapter) null).baseHashCode();
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        // The bridge receives the last slice, 9 chars from offset 57, which ends exactly at the
        // table's length of 66.
        AmazonAdsBridge amazonAdsBridge = new AmazonAdsBridge(decodeString(9, (char) 15641, 57).intern(), iAgent);
        int step = cursorA + 67;
        cursorB = step % 128;
        if (step % 2 == 0) {
            return amazonAdsBridge;
        }
        ((AmazonAdapter) null).baseHashCode();
        return amazonAdsBridge;
    }

    @Override
    public final String getVersion() {
        int step = cursorA + 89;
        cursorB = step % 128;
        int length;
        int offset;
        // Example: with cursorA at 1, step is 90, which is even. That selects length 9 at offset
        // 57 with the same key as createAdapter, so the version text equals the bridge's string
        // argument.
        if (step % 2 == 0) {
            length = 9;
            offset = 57;
        } else {
            length = 68;
            offset = 69;
        }
        String version = decodeString(length, (char) 15641, offset).intern();
        cursorB = (cursorA + 65) % 128;
        return version;
    }

    // Each character is the stored one XORed with its position times the salt and with the key.
    private static String decodeString(int length, char key, int offset) {
        cursorA = (cursorB + 75) % 128;
        char[] chars = new char[length];
        cursorA = (cursorB + 87) % 128;
        // Callers must keep offset + length within the 66-entry table. The int cast and char cast
        // keep only the low 16 bits; for index 2, the stored char is XORed with 2 * salt and with
        // key.
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encoded[offset + index] ^ index * salt ^ key);
        }
        String result = new String(chars);
        int step = cursorA + 123;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int trap = 34 / 0;
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
