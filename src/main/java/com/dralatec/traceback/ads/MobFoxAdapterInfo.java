/*
 * Describes the MobFox ad network through NetworkProvider. getName decodes its string by unpacking
 * ints into chars and passing each four-char block through XteaCipher with a copy of the static
 * key; getSdkClass returns the MobFox report class. getCredentials, createAdapter and getVersion
 * return null, so this provider supplies no credentials, adapter or version. As elsewhere, index
 * and counter are updated from one another mod 128.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapterInfo implements NetworkProvider {
    private static int index, counter = 1;
    /**
     * decode hands the cipher a clone of key, so changes the cipher makes to its key array do not
     * reach this field.
     */
    private static int[] key = {};

    @Override
    public final String getName() {
        int sum = index + 17;
        counter = sum % 128;
        String decode;
        if (sum % 2 == 0) {
            decode = (decode((new int[]{}), 121)).intern();
        } else {
            decode = (decode((new int[]{}), 35)).intern();
        }
        return decode;
    }

    @Override
    public final Class getSdkClass() {
        int sum = counter + 117;
        index = sum % 128;
        Class cls;
        if (sum % 2 == 0) {
            cls = MobFoxReport.class;
        } else {
            cls = MobFoxReport.class;
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int sum = counter + 11;
        index = sum % 128;
        int sum2 = index + 77;
        counter = sum2 % 128;
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent iAgent) {
        int sum = counter + 1;
        index = sum % 128;
        if (sum % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int sum2 = index + 93;
        counter = sum2 % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        int sum = index + 77;
        counter = sum % 128;
        int sum2 = index + 123;
        counter = sum2 % 128;
        if (sum2 % 2 != 0) {
            return null;
        }
        ((MobFoxAdapterInfo) null).hashCodeOf();
        return null;
    }

    /**
     * iArr must have an even length, since each step reads two ints, and i must not exceed twice
     * that length, the number of chars produced.
     */
    private static String decode(int[] iArr, int i) {
        int sum = counter + 39;
        index = sum % 128;
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] iArr2 = key.clone();
        int sum2 = index + 123;
        counter = sum2 % 128;
        // Each pair of ints holds four chars, deciphered as one block
        for (int i3 = 0; i3 < iArr.length; i3 += 2) {
            // The high and low 16 bits of each int become two chars, for example 0x00410042 gives
            // 0x0041 then 0x0042.
            cArr[0] = (char) (iArr[i3] >> 16);
            cArr[1] = (char) iArr[i3];
            cArr[2] = (char) (iArr[i3 + 1] >> 16);
            cArr[3] = (char) iArr[i3 + 1];
            XteaCipher.xteaBlock(cArr, iArr2, false);
            // Block k of four chars lands at offset 4k, which equals i3 << 1 because i3 is 2k;
            // cArr is reused, as each block overwrites all four of its slots.
            int i4 = i3 << 1;
            cArr2[i4] = cArr[0];
            cArr2[i4 + 1] = cArr[1];
            cArr2[i4 + 2] = cArr[2];
            cArr2[i4 + 3] = cArr[3];
        }
        String result = new String(cArr2, 0, i);
        int sum3 = index + 81;
        counter = sum3 % 128;
        return result;
    }

    private int hashCodeOf() {
        return super.hashCode();
    }
}
