/*
 * Describes the VASAds SDK through the NetworkProvider methods. getSdkClass returns VASAds.class,
 * while the name, version, both credential parts and the adapter's identifier all come from
 * decodeString. Every method advances the static counters flowState and flowStep by a fixed step
 * modulo 128, and decodeString reads and writes them too, so the branch a call takes depends on
 * which calls came before it anywhere in the class. createAdapter pairs a decoded string with the
 * caller's IAgent in a VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdsInfo implements NetworkProvider {

    // Rolling branch state; some parities deliberately raise an exception.
    private static int flowState = 1;
    /**
     * Each update takes a non-negative sum modulo 128, so both counters stay within 0..127;
     * flowStep starts at 0 and flowState at 1.
     */
    private static int flowStep;

    @Override
    public String getName() {
        int step = flowStep + 119;
        flowState = step % 128;
        // Step parity picks the table offset: with flowStep at 0 the step is 119, which is odd, so
        // 127 is passed; an even step passes 101.
        return decodeString(null, step % 2 == 0 ? 101 : 127, null, "").intern();
    }

    @Override
    public Class getSdkClass() {
        int step = flowState + 67;
        flowStep = step % 128;
        Class<VASAds> sdkClass = VASAds.class;
        int next = flowState + 3;
        flowStep = next % 128;
        return sdkClass;
    }

    @Override
    public Ads.KeyVariantA getCredentials() {
        // Both credential parts are decoded with identical arguments before the counters move.
        Ads.KeyVariantA item = new Ads.KeyVariantA(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern());
        int step = flowState + 17;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return item;
    }

    @Override
    public BridgeHandler createAdapter(IAgent agent) {
        // The bridge is built before the counters advance, so it sees whatever counter changes the
        // decoder made.
        VerizonAdsBridge bridge = new VerizonAdsBridge(decodeString(null, 127, null, "").intern(), agent);
        int step = flowState + 45;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    @Override
    public String getVersion() {
        int step = flowStep + 37;
        flowState = step % 128;
        String version = decodeString(null, 127, null, "").intern();
        int next = flowState + 119;
        flowStep = next % 128;
        return version;
    }

    /**
     * These flags select the decoding branch; with useByteKey true, the byte-key branch is tried
     * first.
     */
    private static boolean  useByteKey = true;
    private static char[] keyChars = new char[]{};
    private static boolean useBytes = true;
    /**
     * Subtracted from each looked-up char rather than XORed; char arithmetic wraps modulo 65536.
     */
    private static int xorKey = 190;

    // Decodes an embedded string by table lookup in reverse order.
    private static String decodeString(String input, int index, int[] intKeys, String strKey) {
        try {
            int step = flowStep + 69;
            flowState = step % 128;
            if (step % 2 == 0) {
                ((VerizonAdsInfo) null).superHashCode();
            }
            byte[] bytes = null;
            if (strKey != null) {
                // ISO-8859-1 maps each char from 0 to 255 to one byte, so the byte count equals
                // strKey's length.
                bytes = strKey.getBytes("ISO-8859-1");
            }
            char[] chars = null;
            if (input != null) {
                int inner = flowState + 61;
                flowStep = inner % 128;
                chars = input.toCharArray();
            }

            char[] keysArr = keyChars;
            int finalIndex = xorKey;
            if (useByteKey) {
                char[] result = new char[bytes.length];
                for (int i = 0; i < result.length; i++) {
                    // Output position i reads the key from its end, so the text comes out
                    // reversed; Java bytes are signed, so a byte of -56 with index 127 looks up
                    // keyChars[71].
                    char decoded = (char) (keysArr[bytes[bytes.length - 1 - i] + index]);
                    result[i] = (char) (decoded - finalIndex);
                }
                return new String(result);
            } else if (useBytes) {
                char[] result = new char[chars.length];
                int i = 0;
                while (i < result.length) {
                    int loopStep = flowState + 19;
                    flowStep = loopStep % 128;
                    // This branch subtracts index instead of adding it.
                    char decoded = (char) (keysArr[chars[chars.length - 1 - i] - index]);
                    result[i] = (char) (decoded - finalIndex);
                    i++;
                    int after = flowStep + 113;
                    flowState = after % 128;
                }
                return new String(result);
            } else {
                char[] result = new char[intKeys.length];
                for (int i = 0; i < result.length; i++) {
                    char decoded = (char) (keysArr[intKeys[intKeys.length - 1 - i] - index]);
                    result[i] = (char) (decoded - finalIndex);
                }
                String decodedText = new String(result);
                int after = flowStep + 121;
                flowState = after % 128;
                if (after % 2 == 0) {
                    int trap = 3 / 0;
                }
                return decodedText;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException pass through unwrapped, and
            // index errors from the table lookups surface unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
