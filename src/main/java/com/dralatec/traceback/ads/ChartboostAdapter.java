/*
 * Supplies the Chartboost network's details through NetworkProvider: a name, the Chartboost SDK
 * class, a credential pair, a version string and a ChartboostRequest bound to the caller's agent.
 * Every string comes from decode, which XORs each char with its index times the first char and
 * with xorKey. Each method advances the shared static counter and lastCounter modulo 128, and
 * their parity selects the branch taken, so a call's path depends on every earlier call to any
 * method of this class.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements NetworkProvider {
    // Counters driving the opaque branch conditions below.
    private static int counter = 1;

    /**
     * Mixed into every decoded char; only its low 16 bits reach the result, because the XOR is
     * cast to char.
     */
    private static long xorKey = 4076023009319076065L;

    /**
     * Kept in 0..127 like counter; the methods take turns computing one of the two counters from
     * the other.
     */
    private static int lastCounter;

    @Override
    public final String getName() {
        // With counter at 1, turn is 60, so lastCounter becomes 60; nextTurn is then 95, so
        // counter becomes 95.
        int turn = counter + 59;
        lastCounter = turn % 128;
        int parity = turn % 2;
        String name = decode(new String(new char[1]))
                .intern();
        int nextTurn = lastCounter + 35;
        counter = nextTurn % 128;
        if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            ((ChartboostAdapter) null).hashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int turn = counter + 9;
        lastCounter = turn % 128;
        int parity = turn % 2;
        int zero = 0;
        Class<Chartboost> sdkClass;
        if ((parity != 0 ? 1 : 0) != 0) {
            sdkClass = Chartboost.class;
            try {
                int quotient = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = Chartboost.class;
        }
        int nextTurn = lastCounter + 35;
        counter = nextTurn % 128;
        if ((nextTurn % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        // Both credential strings are decoded first, and only then is counter advanced from
        // lastCounter.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[1]))
                .intern(), decode(new String(new char[1])).intern());
        int turn = lastCounter + 15;
        counter = turn % 128;
        int parity = turn % 2;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        // The request is built from a decoded string and the caller's agent and is returned as the
        // BridgeHandler.
        ChartboostRequest chartboostRequest = new ChartboostRequest(decode(new String(new char[1])).intern(), agent);
        int turn = counter + 13;
        lastCounter = turn % 128;
        int parity = turn % 2;
        return chartboostRequest;
    }

    @Override
    public final String getVersion() {
        int turn = counter + 29;
        lastCounter = turn % 128;
        int parity = turn % 2;
        String version = decode(new String(new char[1])).intern();
        // counter is unchanged between the two writes, so only this second value of lastCounter
        // survives the call.
        int nextTurn = counter + 17;
        lastCounter = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return version;
    }

    // Decodes an obfuscated string: the first char seeds an XOR with the key.
    private static String decode(String text) {
        Object source = text;
        int turn = lastCounter + 85;
        counter = turn % 128;
        if (turn % 2 == 0) {
            int isNull;
            try {
                int zero = 58 / 0;
                isNull = text != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 0) {
                source = text.toCharArray();
            }
        } else if ((text != null ? 1 : 0) == 1) {
            source = text.toCharArray();
        }
        char[] encoded = (char[]) source;
        // The first char is only a seed and is not output, so decoded is one char shorter than
        // encoded.
        char seed = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        int index = 1;
        while (index < encoded.length) {
            int loopTurn = lastCounter + 9;
            counter = loopTurn % 128;
            if ((loopTurn % 2 == 0 ? 1 : 0) != 0) {
                decoded[index % 1] = (char) (int) ((encoded[index] | index - seed) % xorKey);
                index += 91;
                continue;
            }
            // index starts at 1, so index - 1 keeps the output aligned after the seed; for
            // example, with seed 3, the char at index 2 is XORed with 6 and then with the key.
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
            index++;
        }
        String result = new String(decoded);
        // The counters are advanced once more before returning, which changes the branch the next
        // call takes.
        int endTurn = lastCounter + 31;
        counter = endTurn % 128;
        int endParity = endTurn % 2;
        return result;
    }
}
