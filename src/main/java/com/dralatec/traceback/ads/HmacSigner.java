/*
 * Computes an HMAC of a request body and returns it as Base64 text. sign gets a Mac and keys it
 * with the bytes of a string produced by decodeString. It then strips two decodeString patterns
 * from the body with replaceAll and MACs what is left, encoded in a charset whose name also comes
 * from decodeString. Both methods advance the shared static counters opIndex and stateIndex, whose
 * parity picks branches inside decodeString.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    /**
     * Three static values folded into every character decodeString produces; mixMask is fixed, the
     * other two start at zero.
     */
    private static int maskA = 0;
    private static long mixKey = 0;
    private static char mixMask = '\u7093';

    /**
     * Rolling counters stepped by fixed amounts modulo 128, each set from the other, e.g. opIndex
     * 0 gives stateIndex (0 + 105) % 128 = 105.
     */
    private static int opIndex = 0;
    private static int stateIndex = 1;

    public static String sign(String body) {
        String encoded;

        try {
            Mac hmac;
            final String algorithm;
            final SecretKeySpec keySpec;

            hmac = Mac.getInstance(new String(new char[]{}));
            // The key spec takes the algorithm name the Mac itself reports, so key and Mac agree.
            algorithm = hmac.getAlgorithm();

            keySpec = new SecretKeySpec(
                    decodeString("", 0, "\0\0\0\0", '\0', new String(new char[1])).intern().getBytes(
                            decodeString("", -988538167, "\0\0\0\0", '\u3c04', new String(new char[1])).intern()
                    ),
                    algorithm
            );

            // init must run before doFinal, which otherwise throws IllegalStateException.
            hmac.init(keySpec);

            // Both patterns are removed before encoding, so bodies that differ only in text those
            // patterns match get the same signature.
            encoded = Base64.encode(
                    hmac.doFinal((body.replaceAll(decodeString("", 316042808, "\0\0\0\0", '\u4c4e', new String(new char[1])).intern(), ""))
                            .replaceAll(decodeString("", -1258714079, "\0\0\0\0", '\u9b4b', new String(new char[1])).intern(), "")
                            .getBytes(decodeString("", -988538167, "\0\0\0\0", '\u3c04', new String(new char[1])).intern())
                    )
            );
        } catch (Exception exception) {
            // Any failure, such as an unknown algorithm or charset or a null body, is logged with
            // its message and becomes a null result, so callers must check for null.
            Logger.logErrorSimple(
                    decodeString("",
                            -833091882,
                            "\0\0\0\0",
                            '\0', new String(new char[1])
                    ).intern(),
                    decodeString("", 1493041185, "\0\0\0\0", '\0', new String(new char[1])).intern() + exception.getLocalizedMessage()
            );

            return null;
        }

        // This counter update happens only on the success path, and the returned signature does
        // not depend on it.
        int nextOp = opIndex + 105;

        stateIndex = nextOp % 128;

        int currentModulus = nextOp % 2;
        return encoded;
    }

    // Decodes an obfuscated string using the key mixer
    private static String decodeString(String literal, int offset, String padding, char fallbackChar, String extraPadding) {
        // The output has exactly the literal's length, and each character comes from the literal,
        // the current key state and the static masks.
        int operation = opIndex + 105;
        stateIndex = operation % 128;

        int modulus = operation % 2;

        char[] keyBytes = null;
        char[] paddingBytes = null;
        char[] valueBytes;
        int currentIndex = 0;

        if (extraPadding != null) {
            int nextOperation = stateIndex + 113;
            opIndex = nextOperation % 128;

            if (nextOperation % 2 != 0) {
                keyBytes = extraPadding.toCharArray();

                int expiringVariable = 9 / 0;
            } else {
                keyBytes = extraPadding.toCharArray();
            }
        }

        if (padding != null) {
            paddingBytes = padding.toCharArray();

            int secondaryOperation = stateIndex + 101;
            opIndex = secondaryOperation % 128;
            int secondaryModulus = secondaryOperation % 2;
        }

        valueBytes = literal != null ? literal.toCharArray() : null;

        char[] keyClone = keyBytes.clone();
        char[] passwordBytesClone = paddingBytes.clone();

        // The first key char is XORed with fallbackChar and the third padding char is shifted by
        // offset, so the same padding strings give a different key stream for each offset; padding
        // needs at least three chars.
        keyClone[0] = (char) (keyBytes[0] ^ fallbackChar);
        passwordBytesClone[2] = (char) (passwordBytesClone[2] + offset);

        int valueLength = valueBytes.length;
        char[] resultBuffer = new char[valueLength];

        while (currentIndex < valueLength) {
            int flags = stateIndex + 125;
            opIndex = flags % 128;

            if (flags % 2 != 0) {
                KeyMixer.mix(keyClone, passwordBytesClone, currentIndex);
                resultBuffer[currentIndex] = (char) ((valueBytes[currentIndex] | keyClone[((currentIndex << 3) << 3)]) * mixKey & maskA & mixMask);

                currentIndex += 3;
                continue;
            }

            KeyMixer.mix(keyClone, passwordBytesClone, currentIndex);

            // Each output char is the literal char XORed with key char (i + 3) % 4 and the three
            // masks, cycling through key positions 3, 0, 1, 2.
            resultBuffer[currentIndex] = (char) (valueBytes[currentIndex] ^ keyClone[(currentIndex + 3) % 4] ^ mixKey ^ maskA ^ mixMask);

            currentIndex++;
        }

        return new String(resultBuffer);
    }
}
