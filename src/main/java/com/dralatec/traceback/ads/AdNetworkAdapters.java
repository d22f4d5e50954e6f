package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Network providers for the Unity SDK classes.
 */
public final class AdNetworkAdapters {

    public static final class UnityServicesAdapter implements NetworkProvider {
        private static int callCounter;
        private static char decodeKey = '\u0005';
        private static char[] decodeTable = {};
        private static int stateCounter = 1;

        @Override
        public String getName() {
            int index = stateCounter + 35;
            callCounter = index % 128;
            int parity = index % 2;
            String name = decodeString((byte) 26, 34, new String(new char[34])).intern();
            int next = callCounter + 19;
            stateCounter = next % 128;
            int parity2 = next % 2;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int index = stateCounter + 111;
            callCounter = index % 128;
            int parity = index % 2;
            int next = stateCounter + 87;
            callCounter = next % 128;
            int parity2 = next % 2;
            return UnityServices.class;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString((byte) 105, 22, new String(new char[22])).intern(), decodeString((byte) 69, 3, new String(new char[3])).intern());
            int index = callCounter + 99;
            stateCounter = index % 128;
            if ((index % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return item;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return item;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            UnityAdsAdapterHelper.UnityBannerAccessor adapter = new UnityAdsAdapterHelper.UnityBannerAccessor(decodeString((byte) 27, 11, new String(new char[11])).intern(), agent);
            int index = stateCounter + 117;
            callCounter = index % 128;
            int parity = index % 2;
            return adapter;
        }

        @Override
        public String getVersion() {
            int index = stateCounter + 37;
            callCounter = index % 128;
            int parity = index % 2;
            String version = decodeString((byte) 44, 8, new String(new char[8])).intern();
            int next = stateCounter + 99;
            callCounter = next % 128;
            int parity2 = next % 2;
            return version;
        }

        // Decodes an encoded string constant pairwise through the lookup table.
        private static String decodeString(byte shift, int length, String text) {
            int flagSource = stateCounter + 67;
            callCounter = flagSource % 128;
            Object source;
            if ((flagSource % 2 != 0 ? 0 : 1) != 0) {
                if (text == null) {
                    source = text;
                } else {
                    source = text.toCharArray();
                }
            } else {
                int isNull;
                try {
                    int zero = 96 / 0;
                    isNull = text != null ? 0 : 1;
                } catch (Throwable error) {
                    throw error;
                }
                if (isNull == 1) {
                    source = text;
                } else {
                    source = text.toCharArray();
                }
            }
            char[] textChars = (char[]) source;
            char[] table = decodeTable;
            char key = decodeKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                int step = callCounter + 1;
                stateCounter = step % 128;
                int flag = step % 2;
                length--;
                out[length] = (char) (textChars[length] - shift);
            }
            if (length > 1) {
                int step = callCounter + 123;
                stateCounter = step % 128;
                int flag = step % 2;
                int step2 = callCounter + 23;
                stateCounter = step2 % 128;
                int flag2 = step2 % 2;
                for (int pos = 0; pos < length; pos += 2) {
                    char first = textChars[pos];
                    int next = pos + 1;
                    char second = textChars[next];
                    if ((first == second ? 1 : 0) != 1) {
                        int q1 = IntMath.divide(first, key);
                        int r1 = IntMath.remainder(first, key);
                        int q2 = IntMath.divide(second, key);
                        int r2 = IntMath.remainder(second, key);
                        if (r1 == r2) {
                            int step3 = callCounter + 29;
                            stateCounter = step3 % 128;
                            int flag3 = step3 % 2;
                            int w1 = IntMath.wrapIndex(q1, key);
                            int w2 = IntMath.wrapIndex(q2, key);
                            int posA = IntMath.scaleAndOffset(w1, r1, key);
                            int posB = IntMath.scaleAndOffset(w2, r2, key);
                            out[pos] = table[posA];
                            out[next] = table[posB];
                            int step4 = stateCounter + 65;
                            callCounter = step4 % 128;
                            if (step4 % 2 != 0) {
                            }
                        } else if (q1 == q2) {
                            int step3 = callCounter + 13;
                            stateCounter = step3 % 128;
                            int flag3 = step3 % 2;
                            int w1 = IntMath.wrapIndex(r1, key);
                            int w2 = IntMath.wrapIndex(r2, key);
                            int posA = IntMath.scaleAndOffset(q1, w1, key);
                            int posB = IntMath.scaleAndOffset(q2, w2, key);
                            out[pos] = table[posA];
                            out[next] = table[posB];
                            int step4 = stateCounter + 47;
                            callCounter = step4 % 128;
                            int flag4 = step4 % 2;
                        } else {
                            int posA = IntMath.scaleAndOffset(q1, r2, key);
                            int posB = IntMath.scaleAndOffset(q2, r1, key);
                            out[pos] = table[posA];
                            out[next] = table[posB];
                        }
                    } else {
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                    }
                }
            }
            return new String(out);
        }

    }

