/*
 * Describes the Presage ad network through NetworkProvider, giving its name, SDK class,
 * credentials, an adapter and a version string. decode decrypts the input two chars at a time with
 * CharPairCipher and four static char keys, then reads the string's length from the first decoded
 * char. Every decode call here passes the same two-char input and the same keys. The static index
 * and counter are updated from one another mod 128 in each method.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageAdapterInfo implements NetworkProvider
{
    @Override 
    public final String getName() {
        final int n = PresageAdapterInfo.counter + 123;
        index = n % 128;
        String decode;
        if (n % 2 == 0) {
            // Both branches make the same decode call; only the parity of counter + 123 differs.
            decode = decode(new String(new char[2])).intern();
        }
        else {
            decode = decode(new String(new char[2])).intern();
            ((PresageAdapterInfo) null).hashCodeOf();
        }
        return decode;
    }
    
    @Override 
    public final Class getSdkClass() {
        final int sum = PresageAdapterInfo.index + 47;
        counter = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        Class clazz;
        if (n != 0) {
            clazz = Presage.class;
        }
        else {
            clazz = Presage.class;
            ((PresageAdapterInfo) null).hashCodeOf();
        }
        final int sum2 = PresageAdapterInfo.index + 49;
        counter = sum2 % 128;
        final int n2 = sum2 % 2;
        return clazz;
    }
    
    @Override 
    public final Ads.KeyVariantA getCredentials() {
        final Ads.KeyVariantA item = new Ads.KeyVariantA(decode(new String(new char[2])).intern(), decode(new String(new char[2])).intern());
        final int sum = PresageAdapterInfo.counter + 31;
        index = sum % 128;
        final int n = sum % 2;
        return item;
    }
    
    @Override 
    public final BridgeHandler createAdapter(final IAgent agent) {
        final BridgeHandler bridgeHandler = new PresageAdapter(decode(new String(new char[2])).intern(), agent);
        final int sum = PresageAdapterInfo.index + 77;
        PresageAdapterInfo.counter = sum % 128;
        final int n = sum % 2;
        return bridgeHandler;
    }
    
    @Override 
    public final String getVersion() {
        final int sum = PresageAdapterInfo.index + 49;
        counter = sum % 128;
        final int n = sum % 2;
        final String decode = decode(new String(new char[2])).intern();
        final int sum2 = PresageAdapterInfo.index + 105;
        PresageAdapterInfo.counter = sum2 % 128;
        if (sum2 % 2 == 0) {
            final int length = ((Object[]) null).length;
            return decode;
        }
        return decode;
    }
    
    /**
     * encoded must hold an even number of chars, since each step reads a pair, and its first
     * decoded char must not exceed the number of chars after it, or the String constructor throws.
     */
    private static String decode(final String encoded) {
        Object value = encoded;
        if (encoded != null) {
            final int sum = PresageAdapterInfo.index + 97;
            counter = sum % 128;
            if (sum % 2 == 0) {
                value = encoded.toCharArray();
                final int quotient = 60 / 0;
            }
            else {
                value = encoded.toCharArray();
            }
        }
        final char[] input = (char[]) value;
        final char[] output = new char[input.length];
        final char[] pair = new char[2];
        int i = 0;
        // Chars are decrypted two at a time
        while (i < input.length) {
            final int sum = PresageAdapterInfo.index + 37;
            counter = sum % 128;
            final int n = sum % 2;
            pair[0] = input[i];
            final int next = i + 1;
            pair[1] = input[next];
            // The four keys are passed by value, so decrypting a pair cannot change them between
            // calls.
            CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[next] = pair[1];
            i += 2;
            final int sum2 = PresageAdapterInfo.index + 117;
            counter = sum2 % 128;
            final int n2 = sum2 % 2;
        }
        // The first decoded char holds the length of the string
        final char length = output[0];
        // Offset 1 drops the length char; with six decoded chars and a first char of 3, the result
        // is chars 1 to 3 and the last two are discarded.
        return new String(output, 1, length);
    }

    private int hashCodeOf() {
        return super.hashCode();
    }

    /**
     * counter and index are shared by every method, each updated from the other mod 128; the four
     * char keys are passed to CharPairCipher for every pair decode decrypts.
     */
    private static int counter = 1;
    private static char firstKey = '\ufee9';
    private static char secondKey = '\u1d67';
    private static int index;
    private static char thirdKey = '\udd91';
    private static char fourthKey = '\u33e2';
}
