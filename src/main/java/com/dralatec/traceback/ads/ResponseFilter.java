package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

public final class ResponseFilter {
    private String key;

    private List<String> values;

    private boolean enabled;

    public ResponseFilter() {
    }

    public ResponseFilter(final ParserConfig config) {
        key = config.getName();
        values = config.getValues();
        enabled = config.hasValues();
    }

    public final boolean matches(JSONObject json) {
        return values.contains(json.opt(key));
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static final class AppLovinAdapter implements NetworkProvider {
        // Counters driving the opaque branch conditions below.
        private static int counter = 1;

        private static long xorKey = 5263023733511602800L;

        private static int lastCounter;

        @Override
        public final String getName() {
            int turn = counter + 45;
            lastCounter = turn % 128;
            String name;
            if ((turn % 2 != 0 ? 0 : 1) != 0) {
                name = decode(new String(new char[1]))
                        .intern();
            } else {
                name = decode(new String(new char[1]))
                        .intern();
                try {
                    ((AppLovinAdapter) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int turn = lastCounter + 63;
            counter = turn % 128;
            Class<AppLovinSdk> sdkClass;
            if ((turn % 2 == 0 ? 39 : 4) != 4) {
                sdkClass = AppLovinSdk.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sdkClass = AppLovinSdk.class;
            }
            return sdkClass;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            int turn = counter + 103;
            lastCounter = turn % 128;
            int parity = turn % 2;
            int nextTurn = counter + 75;
            lastCounter = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int zero = 20 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            int turn = counter + 83;
            lastCounter = turn % 128;
            if ((turn % 2 != 0 ? 0 : 1) == 0) {
                try {
                    int zero = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public final String getVersion() {
            int turn = counter + 69;
            lastCounter = turn % 128;
            int parity = turn % 2;
            int nextTurn = counter + 55;
            lastCounter = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                ((AppLovinAdapter) null).hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string: the first char seeds an XOR with the key.
        private static String decode(String text) {
            Object source = text;
            int turn = counter + 53;
            lastCounter = turn % 128;
            int parity = turn % 2;
            int index = 1;
            check: {
                if (parity != 0) {
                    try {
                        ((AppLovinAdapter) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text == null) {
                        break check;
                    }
                } else if ((text != null ? 1 : 0) != 1) {
                    break check;
                }
                int nextTurn = lastCounter + 39;
                counter = nextTurn % 128;
                int nextParity = nextTurn % 2;
                source = text.toCharArray();
            }
            char[] encoded = (char[]) source;
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            for (; (index < encoded.length ? 81 : 62) == 81; index++) {
                int loopTurn = counter + 23;
                lastCounter = loopTurn % 128;
                int loopParity = loopTurn % 2;
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
            }
            return new String(decoded);
        }
    }

    public static final class AppLovinFallbackAdapter implements NetworkProvider {
        // Counters driving the opaque branch conditions below.
        private static int counter = 1;

        private static int lastCounter;

        private static char gridWidth = '\u0005';

        private static char[] alphabet = {};

        @Override
        public final String getName() {
            int turn = lastCounter + 37;
            counter = turn % 128;
            int parity = turn % 2;
            String name = decode((byte) 25, 28,
                    new String(new char[28]))
                    .intern();
            int nextTurn = counter + 105;
            lastCounter = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 34 : 99) != 99) {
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
            int turn = counter + 101;
            lastCounter = turn % 128;
            if ((turn % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((AppLovinFallbackAdapter) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final Ads.KeyVariantA getCredentials() {
            Ads.KeyVariantA item = new Ads.KeyVariantA(decode((byte) 74, 19,
                    new String(new char[19]))
                    .intern(), decode((byte) 24, 3, new String(new char[3])).intern());
            int turn = counter + 27;
            lastCounter = turn % 128;
            if ((turn % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return item;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return item;
        }

        @Override
        public final BridgeHandler createAdapter(IAgent agent) {
            AppLovinRequest request = new AppLovinRequest(decode((byte) 70, 8, new String(new char[8])).intern(), agent);
            int turn = lastCounter + 33;
            counter = turn % 128;
            int parity = turn % 2;
            return request;
        }

        @Override
        public final String getVersion() {
            int turn = counter + 25;
            lastCounter = turn % 128;
            int offset;
            int length;
            if ((turn % 2 != 0 ? 33 : 55) != 33) {
                offset = 70;
                length = 8;
            } else {
                offset = 125;
                length = 3;
            }
            return decode((byte) offset, length, new String(new char[8])).intern();
        }

        // Decodes an obfuscated string by substituting char pairs through a grid of the alphabet.
        private static String decode(byte offset, int length, String text) {
            Object source = text;
            if (text != null) {
                int turn = counter + 27;
                lastCounter = turn % 128;
                if (turn % 2 != 0) {
                    source = text.toCharArray();
                    try {
                        int zero = 13 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] encoded = (char[]) source;
            char[] table = alphabet;
            char width = gridWidth;
            char[] decoded = new char[length];
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - offset);
                int turn = lastCounter + 27;
                counter = turn % 128;
                int parity = turn % 2;
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    int turn = lastCounter + 25;
                    counter = turn % 128;
                    char first;
                    char second;
                    if (turn % 2 == 0) {
                        first = encoded[i];
                        second = encoded[i >> 1];
                        if (first == second) {
                            decoded[i] = (char) (first - offset);
                            decoded[i + 1] = (char) (second - offset);
                            continue;
                        }
                    } else {
                        first = encoded[i];
                        second = encoded[i + 1];
                        if (first == second) {
                            decoded[i] = (char) (first - offset);
                            decoded[i + 1] = (char) (second - offset);
                            continue;
                        }
                    }
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if ((firstColumn == secondColumn ? 78 : 95) != 78) {
                        if ((firstRow == secondRow ? 1 : 0) != 1) {
                            int firstIndex = IntMath.scaleAndOffset(firstRow, secondColumn, width);
                            int secondIndex = IntMath.scaleAndOffset(secondRow, firstColumn, width);
                            decoded[i] = table[firstIndex];
                            decoded[i + 1] = table[secondIndex];
                        } else {
                            int firstShifted = IntMath.wrapIndex(firstColumn, width);
                            int secondShifted = IntMath.wrapIndex(secondColumn, width);
                            int firstIndex = IntMath.scaleAndOffset(firstRow, firstShifted, width);
                            int secondIndex = IntMath.scaleAndOffset(secondRow, secondShifted, width);
                            decoded[i] = table[firstIndex];
                            decoded[i + 1] = table[secondIndex];
                        }
                    } else {
                        int branchTurn = counter + 69;
                        lastCounter = branchTurn % 128;
                        int branchParity = branchTurn % 2;
                        int firstShifted = IntMath.wrapIndex(firstRow, width);
                        int secondShifted = IntMath.wrapIndex(secondRow, width);
                        int firstIndex = IntMath.scaleAndOffset(firstShifted, firstColumn, width);
                        int secondIndex = IntMath.scaleAndOffset(secondShifted, secondColumn, width);
                        decoded[i] = table[firstIndex];
                        decoded[i + 1] = table[secondIndex];
                    }
                }
            }
            return new String(decoded);
        }
    }
}