    public static final class AdUnitAdapter implements NetworkProvider {
        private static int callCounter;
        private static int stateCounter = 1;
        private static int[] decodeTable = new int[18];

        @Override
        public String getName() {
            int index = callCounter + 121;
            stateCounter = index % 128;
            return ((index % 2 == 0 ? 88 : 11) != 11 ? decodeString(new int[46], 91) : decodeString(new int[20], 37)).intern();
        }

        @Override
        public Class getSdkClass() {
            int index = stateCounter + 17;
            callCounter = index % 128;
            int parity = index % 2;
            Class<AdUnitActivity> sdkClass = AdUnitActivity.class;
            int next = callCounter + 23;
            stateCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((AdUnitAdapter) null).superHashCode();
                    return sdkClass;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return sdkClass;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(new int[12], 22).intern(), decodeString(new int[2], 3).intern());
            int index = stateCounter + 119;
            callCounter = index % 128;
            int parity = index % 2;
            return item;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            UnityAdsAdapterHelper adapter = new UnityAdsAdapterHelper(decodeString(new int[6], 11).intern(), agent);
            int index = callCounter + 5;
            stateCounter = index % 128;
            int parity = index % 2;
            return adapter;
        }

        @Override
        public String getVersion() {
            int index = stateCounter + 107;
            callCounter = index % 128;
            String version = ((index % 2 != 0 ? 63 : 77) != 63 ? decodeString(new int[4], 8) : decodeString(new int[32], 61)).intern();
            int next = stateCounter + 35;
            callCounter = next % 128;
            int parity = next % 2;
            return version;
        }

        // Decodes an encoded string constant, four characters per block.
        private static String decodeString(int[] keys, int length) {
            int counter = callCounter + 67;
            stateCounter = counter % 128;
            int parity = counter % 2;
            char[] cs = new char[4];
            char[] out = new char[keys.length << 1];
            int[] table = (int[]) decodeTable.clone();

            for (int pos = 0; (pos < keys.length ? 0 : 1) == 0; pos += 2) {
                int step = callCounter + 25;
                stateCounter = step % 128;
                int flag = step % 2;
                cs[0] = (char) (keys[pos] >> 16);
                cs[1] = (char) keys[pos];
                int next = pos + 1;
                cs[2] = (char) (keys[next] >> 16);
                cs[3] = (char) keys[next];
                XteaCipher.xteaBlock(cs, table, false);
                int base = pos << 1;
                out[base] = cs[0];
                out[base + 1] = cs[1];
                out[base + 2] = cs[2];
                out[base + 3] = cs[3];
            }
            return new String(out, 0, length);
        }

        // Invoked on a null receiver to throw a NullPointerException.
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class UnityAdsAdapter implements NetworkProvider {
        private static int callCounter;
        private static char[] decodeTable = new char[25];
        private static long decodeKey = 2819430868173269599L;
        private static int stateCounter = 1;

        @Override
        public String getName() {
            int index = callCounter + 115;
            stateCounter = index % 128;
            int parity = index % 2;
            String name = decodeChars(25, '\uaef4', 0).intern();
            int next = stateCounter + 69;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 38 : 63) != 63) {
                try {
                    int length = ((Object[]) null).length;
                    return name;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int index = callCounter + 101;
            stateCounter = index % 128;
            Class<UnityAds> sdkClass;
            if ((index % 2 == 0 ? 1 : 0) != 0) {
                sdkClass = UnityAds.class;
                try {
                    ((UnityAdsAdapter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                sdkClass = UnityAds.class;
            }
            return sdkClass;
        }

        @Override
        public Ads.KeyVariantA getCredentials() {
            int index = callCounter + 103;
            stateCounter = index % 128;
            int parity = index % 2;
            int next = stateCounter + 113;
            callCounter = next % 128;
            int parity2 = next % 2;
            return null;
        }

        @Override
        public BridgeHandler createAdapter(IAgent agent) {
            int index = stateCounter + 71;
            callCounter = index % 128;
            if ((index % 2 != 0 ? 72 : 64) != 64) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return null;
        }

        @Override
        public String getVersion() {
            int index = callCounter + 99;
            stateCounter = index % 128;
            if ((index % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int zero = 17 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return null;
        }

        // Decodes an encoded string constant from the character table.
        private static String decodeChars(int length, char mask, int offset) {
            int counter = stateCounter + 61;
            callCounter = counter % 128;
            int parity = counter % 2;
            char[] out = new char[length];
            int pos = 0;
            while ((pos < length ? 1 : 0) == 1) {
                int next = callCounter + 81;
                stateCounter = next % 128;
                if ((next % 2 == 0 ? 24 : 45) != 45) {
                    out[pos] = (char) (int) (decodeTable[offset >>> pos] ^ pos / decodeKey | mask);
                    pos += 17;
                } else {
                    out[pos] = (char) (int) (decodeTable[offset + pos] ^ pos * decodeKey ^ mask);
                    pos++;
                }
            }
            return new String(out);
        }

        // Invoked on a null receiver to throw a NullPointerException.
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
