package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

public final class AmazonAdsProvider implements NetworkProvider {
    @Override
    public final String getName() {
        int step = counter + 111;
        state = step % 128;
        String name = decode("", 0, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern();
        int nextStep = counter + 35;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 51;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AmazonAdsProvider) null).superHashCode();
        }
        return AdProperties.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode("", 0, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern(), decode("", -494138897, "\u0000\u0000\u0000\u0000", '\u72fd', new String(new char[1])).intern());
        int step = state + 5;
        counter = step % 128;
        if (step % 2 == 0) {
            int unused = 75 / 0;
        }
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        AdBridge bridge = new AdBridge(decode("", 1723066393, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern(), agent);
        int step = state + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AmazonAdsProvider) null).superHashCode();
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = counter + 65;
        state = step % 128;
        String version = decode("", 1723066393, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern();
        if (step % 2 != 0) {
            ((AmazonAdsProvider) null).superHashCode();
        }
        int nextStep = counter + 125;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((AmazonAdsProvider) null).superHashCode();
        }
        return version;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String input, int increment, String seed, char mask, String keyText) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] seedChars = null;
        if (seed != null) {
            int step = state + 113;
            counter = step % 128;
            seedChars = seed.toCharArray();
        }
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        seedCopy[2] += (char) increment;
        int length = inputChars.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            CipherHelper.mix(keyCopy, seedCopy, index);
            result[index] = (char) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ salt ^ offset ^ key);
            index++;
            int step = state + 31;
            counter = step % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Obfuscator counters; a branch taken on their parity ends in a runtime exception.
    private static int counter = 1;
    private static long salt;
    private static char key = '\u1ee8';
    private static int offset;
    private static int state;
}
