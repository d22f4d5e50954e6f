/*
 * Describes the MoPub ad network through NetworkProvider, giving its name, SDK class, credentials,
 * an event bridge and a version string. decode builds each string from a starting char and a run
 * of table entries read backwards, each added to the char before it. The static index and counter
 * are updated in each method from one another, and the parity of the sums picks branches.
 * createAdapter and getVersion pass identical arguments to decode, so the bridge gets the version
 * string.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapterInfo implements NetworkProvider {
    private static int index, counter = 1, offset = 59;
    /**
     * byteTable supplies the per-char deltas; shortTable is read instead only when byteTable is
     * null. indexBase cancels the large start values, so start 577668018 maps to table position 0,
     * and charBase is added to firstChar to give the first char.
     */
    private static byte[] byteTable = new byte[42];
    private static short[] shortTable;
    private static int indexBase = -577668018, charBase = -699253386;

    @Override
    public final String getName() {
        int sum = counter + 41;
        index = sum % 128;
        int lengthBias;
        int key;
        if (sum % 2 == 0) {
            lengthBias = -37;
            key = 0;
        } else {
            lengthBias = 76;
            key = 1;
        }
        // The parity of counter + 41 picks lengthBias and the key used as both xorKey and addend;
        // with lengthBias -37 the string has 22 chars, since -37 + offset 59 = 22.
        return (decode(577668018, (byte) key, 699253485, (short) key, lengthBias)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int sum = index + 19;
        counter = sum % 128;
        Class sdkClass = MoPub.class;
        int sum2 = index + 33;
        counter = sum2 % 128;
        if (sum2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return sdkClass;
        }
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        Ads.KeyVariantA credentials = new Ads.KeyVariantA(decode(577668039, (byte) 0, 699253485, (short) 0, -43).intern(), decode(577668054, (byte) 0, 699253435, (short) 0, -56).intern());
        int sum = index + 125;
        counter = sum % 128;
        if (sum % 2 != 0) {
            return credentials;
        }
        int quotient = 52 / 0;
        return credentials;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        MoPubEventBridge adapter = new MoPubEventBridge(decode(577668056, (byte) 0, 699253495, (short) 0, -54).intern(), iAgent);
        int sum = counter + 91;
        index = sum % 128;
        if (sum % 2 == 0) {
            return adapter;
        }
        int quotient = 2 / 0;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int sum = index + 23;
        counter = sum % 128;
        String decode = decode(577668056, (byte) 0, 699253495, (short) 0, -54).intern();
        int sum2 = index + 105;
        counter = sum2 % 128;
        return decode;
    }

    private static String decode(int start, byte xorKey, int firstChar, short addend, int lengthBias) {
        StringBuilder sb = new StringBuilder();
        // Only a lengthBias of -60 gives -1 here and switches to reading the length from the
        // table.
        int length = lengthBias + offset;
        int fromTable;
        if (length == -1) {
            int sum = counter + 95;
            index = sum % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // The length is read from the table when the bias gives -1
        if (fromTable != 0) {
            if (byteTable != null) {
                int sum = counter + 123;
                index = sum % 128;
                // The byte cast wraps the table entry plus offset into -128..127, and a length of
                // zero or below yields an empty string.
                length = (byte) (byteTable[indexBase + start] + offset);
            } else {
                length = (short) (shortTable[indexBase + start] + offset);
            }
        }
        if (length > 0) {
            // position starts at the last entry of the run and walks down; for getName's even
            // branch it is 0 + 22 - 2 = 20, so the 21 further chars read entries 20 down to 0. The
            // extra 1 skips past the entry that held the length.
            int position = start + length - 2 + indexBase + (fromTable != 0 ? 1 : 0);
            char c = (char) (firstChar + charBase);
            sb.append(c);
            // Each further char is the previous one plus a table entry, read backwards
            for (int s = 1; s < length; s++) {
                byte[] bytes = byteTable;
                int nextPosition;
                if (bytes != null) {
                    nextPosition = position - 1;
                    // The cast binds before ^, so the entry plus addend is narrowed to a byte,
                    // sign-extended, XORed with xorKey and then added; += wraps the char mod
                    // 65536.
                    c += (byte) (bytes[position] + addend) ^ xorKey;
                    int sum = counter + 63;
                    index = sum % 128;
                } else {
                    short[] shorts = shortTable;
                    nextPosition = position - 1;
                    c += (short) (shorts[position] + addend) ^ xorKey;
                }
                position = nextPosition;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
