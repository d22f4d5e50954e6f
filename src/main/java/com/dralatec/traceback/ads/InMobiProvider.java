/*
 * Supplies the name, credentials, version and adapter for the InMobi SDK. Every string is cut from
 * the shared char table by a spec and then unpacked, rotated, optionally reversed and shifted.
 * createAdapter probes the runtime first: it builds a BannerAdHandler when the probe succeeds and
 * a plain AdEventRelay otherwise.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class InMobiProvider implements NetworkProvider {

    /**
     * Single source for all strings; each spec picks its own slice by offset and length.
     */
    private static char[] charTable = {};

    @Override
    public final String getName() {
        return decode(true,
                "",
                new int[4]).intern();
    }

    @Override
    public final Class<?> getSdkClass() {
        return InMobiSdk.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        return new Ads.KeyVariantA(
                decode(false, "", new int[4]).intern(),
                decode(false, "", new int[4]).intern()
        );
    }

    @Override
    public final BridgeHandler createAdapter(IAgent owner) {
        // A failed probe falls back to the plain relay instead of throwing.
        if (isSdkAvailable()) {
            return new AdEventRelay.BannerAdHandler(
                    decode(true, "", new int[4]).intern(),
                    owner
            );
        }
        return new AdEventRelay(
                decode(true, "", new int[4]).intern(),
                owner
        );
    }

    @Override
    public final String getVersion() {
        return decode(true, "", new int[4]).intern();
    }

    private static boolean isSdkAvailable() {
        try {
            // With Prode enabled, only the listener class reference is tested; otherwise the check
            // loads a class by its decoded name.
            if (Prode.isEnabled()) {
                // Resolving the listener interface fails on SDK versions that lack it.
                Class<?> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                return true;
            }
            Class.forName(decode(true, "", new int[4]).intern());
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }

    // spec holds offset into the char table, length, value shift and rotation.
    private static String decode(boolean reverse, String mask, int[] spec) {
        try {
            // Every Java platform must support ISO-8859-1, so the catch below is not expected to
            // run.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = new char[length];
            // offset plus length must fit inside the table, or arraycopy throws.
            System.arraycopy(charTable, offset, source, 0, length);
            char[] unpacked;
            if (maskBytes != null) {
                unpacked = new char[length];
                char previous = '\0';
                // Each char is doubled, gains 1 where the mask byte is 1, and loses the previous
                // output char; for example, source 5, mask 1 and previous 3 give 8. The mask needs
                // at least length bytes.
                for (int index = 0; index < length; index++) {
                    if (maskBytes[index] == 1) {
                        unpacked[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        unpacked[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = unpacked[index];
                }
            } else {
                unpacked = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation above length makes split negative and throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, unpacked, split, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = unpacked[length - index - 1];
                }
            } else {
                result = unpacked;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    // Subtracts the same shift from every char after any reversal.
                    result[index] -= shift;
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Rethrows a checked exception without declaring it; the RuntimeException return type lets
     * callers write throw so the compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
