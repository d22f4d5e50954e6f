/*
 * Describes the HyBid ad network to the rest of the program through NetworkProvider: its name, SDK
 * class, credentials, an adapter and a version string. Every string comes from decode, which
 * shifts each char of a char array by a fixed amount, then may rotate and reverse the result. The
 * static index and counter are updated in each method from one another, and the parity of the sums
 * picks between branches. createAdapter and getVersion call decode with identical arguments, so
 * the adapter is built with the version string.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterInfo implements NetworkProvider {
    /**
     * index and counter are static, so all instances and methods share them; each method sets one
     * from the other plus a constant, reduced mod 128. charOffset is subtracted from every char
     * decode builds.
     */
    private static int index, counter = 1, charOffset = 14;

    @Override
    public final String getName() {
        int sdkClass = counter + 97;
        index = sdkClass % 128;
        String name;
        // Which decode call runs depends only on the parity of counter + 97; counter 1 gives 98,
        // so the 28-char call runs.
        if ((sdkClass % 2 == 0)) {
            name = (decode(new String(new char[28]), 11, false, 28, 110)).intern();
        } else {
            name = decode(new String(new char[64]), 60, true, 64, 9).intern();
        }
        int getSdkClass = counter + 31;
        index = getSdkClass % 128;
        if (getSdkClass % 2 != 0) {
            int quotient = 26 / 0;
            return name;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int sum = counter + 65;
        index = sum % 128;
        Class sdkClass;
        if (sum % 2 == 0) {
            sdkClass = HyBid.class;
        } else {
            sdkClass = HyBid.class;
            ((HyBidAdapterInfo) null).hashCodeOf();
        }
        int sum2 = counter + 23;
        index = sum2 % 128;
        return sdkClass;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[20]), 8, true, 20, 119).intern(), decode(new String(new char[3]), 3, false, 3, 61).intern());
        int getName = index + 55;
        counter = getName % 128;
        if (getName % 2 != 0) {
            return item;
        }
        int length = ((Object[]) null).length;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        HyBidAdapter adapter = new HyBidAdapter(decode(new String(new char[9]), 7, false, 9, 122).intern(), iAgent);
        int getSdkClass = index + 17;
        counter = getSdkClass % 128;
        if (getSdkClass % 2 != 0) {
            return adapter;
        }
        int length = ((Object[]) null).length;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int getSdkClass = index + 9;
        counter = getSdkClass % 128;
        String version = decode(new String(new char[9]), 7, false, 9, 122).intern();
        int getName = counter + 105;
        index = getName % 128;
        return version;
    }

    /**
     * str must hold at least i2 chars and i must lie between 0 and i2, or the array reads and
     * copies throw; a null str leaves charArray null.
     */
    private static String decode(String str, int i, boolean z, int i2, int i3) {
        Object value = str;
        if (str != null) {
            int sum = index + 67;
            counter = sum % 128;
            value = str.toCharArray();
        }
        char[] charArray = (char[]) value;
        char[] cArr = new char[i2];
        for (int i5 = 0; i5 < i2; i5++) {
            // Adding i3 and then subtracting charOffset wraps mod 65536 through the char casts;
            // for example 'A' (65) with i3 110 becomes 65 + 110 - 14 = 161.
            cArr[i5] = (char) (charArray[i5] + i3);
            cArr[i5] = (char) (cArr[i5] - charOffset);
        }
        // Rotate the chars left by i places
        if (i > 0) {
            int sum = counter + 77;
            index = sum % 128;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            // With i2 5 and i 2, "abcde" becomes "cdeab": the first i chars move to the end and
            // the rest slide to the front.
            System.arraycopy(cArr2, 0, cArr, i2 - i, i);
            System.arraycopy(cArr2, i, cArr, 0, i2 - i);
        }
        // The reversal runs after the rotation, so with z set "cdeab" would come out as "baedc".
        if (z) {
            char[] cArr3 = new char[i2];
            for (int i6 = 0; i6 < i2; i6++) {
                int sum = counter + 1;
                index = sum % 128;
                cArr3[i6] = cArr[(i2 - i6) - 1];
            }
            cArr = cArr3;
        }
        return new String(cArr);
    }

    private int hashCodeOf() {
        return super.hashCode();
    }
}
