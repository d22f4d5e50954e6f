/*
 * Describes the MediaBrix SDK to the ads layer. getName decodes a string, getSdkClass returns
 * MediaBrixService, and getCredentials, createAdapter and getVersion return null, so callers get
 * no credentials, bridge or version from this provider. The methods read and write the static
 * counters flowIndex and flowState modulo 128, so shared state follows call order. The decode
 * routine combines key, state and data char arrays, letting KeyMixer update the key and state
 * before each output char.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the MediaBrix SDK.
 */
public final class MediaBrixAdapter implements NetworkProvider {

    /**
     * keyMask and keyOffset are folded into every decoded char along with xorKey.
     */
    private static int keyMask;
    private static char keyOffset;
    private static int flowIndex;
    private static int flowState = 1;
    private static long xorKey = -1237888487020822278L;

    @Override
    public String getName() {
        int step = flowState + 63;
        flowIndex = step % 128;
        int parity = step % 2;
        // The name uses an increment of 0, a three-char state text and a one-char key text.
        String name = decode("",
                0, new String(new char[3]), '\0', new String(new char[1])).intern();
        int nextStep = flowState + 71;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 57 : 96) != 96) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        // Example: with flowState at 1, step is 10, flowIndex becomes 10, and the even step takes
        // the else branch; both branches yield MediaBrixService.class.
        int step = flowState + 9;
        flowIndex = step % 128;
        Class<MediaBrixService> sdkClass;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sdkClass = MediaBrixService.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            sdkClass = MediaBrixService.class;
        }
        int nextStep = flowState + 27;
        flowIndex = nextStep % 128;
        int parity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public Ads.KeyVariantA getCredentials() {
        // The only effect besides returning null is advancing both counters.
        int step = flowIndex + 23;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 13;
        flowIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((MediaBrixAdapter) null).superHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public BridgeHandler createAdapter(IAgent agent) {
        int step = flowIndex + 33;
        flowState = step % 128;
        if ((step % 2 == 0 ? 29 : 20) != 20) {
            try {
                ((MediaBrixAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // A null return means no bridge handler is created for this network.
        return null;
    }

    @Override
    public String getVersion() {
        int step = flowState + 63;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 36 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = flowIndex + 27;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 43 : 55) != 55) {
            try {
                int quotient = 12 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The version is always null; only the counters change.
        return null;
    }

    /** Decodes an obfuscated string using the given key and state texts. */
    private static String decode(String data, int increment, String stateText, char firstMask, String keyText) {
        // The key and state come from the caller's strings.
        Object keySource = keyText;
        Object stateSource = stateText;
        Object dataSource = data;
        int index = 0;
        if ((keyText != null ? 0 : 1) == 0) {
            int step = flowState + 99;
            flowIndex = step % 128;
            int parity = step % 2;
            keySource = keyText.toCharArray();
        }
        // A null keyText or stateText leaves its source null, so the clone below throws
        // NullPointerException.
        char[] keyChars = (char[]) keySource;
        char[] stateChars = (char[]) ((stateText != null ? 23 : 36) == 23 ? stateText.toCharArray() : stateSource);
        if ((data != null ? 75 : 26) != 26) {
            dataSource = data.toCharArray();
            int step = flowIndex + 49;
            flowState = step % 128;
            int parity = step % 2;
        }
        char[] dataChars = (char[]) dataSource;
        // The key and state are cloned so that KeyMixer.mix and the two adjustments below work on
        // private arrays.
        char[] key = (char[]) keyChars.clone();
        char[] state = (char[]) stateChars.clone();
        // The first key char is XORed with firstMask and the third state char is raised by
        // increment, so stateText needs at least three chars and keyText at least one.
        key[0] = (char) (firstMask ^ key[0]);
        state[2] += (char) increment;
        int length = dataChars.length;
        char[] result = new char[length];
        // The branch depends on the parity of flowState + 79. The loop writes only flowIndex, so
        // every char of one call takes the same branch.
        while (index < length) {
            int step = flowState + 79;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                KeyMixer.mix(key, state, index);
                // The odd branch reads key[index / 6] and then advances index by 127, so it writes
                // only positions 0, 127, 254 and so on.
                result[index] = (char) (int) (((dataChars[index] | key[index / 2 / 3]) + xorKey & keyMask) + keyOffset);
                index += 127;
                continue;
            }
            KeyMixer.mix(key, state, index);
            // The even branch uses key[(index + 3) % 4], so a non-empty data string needs at least
            // four key chars; for example, index 0 reads key[3] and index 1 reads key[0].
            result[index] = (char) (int) (dataChars[index] ^ key[(index + 3) % 4] ^ xorKey ^ keyMask ^ keyOffset);
            index++;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
