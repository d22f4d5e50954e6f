/*
 * Groups three NetworkProvider descriptions for Vungle SDK classes: VunglePub, the network-package
 * VungleApiClient and the warren VungleApiClient. Each nested class returns its SDK class directly
 * and builds its name, version and two-part credentials from its own private decodeString. It then
 * wraps a decoded string and the caller's IAgent in the matching VungleBridge accessor. Each class
 * keeps its own pair of static counters, stepped modulo 128 by every method, so a call's branch
 * depends on earlier calls to that same class. The decoders use three schemes: a rolling
 * per-character key, a shuffle with a four-char key prefix, and a reversed table lookup.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.VungleBridge.VungleAdsAccessor;
import com.dralatec.traceback.ads.VungleBridge.VungleApiAdapter;
import com.dralatec.traceback.ads.VungleBridge.VunglePubAccessor;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Serves only as a holder for the nested providers and has no state of its own.
 */
public final class VungleAdapters {

    public static final class VunglePubInfo implements NetworkProvider {

        /**
         * XORed into every char this class decodes.
         */
        private static char seedChar = '\u3c0c';
        // Rolling branch state; some parities deliberately raise an exception.
        private static int flowStep;
        private static int flowState = 1;

        @Override
        public String getName() {
            int step = flowState + 13;
            flowStep = step % 128;
            // Each call passes a four-char key seed string, a seed added to that string's third
            // char, a char XORed into strKey's first char, and a one-char strKey.
            String name = decodeString("", 0, "\0\0\0\0", '\u4fa0', new String(new char[1])).intern();
            int next = flowState + 125;
            flowStep = next % 128;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int step = flowStep + 67;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 60 / 0;
            }
            return VunglePub.class;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            // The two credential parts differ only in keySeed and charKey, so they decode from
            // different key states.
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString("", 0, "\0\0\0\0", '\0', new String(new char[1])).intern(),
                    decodeString("", 1320256761, "\0\0\0\0", '\u3f2a', new String(new char[1])).intern());
            int step = flowStep + 93;
            flowState = step % 128;
            return item;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            VunglePubAccessor accessor = new VunglePubAccessor(decodeString("", -1618725808, "\0\0\0\0", '\0', new String(new char[1])).intern(), agent);
            int step = flowStep + 31;
            flowState = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return accessor;
        }

        @Override
        public String getVersion() {
            int step = flowState + 81;
            flowStep = step % 128;
            return decodeString("", 0, "\0\0\0\0", '\ua6b6', new String(new char[1])).intern();
        }
        /**
         * Both values are XORed into each output char; the long XOR result is narrowed to char,
         * keeping only its low 16 bits.
         */
        private static int mixKeyInt;
        private static long mixKeyLong;

        // Decodes an embedded string with a rolling key mixed per character.
        private static String decodeString(String input, int keySeed, String keySeedStr, char charKey, String strKey) {
            int step = flowState + 111;
            flowStep = step % 128;
            char[] chars = null;
            if (strKey != null) {
                int inner = flowStep + 119;
                flowState = inner % 128;
                chars = strKey.toCharArray();
                int after = flowState + 107;
                flowStep = after % 128;
            }
            // A null keySeedStr leaves keys null, so the clone below throws NullPointerException;
            // the same holds for a null strKey at the chars clone and a null input at src.length.
            char[] keys = keySeedStr != null ? keySeedStr.toCharArray() : null;
            char[] src = null;
            if (input != null) {
                src = input.toCharArray();
                int inner = flowStep + 35;
                flowState = inner % 128;
            }
            // Later writes go to these copies only.
            chars = chars.clone();
            keys = keys.clone();
            chars[0] = (char) (charKey ^ chars[0]);
            // keySeed is added with char wrap-around, so a seed of 1320256761 contributes its
            // value modulo 65536.
            keys[2] = (char) (keys[2] + keySeed);
            char[] result = new char[src.length];
            for (int i = 0; i < src.length; i++) {
                int loopStep = flowStep + 91;
                flowState = loopStep % 128;
                // KeyMixer.mix receives both arrays and the position before each output char is
                // computed, so the key state changes from char to char.
                KeyMixer.mix(chars, keys, i);
                // Key slots cycle as i runs: i=0 uses slot 3, i=1 uses slot 0, and i=4 uses slot 3
                // again.
                result[i] = (char) (src[i] ^ chars[(i + 3) % 4]  ^ mixKeyLong ^ mixKeyInt ^ seedChar);
            }
            return new String(result);
        }    }

    public static final class VungleNetworkInfo implements NetworkProvider {

        // Rolling branch state; some parities deliberately raise an exception.
        private static int flowStep;
        private static int flowState = 1;

        @Override
        public String getName() {
            int step = flowStep + 99;
            flowState = step % 128;
            // Every call passes four zero chars, matching the length of the key prefix that
            // decodeString strips.
            String name = decodeString(new String(new char[4])).intern();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int step = flowStep + 55;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 18 / 0;
            }
            // This is the network-package client class, distinct from the warren VungleApiClient
            // imported at the top.
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern());
            int step = flowState + 39;
            flowStep = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return item;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            VungleAdsAccessor adapter = new VungleAdsAccessor(decodeString(new String(new char[4])).intern(), agent);
            int step = flowStep + 23;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 60 / 0;
            }
            return adapter;
        }

        @Override
        public String getVersion() {
            int step = flowState + 23;
            flowStep = step % 128;
            String version = decodeString(new String(new char[4])).intern();
            int next = flowStep + 17;
            flowState = next % 128;
            return version;
        }
        /**
         * Feeds both BitShuffler.shuffle and the per-position XOR term.
         */
        private static long xorMultiplier = 8586460310239459058L;

        // Decodes an embedded string; the first four characters act as the key.
        private static String decodeString(String input) {
            char[] src = null;
            int step = flowStep + 31;
            flowState = step % 128;
            if (step % 2 == 0) {
                ((VungleNetworkInfo) null).superHashCode();
            }
            if (input != null) {
                int inner = flowState + 63;
                flowStep = inner % 128;
                src = input.toCharArray();
                if (inner % 2 != 0) {
                    int trap = 0 / 0;
                }
            }

            // The shuffled array's first four chars act as the key and are left out of the result.
            char[] shuffled = BitShuffler.shuffle(xorMultiplier, src);
            for (int i = 4; i < shuffled.length; i++) {
                // Each char from index 4 on is XORed with key slot i%4 and with (i-4) times the
                // multiplier. That long product wraps on overflow and is narrowed to 16 bits. At
                // i=4 the product is 0; at i=5 it is the multiplier itself, paired with slot 1.
                shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ ((i - 4) * xorMultiplier));
            }
            // Drops the key prefix; a shuffled array shorter than four gives a negative count, and
            // the String constructor throws IndexOutOfBoundsException.
            String decoded = new String(shuffled, 4, shuffled.length - 4);
            int after = flowState + 67;
            flowStep = after % 128;
            return decoded;
        }

        /**
         * Calls Object's hashCode through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }    }

    public static final class VungleApiClientInfo implements NetworkProvider {

        // Rolling branch state; some parities deliberately raise an exception.
        private static int flowState = 1;
        private static int flowStep;

        @Override
        public String getName() {
            int step = flowStep + 1;
            flowState = step % 128;
            // Step parity picks the offset: from flowStep 0 the step is 1, which is odd, giving
            // 127; an even step gives 26.
            String name = decodeString(null, step % 2 == 0 ? 26 : 127, null, "").intern();
            int next = flowState + 89;
            flowStep = next % 128;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int step = flowStep + 107;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 88 / 0;
            }
            return VungleApiClient.class;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            // Both credential parts use identical arguments.
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern());
            int step = flowState + 123;
            flowStep = step % 128;
            return item;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            // The adapter is built before the counters advance.
            VungleApiAdapter adapter = new VungleApiAdapter(decodeString(null, 127, null, "").intern(), agent);
            int step = flowState + 15;
            flowStep = step % 128;
            return adapter;
        }

        @Override
        public String getVersion() {
            int step = flowState + 71;
            flowStep = step % 128;
            String version = decodeString(null, 127, null, "").intern();
            int next = flowState + 11;
            flowStep = next % 128;
            return version;
        }
        /**
         * These flags choose the decoding branch; with useCharArray true, the byte branch is taken
         * before the others are checked.
         */
        private static boolean  useCharArray = true;
        private static char[] keyChars = new char[]{};
        private static boolean useBytes = true;
        /**
         * Subtracted from each table char; this is two less than the 190 that VerizonAdsInfo uses.
         */
        private static int xorKey = 188;

        // Decodes an embedded string by table lookup in reverse order.
        private static String decodeString(String input, int index, int[] intKeys, String strKey) {
            try {
                byte[] bytes = null;
                if (strKey != null) {
                    int step = flowStep + 103;
                    flowState = step % 128;
                    // Bytes are signed, so ISO-8859-1 chars above 127 become negative and lower
                    // the lookup index.
                    bytes = strKey.getBytes("ISO-8859-1");
                }
                char[] chars = null;
                if (input != null) {
                    int step = flowState + 21;
                    flowStep = step % 128;
                    chars = input.toCharArray();
                }

                char[] keysArr = keyChars;
                int finalIndex = xorKey;
                if (useCharArray) {
                    char[] result = new char[bytes.length];
                    for (int i = 0; i < result.length; i++) {
                        // Reads bytes from the end and adds index; with three bytes, output 0
                        // takes bytes[2].
                        char decoded = (char) (keysArr[bytes[bytes.length - 1 - i] + index]);
                        result[i] = (char) (decoded - finalIndex);
                    }
                    return new String(result);
                } else {
                    if (useBytes) {
                        int step = flowStep + 85;
                        flowState = step % 128;
                        char[] result = new char[chars.length];
                        int i = step % 2 == 0 ? 1 : 0;
                        while (i < result.length) {
                            // Here index is subtracted from the char code, so char 200 with index
                            // 127 reads keyChars[73].
                            char decoded = (char) (keysArr[chars[chars.length - 1 - i] - index]);
                            result[i] = (char) (decoded - finalIndex);
                            i++;
                            int loopStep = flowState + 19;
                            flowStep = loopStep % 128;
                        }
                        return new String(result);
                    } else {
                        char[] result = new char[intKeys.length];
                        for (int i = 0; i < result.length; i++) {
                            // Int keys follow the same reversed lookup that subtracts index.
                            char decoded = (char) (keysArr[intKeys[intKeys.length - 1 - i] - index]);
                            result[i] = (char) (decoded - finalIndex);
                        }
                        return new String(result);
                    }
                }
            } catch (Throwable thrown) {
                // The original throwable, checked or not, is rethrown because sneakyThrow's cast
                // to T is not checked at run time.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }    }
}
