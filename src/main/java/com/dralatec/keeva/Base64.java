/*
 * Wraps the JDK's standard Base64 coder. decode turns the IllegalArgumentException thrown for
 * malformed input into a checked Base64DecoderException carrying the same message.
 */
package com.dralatec.keeva;

/**
 * Standard Base64 (RFC 4648) for the stores and the SDK.
 */
public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) throws Base64DecoderException {
        try {
            return java.util.Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
