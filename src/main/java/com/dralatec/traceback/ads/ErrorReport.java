/*
 * Holds the fields taken from one parsed record and renders them as a single line of labelled
 * text, each label built at run time by decode from a slice of the static keyChars table.
 */
package com.dralatec.traceback.ads;

/**
 * Parsed record fields.
 */
public final class ErrorReport {

    private static char[] keyChars = new char[55];
    private static long cipherSalt = -1688509835372584812L;

    public long timestamp;
    public String message;
    public String tag;
    public String detail;
    public TraceFrames frames;

    @Override
    public final String toString() {
        // The five labels come from back-to-back slices of keyChars (offsets 0, 11, 20, 32 and 44
        // with lengths 11, 9, 12, 12 and 11), which together cover all 55 entries.
        return new StringBuilder().append(decode(11, '\u73be', 0).intern()).append(tag)
                .append(decode(9, '\0', 11).intern()).append(detail).append(decode(12, '\udff5', 20).intern()).append(message)
                .append(decode(12, '\u99a8', 32).intern()).append(timestamp).append(decode(11, '\0', 44).intern()).append(frames).toString();
    }

    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The table char is XORed with the long i * cipherSalt and with the mask, and only the
            // low 16 bits survive the cast to char.
            chars[i] = (char) (keyChars[offset + i] ^ i * cipherSalt ^ mask);
        }

        return new String(chars);
    }
}
