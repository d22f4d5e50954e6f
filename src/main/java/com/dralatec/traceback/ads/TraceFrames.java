/*
 * Keeps two parallel string lists and renders them as alternating entries. Each entry is followed
 * by a separator that decode derives from a four-char input, which it runs through
 * KeyMixer.shuffle and then a per-position XOR.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Two parallel lists; toString interleaves their entries with separators.
 */
public final class TraceFrames {
    private static long reportCipher = -5640399002715242444L;

    private ArrayList<String> first;
    private ArrayList<String> second;

    public TraceFrames(ArrayList<String> first, ArrayList<String> second) {
        this.first = first;
        this.second = second;
    }

    public final ArrayList<String> getFirst() {
        return first;
    }

    public final ArrayList<String> getSecond() {
        return second;
    }

    @Override
    @NonNull
    public final String toString() {
            StringBuilder encoded = new StringBuilder();

                // The loop count comes from first, so second needs at least as many entries, or
                // get throws IndexOutOfBoundsException.
                for (int i = 0; i < first.size(); i++) {
                    encoded.append(first.get(i));
                    encoded.append(decode(new String(new char[4])).intern());
                    encoded.append(second.get(i));
                    encoded.append(decode(new String(new char[4])).intern());
                }

            return encoded.toString();
        }

    private static String decode(String telemetrySessionTimestamp) {
        char[] encodedChars =  (telemetrySessionTimestamp != null)
                ? telemetrySessionTimestamp.toCharArray()
                : null;

        char[] k = KeyMixer.shuffle(reportCipher, encodedChars);

        // The first four chars are the key; the rest is decoded in place.
        for (int j = 4; j < k.length; j++) {
            // j % 4 cycles over the key chars 0 to 3, and the long (j - 4) * reportCipher is
            // narrowed to its low 16 bits. For example, j = 5 uses key char 1 and one times
            // reportCipher.
            k[j] = (char) (k[j] ^ k[j % 4] ^ (j - 4) * reportCipher);
        }
        return new String(k, 4, k.length - 4);
    }
}
