/*
 * Describes the Mintegral SDK to the ads layer, with each string rebuilt by decode from the static
 * byteTable, or from shortTable when byteTable is null. createAdapter asks isSdkPresent whether
 * the interactive-ads classes load. It returns a BannerCallback when they do and an AdEventRouter
 * otherwise, both built with the same decoded tag that getVersion returns. All methods update the
 * static counters flowIndex and flowState modulo 128, so shared state follows the order of calls.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the Mintegral SDK.
 */
public final class MintegralAdapter implements NetworkProvider {

    private static int flowState = 1;
    private static int flowIndex;
    /**
     * shortTable is read only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * lengthOffset is added to each caller's lengthDelta; a sum of -1 means the length is stored
     * in the table itself.
     */
    private static int lengthOffset = 5;
    private static byte[] byteTable = new byte[68];
    /**
     * tableOffset turns each caller's offset into a table index; for example, -1764160227 +
     * 1764160258 gives index 31, and getName's offset gives index 0.
     */
    private static int tableOffset = 1764160258;
    /**
     * charOffset is added to each caller's firstChar to form the first output char.
     */
    private static int charOffset = -177604680;

    @Override
    public String getName() {
        int step = flowState + 63;
        flowIndex = step % 128;
        int mask;
        int delta;
        int lengthDelta;
        // An odd step passes lengthDelta 10 for a fixed length of 15; an even step passes -6,
        // giving -1, so the length is read from the table.
        if ((step % 2 != 0 ? 77 : 30) != 30) {
            mask = 17;
            delta = 39;
            lengthDelta = 10;
        } else {
            mask = -77;
            delta = -99;
            lengthDelta = -6;
        }
        // The literal -1764160258 cancels tableOffset, so the name's entry starts at table index
        // 0.
        return decode(-1764160258, (byte) mask, 177604779, (short) delta, lengthDelta).intern();
    }

    @Override
    public Class getSdkClass() {
        int step = flowState + 37;
        flowIndex = step % 128;
        int parity = step % 2;
        int flag = 1;
        Class<MIntegralSDK> sdkClass;
        if ((parity != 0 ? 1 : 0) != 1) {
            sdkClass = MIntegralSDK.class;
        } else {
            sdkClass = MIntegralSDK.class;
            try {
                int quotient = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = flowIndex + 7;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : flag) != 0) {
            return sdkClass;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkClass;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Ads.KeyVariantA getCredentials() {
        // The two credential entries start at table indices 31 and 51; both read their lengths
        // from the table.
        Ads.KeyVariantA keyVariantA = new Ads.KeyVariantA(decode(-1764160227, (byte) -73, 177604779, (short) 58, -6).intern(),
                decode(-1764160207, (byte) 119, 177604729, (short) -12, -6).intern());
        int step = flowState + 125;
        flowIndex = step % 128;
        int parity = step % 2;
        return keyVariantA;
    }

    @Override
    public BridgeHandler createAdapter(IAgent agent) {
        int step = flowIndex + 21;
        flowState = step % 128;
        fallback: {
            if ((step % 2 == 0 ? 90 : 14) != 14) {
                boolean present = isSdkPresent();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (!present) {
                    break fallback;
                }
            } else if (!isSdkPresent()) {
                break fallback;
            }
            // The callback and the router below receive the same decoded tag, so only the bridge
            // type depends on whether the SDK classes are present.
            return new AdEventBridge2.BannerCallback(decode(-1764160204, (byte) -81, 177604789, (short) 46, -6).intern(), agent);
        }
        AdEventBridge2.AdEventRouter adEventRouter = new AdEventBridge2.AdEventRouter(decode(-1764160204, (byte) -81, 177604789, (short) 46, -6).intern(), agent);
        int nextStep = flowIndex + 109;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 32 : 28) != 32) {
            return adEventRouter;
        }
        try {
            ((MintegralAdapter) null).superHashCode();
            return adEventRouter;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public String getVersion() {
        int step = flowIndex + 115;
        flowState = step % 128;
        int parity = step % 2;
        String version = decode(-1764160204, (byte) -81, 177604789, (short) 46, -6).intern();
        int nextStep = flowState + 23;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((MintegralAdapter) null).superHashCode();
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }
        return version;
    }

    /**
     * Any Throwable while probing, such as a class that cannot be found, makes the result false.
     */
    private static boolean isSdkPresent() {
        int step = flowIndex + 71;
        flowState = step % 128;
        int parity = step % 2;
        try {
            // When Prode.isAvailable() is false, the class is looked up by a decoded name;
            // otherwise the listener class literal must resolve.
            if ((Prode.isAvailable() ? 74 : 88) == 88) {
                Class.forName(decode(-1764160195, (byte) -52, 177604779, (short) 108, -6).intern());
                return true;
            }
            // Resolving the class literal fails when the listener class is missing.
            Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
        } catch (Throwable th) {
            return false;
        }
        int nextStep = flowState + 9;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 95 : 34) != 34) {
            try {
                int quotient = 97 / 0;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    /** Decodes an obfuscated string from the byte or short table. */
    private static String decode(int offset, byte mask, int firstChar, short delta, int lengthDelta) {
        StringBuilder builder = new StringBuilder();
        // Every caller except getName's odd branch passes -6, so with lengthOffset at 5 the sum is
        // -1 and table mode is used.
        int length = lengthDelta + lengthOffset;
        int extra = 0;
        int index = 1;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 1 : 0) == 1) {
            int step = flowState + 29;
            flowIndex = step % 128;
            int parity = step % 2;
            if ((byteTable != null ? 0 : 1) != 1) {
                // In table mode the entry at tableOffset + offset holds the string length minus
                // lengthOffset.
                length = (byte) (byteTable[tableOffset + offset] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + offset] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            int step = flowIndex + 13;
            flowState = step % 128;
            int position;
            adjust: {
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    // For example, with table index 31, position is 31 + length - 2 and extra
                    // becomes 1, so the cursor starts at 31 + length - 1.
                    position = offset + length - 2 + tableOffset;
                    if ((fromTable != 0 ? 34 : 65) != 34) {
                        break adjust;
                    }
                } else {
                    position = (offset >>> length << 4) * tableOffset;
                    if ((fromTable != 0 ? 52 : 91) != 52) {
                        break adjust;
                    }
                }
                int nextStep = flowIndex + 71;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                extra = 1;
            }
            // The cursor counts down, so each entry's chars are read backward from the end of its
            // slice, stopping just above the length entry.
            int cursor = position + extra;
            // The first char comes from firstChar + charOffset. Each later char adds (table value
            // + delta) ^ mask to the previous one, wrapping within 16 bits.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (; index < length; index++) {
                byte[] bytes = byteTable;
                int nextCursor;
                short value;
                if (bytes != null) {
                    nextCursor = cursor - 1;
                    value = (byte) (bytes[cursor] + delta);
                } else {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                }
                current += value ^ mask;
                cursor = nextCursor;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
