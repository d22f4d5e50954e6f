/*
 * Two NetworkProvider implementations each describe one ad SDK. Each returns a display name, a
 * marker SDK class (Offer or PlacementType), a credential pair, a version string and a
 * BridgeHandler built around the caller's IAgent. Every text value is decoded at call time by a
 * private static method and interned. The offer adapter unpacks int arrays into four-char blocks
 * for XteaCipher. The placement adapter passes char pairs to CharCipher. Each class keeps two
 * static counters that every method except superHashCode rewrites. Their parity picks branches, so
 * some results depend on which calls came before.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprmxAdapters {
    public static final class HyprmxOfferAdapter implements NetworkProvider {
        /**
         * phaseIndex and stateIndex are shared by all instances and always stored as a sum mod
         * 128, so they stay in 0..127; with the starting values getName computes 1 + 79 = 80,
         * stores 80 in stateIndex and takes the even branch.
         */
        private static int phaseIndex = 1;
        private static int stateIndex = 0;
        /**
         * Key material shared by every decodeToString call; it is only read here, through a clone.
         */
        private static int[] lookupTable = new int[18];

        @Override
        public final String getName() {
            int next = phaseIndex + 79;
            stateIndex = next % 128;
            // The parity of the counter sum picks both the packed array and the output length, so
            // the returned name can change from one call to the next.
            String name = (next % 2 == 0 ? decodeToString(new int[20], 37) : decodeToString(new int[2], 3)).intern();
            return name;
        }

        @Override
        public final Class getSdkClass() {
            Class<Offer> cls;
            int next = phaseIndex + 87;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                cls = Offer.class;
            } else {
                cls = Offer.class;
                ((HyprmxOfferAdapter) null).superHashCode();
            }
            return cls;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            // Both credential parts are decoded on each call, so every call returns a new
            // KeyVariantA, though the interned strings inside it are shared.
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeToString(new int[10], 20).intern(), decodeToString(new int[2], 3).intern());
            int next = phaseIndex + 25;
            stateIndex = next % 128;
            int parity = next % 2;
            return item;
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            // Each call builds a new HyprMXHelperResolver around the decoded identifier and the
            // caller's agent.
            BridgeHandler bridgeHandler = new HyprMXClassResolver.HyprMXHelperResolver(decodeToString(new int[4], 8).intern(), agent);
            int next = stateIndex + 121;
            phaseIndex = next % 128;
            int parity = next % 2;
            return bridgeHandler;
        }

        @Override
        public final String getVersion() {
            String decoded;
            int next = phaseIndex + 33;
            stateIndex = next % 128;
            // An odd sum decodes a 62-int array to 123 chars, an even one a 4-int array to 6
            // chars; both lengths fit within twice the array size (124 and 8).
            if (next % 2 != 0) {
                decoded = decodeToString(new int[62], 123);
            } else {
                decoded = decodeToString(new int[4], 6);
            }
            String version = decoded.intern();
            next = stateIndex + 101;
            phaseIndex = next % 128;
            int parity = next % 2;
            return version;
        }

        // Each pair of ints packs four chars that are decrypted with a copy of the lookup key.
        private static String decodeToString(int[] packed, int length) {
            char[] block;
            char[] decoded;
            int[] key;
            int index;
            // Counter parity fixes the layout: the even path uses a 4-char block, an output twice
            // as long as packed, and starts at int 0; the other path sizes these differently and
            // starts at int 1.
            int next = phaseIndex + 55;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                block = new char[5];
                decoded = new char[packed.length / 1];
                key = lookupTable.clone();
                index = 1;
            } else {
                block = new char[4];
                decoded = new char[packed.length << 1];
                // clone gives each call its own key array, so whatever xteaBlock does to key
                // leaves lookupTable unchanged for later calls.
                key = lookupTable.clone();
                index = 0;
            }
            next = stateIndex + 125;
            phaseIndex = next % 128;
            int parity = next % 2;
            // Steps two ints at a time, so packed needs an even length; each int yields its high
            // 16 bits, then its low 16 bits, as chars.
            for (; index < packed.length; index += 2) {
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int following = index + 1;
                block[2] = (char) (packed[following] >> 16);
                block[3] = (char) packed[following];
                XteaCipher.xteaBlock(block, key, false);
                // The pair starting at int i fills chars 2i..2i+3; for i = 2, ints 2 and 3 become
                // chars 4 to 7.
                int target = index << 1;
                decoded[target] = block[0];
                decoded[target + 1] = block[1];
                decoded[target + 2] = block[2];
                decoded[target + 3] = block[3];
            }
            // Only the first length chars are kept, so length must not exceed the output size; 20
            // ints on the even path give 40 chars, of which 37 are returned.
            return new String(decoded, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class HyprmxPlacementAdapter implements NetworkProvider {
        private static int stateIndex = 1;
        /**
         * Four key chars shared by every decodeString call and passed unchanged to
         * CharCipher.crypt.
         */
        private static char keyHigh = '\u827d';
        private static char keyMid = '\u54bd';
        private static char keyLow = '\u200d';
        private static char keyTop = '\ud873';
        private static int phaseIndex = 0;

        @Override
        public final String getName() {
            int next = phaseIndex + 35;
            stateIndex = next % 128;
            int parity = next % 2;
            // Unlike the offer adapter, this getter decodes the same input whatever the counter
            // parity.
            String name = decodeString(new String(new char[2])).intern();
            next = stateIndex + 49;
            phaseIndex = next % 128;
            if (next % 2 != 0) {
                ((HyprmxPlacementAdapter) null).superHashCode();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            Class<PlacementType> cls;
            int next = phaseIndex + 103;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                cls = PlacementType.class;
            } else {
                cls = PlacementType.class;
                ((HyprmxPlacementAdapter) null).superHashCode();
            }
            next = phaseIndex + 45;
            stateIndex = next % 128;
            int parity = next % 2;
            return cls;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern());
            int next = phaseIndex + 117;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                ((HyprmxPlacementAdapter) null).superHashCode();
            }
            return item;
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            // Builds a HyprMXCoreResolver, where the offer adapter builds a HyprMXHelperResolver;
            // both wrap the caller's agent.
            HyprMXClassResolver.HyprMXCoreResolver hyprMXCoreResolver = new HyprMXClassResolver.HyprMXCoreResolver(decodeString(new String(new char[2])).intern(), agent);
            int next = phaseIndex + 111;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                ((HyprmxPlacementAdapter) null).superHashCode();
            }
            return hyprMXCoreResolver;
        }

        @Override
        public final String getVersion() {
            int next = phaseIndex + 79;
            stateIndex = next % 128;
            int parity = next % 2;
            // The counter updates around the decode do not affect which string is returned.
            String version = decodeString(new String(new char[2])).intern();
            next = phaseIndex + 3;
            stateIndex = next % 128;
            parity = next % 2;
            return version;
        }

        // Decrypts the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String str) {
            char[] chars = null;
            int next = stateIndex + 123;
            phaseIndex = next % 128;
            // Both branches convert str the same way; a null str leaves chars null, so str must be
            // non-null or chars.length throws NullPointerException.
            if (next % 2 != 0) {
                ((HyprmxPlacementAdapter) null).superHashCode();
                if (str != null) {
                    chars = str.toCharArray();
                }
            } else if (str != null) {
                chars = str.toCharArray();
            }
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            next = stateIndex + 7;
            phaseIndex = next % 128;
            int parity = next % 2;
            // Reads chars[index + 1] on every step, so the input needs an even length; each pair
            // is decrypted together and written back to the same two positions.
            for (int index = 0; index < chars.length; index += 2) {
                next = phaseIndex + 7;
                stateIndex = next % 128;
                parity = next % 2;
                pair[0] = chars[index];
                int following = index + 1;
                pair[1] = chars[following];
                CharCipher.crypt(pair, keyHigh, keyMid, keyLow, keyTop);
                decoded[index] = pair[0];
                decoded[following] = pair[1];
            }
            // The count is a char, so it lies in 0..65535, and it must be at most chars.length −
            // 1; a 6-char input can return up to 5 chars.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
