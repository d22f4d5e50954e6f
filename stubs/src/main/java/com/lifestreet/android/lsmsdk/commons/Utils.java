// Stand-in for Lifestreet's Utils: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static String decompress(byte[] data) {
        return new String(data);
    }
}
