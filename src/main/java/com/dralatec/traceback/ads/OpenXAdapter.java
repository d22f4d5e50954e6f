/*
 * Describes the OpenX SDK to the ad layer. The name comes from a table-driven decoder and the SDK
 * is identified by OXSettings. Credentials, adapter and version are null on the normal return
 * path, so this provider yields no handler. Each method steps the state and nextState counters
 * modulo 128, and in getName the counter parity also picks the offset handed to decode. decode
 * maps its input through lookupTable, taking its source from bytes, chars or an int array
 * according to the useBytes and useChars flags.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for the OpenX SDK.
 */
public final class OpenXAdapter implements NetworkProvider {

    // Opaque control-flow counters.
    private static int nextState = 1;
    private static int state;
    /**
     * Checked first in decode: when set, the bytes of str2 are the source and the other two inputs
     * are ignored.
     */
    private static boolean useBytes = true;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int charOffset = 272;
    /**
     * Consulted only when useBytes is false; it selects the char source over the int array.
     */
    private static boolean useChars = true;
    private static char[] lookupTable = {};

    @Override
    public final String getName() {
        int i = nextState + 1;
        state = i % 128;
        // The offset is 34 when the incremented counter is odd and 127 when it is even. decode
        // adds it to each source byte to index lookupTable.
        return decode(null, i % 2 != 0 ? 34 : 127, null, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = state + 3;
        nextState = i % 128;
        Class cls;
        if (i % 2 == 0) {
            cls = OXSettings.class;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = OXSettings.class;
        }
        return cls;
    }

    @Override
    public final Ads.KeyVariantA getCredentials() {
        int i = nextState + 81;
        state = i % 128;
        if (i % 2 != 0) {
            try {
                ((OpenXAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // No credential pair is provided for this network.
        return null;
    }

    @Override
    public final BridgeHandler createAdapter(IAgent dralatecTraceBack) {
        int i = nextState + 15;
        state = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int i = nextState + 79;
        state = i % 128;
        if (i % 2 != 0) {
            try {
                ((OpenXAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Decodes an obfuscated string constant from bytes, chars or ints through the lookup table.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            // Each source is converted only when its string is non-null, so a null string leaves
            // that source null.
            Object bytesSource = str2;
            Object charsSource = str;
            int i3 = nextState + 3;
            state = i3 % 128;
            int i4 = i3 % 2;
            int i2 = 0;
            // ISO-8859-1 turns each char into exactly one byte, so the byte count equals the
            // string length.
            if (str2 != null) {
                int i5 = nextState + 67;
                state = i5 % 128;
                if (i5 % 2 != 0) {
                    bytesSource = str2.getBytes("ISO-8859-1");
                    try {
                        int i6 = 98 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    bytesSource = str2.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) bytesSource;
            if (str != null) {
                int i6 = nextState + 43;
                state = i6 % 128;
                int i7 = i6 % 2;
                charsSource = str.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            char[] cArr = lookupTable;
            int i8 = charOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] cArr2 = new char[length];
                // Output is built in reverse: position 0 takes the last byte, adds the offset to
                // index lookupTable, then subtracts charOffset. With three bytes, position 0 reads
                // bytes[2].
                for (; i2 < length; i2++) {
                    cArr2[i2] = (char) (cArr[bytes[length - 1 - i2] + i] - i8);
                }
                String str5 = new String(cArr2);
                int i13 = state + 3;
                nextState = i13 % 128;
                if (i13 % 2 == 0) {
                    try {
                        ((OpenXAdapter) null).superHashCode();
                        return str5;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return str5;
            }
            if (useChars) {
                int length = chars.length;
                char[] cArr4 = new char[length];
                for (int i12 = 0; i12 < length; i12++) {
                    // The char source is also read in reverse, but here the offset is subtracted
                    // from each char before the lookup instead of added.
                    cArr4[i12] = (char) (cArr[chars[length - 1 - i12] - i] - i8);
                }
                return new String(cArr4);
            }
            int length2 = iArr.length;
            char[] cArr3 = new char[length2];
            for (; i2 < length2; i2++) {
                int i10 = nextState + 83;
                state = i10 % 128;
                int i11 = i10 % 2;
                // The int array path mirrors the char path: reversed order, offset subtracted,
                // charOffset removed.
                cArr3[i2] = (char) (cArr[iArr[length2 - 1 - i2] - i] - i8);
            }
            return new String(cArr3);
        } catch (Throwable e) {
            // getBytes declares a checked exception; routing it through rethrow lets decode
            // propagate it without a throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Returns Object's hash code for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
