/*
 * Supplies the name, SDK entry class, credential pair, adapter and version for the
 * com.facebook.ads SDK. Each string is built at call time by the private decoder and interned, so
 * repeated calls return the same String instance.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookProvider implements NetworkProvider {

    /**
     * Shared seed, passed to SeedCharCipher and also mixed into every char after the four-char key
     * prefix.
     */
    private static long charSeed = 5088658067962565944L;

    @Override
    public final String getName() {
        return decode(new String(new char[4])).intern();
    }

    @Override
    public final Class<?> getSdkClass() {
        return AdSettings.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        return new Ads.KeyVariantA(
                decode(new String(new char[4])).intern(),
                decode(new String(new char[4])).intern()
        );
    }

    @Override
    public final BridgeHandler createAdapter(IAgent owner) {
        return new FacebookAdsAgent(
                decode(new String(new char[4])).intern(),
                owner
        );
    }

    @Override
    public final String getVersion() {
        return decode(new String(new char[4])).intern();
    }

    // The first four deciphered chars act as a key for the rest and are not part of the result.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = SeedCharCipher.transform(charSeed, chars);
        for (int index = 4; index < decoded.length; index++) {
            // From index 4 on, each char is XORed with key char index % 4 and with (index - 4)
            // times the seed, cut to 16 bits by the cast; for example, index 6 uses key char 2 and
            // twice the seed.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * charSeed);
        }
        // The four key chars are skipped, so the deciphered array must hold at least four chars or
        // the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }
}
