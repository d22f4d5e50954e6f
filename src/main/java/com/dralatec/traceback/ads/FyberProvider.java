/*
 * Supplies the name, credentials, adapter and version for the Fyber SDK. Every string is unpacked
 * from an int array and deciphered four chars at a time by CharBlockCipher with a copy of the
 * class key. The second argument to decode trims padding from the last block.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberProvider implements NetworkProvider {

    /**
     * Key shared by all decode calls; each call works on its own clone, so the cipher never
     * receives this array.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getName() {
        return decode(new int[8], 15).intern();
    }

    @Override
    public final Class<?> getSdkClass() {
        return Fyber.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        return new Ads.KeyVariantA(
                decode(new int[8], 16).intern(),
                decode(new int[2], 3).intern()
        );
    }

    @Override
    public final BridgeHandler createAdapter(IAgent owner) {
        return new FyberAdapter(decode(new int[4], 5).intern(), owner);
    }

    @Override
    public final String getVersion() {
        return decode(new int[4], 5).intern();
    }

    // Each int pair holds four chars that are deciphered in place as one block.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        // Each int carries two chars, so the output is twice the int count.
        char[] output = new char[data.length << 1];
        int[] key = cipherKey.clone();
        // Steps two ints at a time, so the array length must be even, or data[next] throws on the
        // last odd int.
        for (int index = 0; index < data.length; index += 2) {
            // The high 16 bits become the first char and the low 16 bits the second; for example,
            // 0x00410042 gives 'A' then 'B'.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.transform(block, key, false);
            // Block k lands at chars 4k to 4k+3; for example, int index 2 writes output 4 to 7.
            int out = index << 1;
            output[out] = block[0];
            output[out + 1] = block[1];
            output[out + 2] = block[2];
            output[out + 3] = block[3];
        }
        // Drops trailing padding chars; for example, 8 ints give 16 chars and getName keeps 15. A
        // length above twice the int count throws.
        return new String(output, 0, length);
    }
}
