/*
 * Builds Android drawables from Base64 image data held as three groups of four strings, which the
 * static initializer rebuilds from a char table when the class loads. createDrawable picks a group
 * by index, decodeDensityBytes chooses a string from it by the system display density and
 * Base64-decodes it, and the bytes go to Drawable.createFromResourceStream. Nearly every method
 * rewrites the static fields cursor and nextCursor modulo 128, so they act as shared running
 * state.
 */
package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

/**
 * Provides drawables decoded from embedded Base64 data, picked by the screen density.
 */
public final class IconProvider {

    /**
     * Filled by initCharTable; buildString reads slices of it by offset and length.
     */
    private static char charTable[];
    private static long mask;
    private static final String groupOne[];
    private static final String groupTwo[];
    private static final String groupThree[];
    /**
     * Indexed by createDrawable's iconIndex, so only 0 to 2 are valid; other values throw
     * ArrayIndexOutOfBoundsException, which createDrawable does not catch.
     */
    private static final String groups[][];

    private static int cursor;
    private static int nextCursor;

    public IconProvider() {
    }

    static void initCharTable()
    {
        // 5116 chars is exactly the span the static block reads: the last slice starts at 4816
        // with length 300, ending at 5116.
        char ac[] = new char[5116];
        {
            try {
                // A CharBuffer takes two bytes per char, so 5116 chars need 2 * 5116 bytes;
                // ISO-8859-1 gives one byte per char of the source string.
                ByteBuffer.wrap(new String(new char[2 * 5116])
                 .getBytes("ISO-8859-1")).asCharBuffer().get(ac, 0, 5116);
            }
            catch (Throwable thrown)
            {
                // Lets checked exceptions from getBytes escape without a throws clause.
                throw rethrowUnchecked(thrown);
            }
            charTable = ac;
            mask = 4852025501722987330L;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static
    {
        nextCursor = 1;

        // Must run before any buildString call, since those read charTable and mask.
        initCharTable();
        // Each call passes length, XOR char and start offset; the slices are contiguous, e.g. 0 +
        // 316 = 316 and 316 + 576 = 892.
        groupOne = (new String[] {
            buildString(316, '\u0A85', 0).intern(), buildString(576, '\0', 316).intern(), buildString(472, '\0', 892).intern(), buildString(568, '\uEE65', 1364).intern()
        });
        groupTwo = (new String[] {
            buildString(396, '\0', 1932).intern(), buildString(508, '\uD5E5', 2328).intern(), buildString(556, '\0', 2836).intern(), buildString(776, '\0', 3392).intern()
        });
        groupThree = (new String[] {
            buildString(180, '\0', 4168).intern(), buildString(224, '\u25AD', 4348).intern(), buildString(244, '\0', 4572).intern(), buildString(300, '\u2A29', 4816).intern()
        });
        groups = (new String[][] {
            groupOne, groupTwo, groupThree
        });
        int i = cursor + 87;
        nextCursor = i % 128;
        if (i % 2 == 0)
        {
            byte byte0 = 32;
            int j = byte0 / 0;
        }
    }


    /**
     * Decodes a string of the given length from the char table, starting at the given offset.
     */
    private static String buildString(int i, char c, int j) {
        int l = nextCursor + 109;
        cursor = l % 128;
        char ac[] = new char[i];
        int k = 0;
        do {
            if (k >= i) {
                break;
            }
            int i1 = nextCursor + 99;
            cursor = i1 % 128;
            if (i1 % 2 != 0) {
                int l1 = k;
                int i2 = j;
                ac[l1] = (char) (int) (charTable[i2 >> k] & k * mask | c);
                k += 39;
            } else {
                // Each output char is the table char at j + k, XORed with the low 16 bits of k *
                // mask and then with c.
                ac[k] = (char) (((char) (charTable[j + k] ^ k * mask)
                        ^ c));
                k++;
            }
        } while (true);
        return new String(ac);
    }

    /**
     * Creates a drawable from the embedded image data.
     * @param iconIndex index of the icon group to decode.
     * @return the drawable, or null if the data could not be decoded.
     */
    public static Drawable createDrawable(int iconIndex) {

        try {
            TypedValue value = new TypedValue();

            byte[] iconBytes = decodeDensityBytes(iconIndex);
            // Passes no Resources and no source name, so the drawable is not scaled for density.
            Drawable drawable = Drawable.createFromResourceStream(null, value, new ByteArrayInputStream(iconBytes), null);

            int i = nextCursor + 15;
            cursor = i % 128;
            return drawable;
        } catch (Base64DecoderException e) {
            // Only Base64 failures yield null; other exceptions propagate.
            return null;
        }
    }

    private static byte[] decodeDensityBytes(int index) throws Base64DecoderException {
        int groupIndex = 1;
        int i = cursor + 1;
        nextCursor = i % 128;
        String[] neededGroup = groups[index];
        // Uses the system-wide display metrics, not the app's configuration.
        int density = Resources.getSystem().getDisplayMetrics().densityDpi;

        if (i % 2 != 0 ? density <= 640 : !(density > 28145)) {
            int i1 = cursor + 15;
            nextCursor = i1 % 128;
            if (density > 320) {
                int i2 = cursor + 33;
                nextCursor = i2 % 128;
                groupIndex = i2 % 2 == 0 ? 4 : 3;
                return Base64.decode(neededGroup[groupIndex]);
            }
        }
        // Densities from 241 to 320 return element 2.
        if (density <= 320) {
            int i2 = cursor + 39;
            nextCursor = i2 % 128;
            if (density > 240) {
                return Base64.decode(neededGroup[2]);
            }
        }

        // At density 160 or below element 0 is always chosen; from 161 to 240 the parity of cursor
        // + 57 picks element 0 or keeps the default 1.
        if (density <= 240) {
            int i3 = cursor + 57;
            nextCursor = i3 % 128;
            if ((i3 % 2 == 0 ? 88 : 39) != 88 ? density <= 160 : !(density > 6042)) {
                groupIndex = 0;
            }
        } else {
            // Densities above 320 that reach here get element 0.
            groupIndex = 0;
        }
        return Base64.decode(neededGroup[groupIndex]);
    }
}
