package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyProvider implements NetworkProvider {
    @Override
    public final String getName() {
        int step = counter + 103;
        state = step % 128;
        String name = decode("", 1002012187, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern();
        int nextStep = state + 95;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 5;
        state = step % 128;
        int nextStep = counter + 105;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((AdColonyProvider) null).superHashCode();
        }
        return AdColony.class;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        Ads.KeyVariantA item = new Ads.KeyVariantA(decode("", -1272517280, "\u0000\u0000\u0000\u0000", '\u99f0', new String(new char[1])).intern(), decode("", -1500590988, "\u0000\u0000\u0000\u0000", '\u5b3d', new String(new char[1])).intern());
        int step = counter + 71;
        state = step % 128;
        return item;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent agent) {
        AdColonyBridge bridge = new AdColonyBridge(decode("", 0, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern(), agent);
        int step = state + 55;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AdColonyProvider) null).superHashCode();
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int step = state + 55;
        counter = step % 128;
        String version = decode("", 0, "\u0000\u0000\u0000\u0000", '\u0000', new String(new char[1])).intern();
        int nextStep = counter + 105;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 97 / 0;
        }
        return version;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String input, int increment, String seed, char mask, String keyText) {
        char[] keyChars = null;
        if (keyText != null) {
            int step = state + 117;
            counter = step % 128;
            keyChars = keyText.toCharArray();
            if (step % 2 == 0) {
                ((AdColonyProvider) null).superHashCode();
            }
        }
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        seedCopy[2] += (char) increment;
        int length = inputChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            int step = counter + 93;
            state = step % 128;
            CipherHelper.mix(keyCopy, seedCopy, index);
            result[index] = (char) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ salt ^ offset ^ key);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Obfuscator counters; a branch taken on their parity ends in a runtime exception.
    private static int counter = 1;
    private static long salt;
    private static char key = '\u03f8';
    private static int offset;
    private static int state;
}
