/*
 * Supplies the Pangle network's details through NetworkProvider: a name, the TTAdSdk class, a
 * credential pair, a version string and a PangleRequest bound to the caller's agent. Every string
 * comes from decode, which splits each int of the input into two chars, passes each group of four
 * through XteaCipher.xteaBlock with a copy of keyTable, and keeps a given number of leading chars.
 * The static counter and lastCounter are shared by every method and choose branches by their
 * parity.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleAdapter implements NetworkProvider {
    // Counters driving the opaque branch conditions below.
    private static int counter = 1;

    private static int lastCounter;

    /**
     * Cloned on each decode, so any change xteaBlock makes to its key array stays off this shared
     * table.
     */
    private static int[] keyTable = new int[18];

    @Override
    public final String getName() {
        int turn = counter + 15;
        lastCounter = turn % 128;
        // For example, with counter at 1, turn is 16 and even, so decode(new int[18], 35) is used
        // instead of decode(new int[30], 60).
        String name = ((turn % 2 != 0 ? 0 : 1) != 1
                ? decode(new int[30], 60)
                : decode(new int[18], 35)).intern();
        int nextTurn = lastCounter + 55;
        counter = nextTurn % 128;
        if ((nextTurn % 2 == 0 ? 86 : 99) != 99) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int turn = lastCounter + 93;
        counter = turn % 128;
        int parity = turn % 2;
        int one = 1;
        Class<TTAdSdk> sdkClass;
        if ((parity == 0 ? 1 : 0) != 1) {
            sdkClass = TTAdSdk.class;
        } else {
            sdkClass = TTAdSdk.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextTurn = counter + 65;
        lastCounter = nextTurn % 128;
        if ((nextTurn % 2 != 0 ? 0 : one) != 0) {
            return sdkClass;
        }
        try {
            int zero = 96 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // The second argument of each decode call is how many decoded chars are kept; a two-int
        // array yields four chars, of which three are kept.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new int[10], 20).intern(),
                decode(new int[2], 3).intern());
        int turn = lastCounter + 47;
        counter = turn % 128;
        if ((turn % 2 == 0 ? 23 : 81) != 81) {
            try {
                int zero = 51 / 0;
                return item;
            } catch (Throwable e) {
                throw e;
            }
        }
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        // The request is built from a decoded string and the caller's agent.
        PangleRequest pangleRequest = new PangleRequest(decode(new int[6], 9)
                .intern(), agent);
        int turn = counter + 89;
        lastCounter = turn % 128;
        int parity = turn % 2;
        return pangleRequest;
    }

    @Override
    public final String getVersion() {
        int turn = lastCounter + 55;
        counter = turn % 128;
        // An odd turn selects decode(new int[6], 9); for example, lastCounter 0 gives turn 55.
        return ((turn % 2 == 0 ? 1 : 0) != 1
                ? decode(new int[6], 9)
                : decode(new int[50], 98))
                .intern();
    }

    // Decodes an obfuscated string from packed char blocks run through the block cipher.
    private static String decode(int[] data, int length) {
        int turn = counter + 7;
        lastCounter = turn % 128;
        int parity = turn % 2;
        char[] block = new char[4];
        // Each int yields two chars, its high 16 bits via the shift and its low 16 bits via the
        // cast, so the output holds twice as many chars as data has ints.
        char[] decoded = new char[data.length << 1];
        int[] key = (int[]) keyTable.clone();
        int index = 0;
        // Two ints are consumed per step and data[index + 1] is read, so data must have an even
        // length or the last step throws ArrayIndexOutOfBoundsException.
        while ((index < data.length ? 28 : 38) != 38) {
            int loopTurn = lastCounter + 37;
            counter = loopTurn % 128;
            int loopParity = loopTurn % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The block is transformed in place and then copied out in order.
            XteaCipher.xteaBlock(block, key, false);
            // For example, index 2 writes decoded chars 4 through 7.
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            index += 2;
            int endTurn = lastCounter + 123;
            counter = endTurn % 128;
            if (endTurn % 2 == 0) {}
        }
        // length must not exceed twice data.length or the String constructor throws; for example,
        // new int[6] gives 12 chars, of which the first 9 are kept.
        return new String(decoded, 0, length);
    }
}
