/*
 * Network provider for the CTService SDK class: getName yields a string built by decodeString,
 * getSdkClass returns CTService.class, and getCredentials, createAdapter and getVersion return
 * null. Each method steps the shared static counters stateCounter and stateIndex by a constant
 * modulo 128. decodeString also reads decodeKey, decodeMask and callCounter when it builds
 * characters.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements NetworkProvider {
    private static int callCounter;
    private static char decodeMask;
    private static int stateCounter = 1;
    private static int stateIndex;
    private static long decodeKey = -7895661642442449423L;

    @Override
    public final String getName() {
        // On the first call stateCounter is 1, so stateIndex becomes 60 here and stateCounter then
        // becomes (60 + 77) % 128 = 9.
        int index = stateCounter + 59;
        stateIndex = index % 128;
        int parity = index % 2;
        String name = decodeString("", 0, new String(new char[3]), '\ua5c3', new String(new char[1])).intern();
        int next = stateIndex + 77;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int index = stateCounter + 65;
        stateIndex = index % 128;
        int parity = index % 2;
        Class<CTService> sdkClass = CTService.class;
        int next = stateIndex + 37;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int index = stateCounter + 9;
        stateIndex = index % 128;
        int parity = index % 2;
        int next = stateCounter + 71;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 56 : 97) != 97) {
            try {
                ((CloudTechAdapter) null).superHashCode();
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        int index = stateIndex + 27;
        stateCounter = index % 128;
        int parity = index % 2;
        int next = stateIndex + 5;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        int index = stateCounter + 19;
        stateIndex = index % 128;
        int parity = index % 2;
        int next = stateCounter + 25;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((CloudTechAdapter) null).superHashCode();
                return null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return null;
    }

    // Decodes an encoded string constant using the two key strings and the mask.
    private static String decodeString(String text, int offset, String keyA, char mask, String keyB) {
        Object data = text;
        int counter = stateCounter + 87;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int index = 0;
        // Both key strings must be non-null: a null key passes through this cast unchanged, and
        // the clone calls below would then throw NullPointerException.
        char[] keyBChars = (char[]) ((keyB != null ? 0 : 1) != 1 ? keyB.toCharArray() : keyB);
        char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
        if (text != null) {
            data = text.toCharArray();
            int guard = stateCounter + 3;
            stateIndex = guard % 128;
            if (guard % 2 != 0) {
            }
        }
        char[] textChars = (char[]) data;
        // Working on clones lets mixKeys rewrite the key arrays at every index. keyA needs at
        // least three characters because its third one is adjusted below.
        char[] mixA = (char[]) keyBChars.clone();
        char[] mixB = (char[]) keyAChars.clone();
        // mixA starts as keyB with its first character XORed by mask, and mixB starts as keyA with
        // offset added to its third character.
        mixA[0] = (char) (mask ^ mixA[0]);
        mixB[2] += (char) offset;
        // The output has exactly as many characters as text.
        int length = textChars.length;
        char[] out = new char[length];

        for (; index < length; index++) {
            CipherHelper.mixKeys(mixA, mixB, index);
            // Each character XORs the text character with one mixA slot, taken in the order 3, 0,
            // 1, 2 and repeating, and with the long decodeKey and both static values. Casting the
            // long to int and then to char keeps only its low 16 bits.
            out[index] = (char) (int) (textChars[index] ^ mixA[(index + 3) % 4] ^ decodeKey ^ callCounter ^ decodeMask);
        }
        return new String(out);
    }

    // Invoked on a null receiver to throw a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
