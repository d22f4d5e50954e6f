package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution implements AttributionProvider {
    private static char[] stringTable = {};
    // Branch-selection counters; their parity decides which path each method takes.
    static int opOffset;
    static int opCounter;

    static {
        opOffset = 0;
        opCounter = 1;
    }

    boolean attributionSent;
    boolean singularFetched;
    int retryCount;
    StoreHolder reflector;

    public SingularAttribution() {
        attributionSent = false;
        singularFetched = false;
        retryCount = 0;
        reflector = new StoreHolder();
    }

    static boolean isSingularFetched(SingularAttribution owner) {
        int i = opOffset + 39;
        opCounter = i % 128;
        boolean fetched = owner.singularFetched;
        int j = opOffset + 99;
        opCounter = j % 128;
        return fetched;
    }

    static int getRetryCount(SingularAttribution owner) {
        int i = opCounter + 61;
        opOffset = i % 128;
        int count = owner.retryCount;
        int j = opCounter + 93;
        opOffset = j % 128;
        if (j % 2 != 0) {
            ((SingularAttribution) null).hashCode();
        }
        return count;
    }

    static boolean isAttributionSent(SingularAttribution owner) {
        int i = opOffset + 115;
        opCounter = i % 128;
        boolean sent = owner.attributionSent;
        if (i % 2 == 0) {
            int crash = 32 / 0;
        }
        return sent;
    }

    /** Increments the retry count and returns its previous value. */
    static int incrementRetryCount(SingularAttribution owner) {
        int i = opOffset + 57;
        opCounter = i % 128;
        int previous = owner.retryCount;
        if (i % 2 == 0) {
            owner.retryCount = previous / 1;
        } else {
            owner.retryCount = previous + 1;
        }
        int j = opOffset + 113;
        opCounter = j % 128;
        return previous;
    }

    static boolean markAttributionSent(SingularAttribution owner) {
        int i = opCounter + 43;
        opOffset = i % 128;
        owner.attributionSent = true;
        return true;
    }

    @Override
    public final String getName() {
        int i = opCounter + 43;
        opOffset = i % 128;
        String b = decodeString(true, "", new int[4]).intern();
        int j = opOffset + 25;
        opCounter = j % 128;
        if (j % 2 != 0) {
            return b;
        }
        int crash = 5 / 0;
        return b;
    }

    @Override
    public final String getVersion() {
        int i = opOffset + 117;
        opCounter = i % 128;
        int j = opOffset + 81;
        opCounter = j % 128;
        if (j % 2 != 0) {
            return null;
        }
        int crash = 70 / 0;
        return null;
    }

    @Override
    public final void fetchAttribution(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new InitTask(this, callback));
        int i = opCounter + 63;
        opOffset = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((SingularAttribution) null).hashCode();
    }

    void fetchSingularData(AttributionCallback callback) {
        int i = opOffset + 51;
        opCounter = i % 128;
        try {
            Field field = this.reflector.getListenerInjector()
                    .findFieldByType(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            boolean isInitialized = (Boolean) field.get(field.getName());
            singularFetched = true;
            if (isInitialized) {
                Singular.getAttributionData(new AttributionHandler(this, callback));
            }
        } catch (Throwable e) {
            ErrorLogger.logMessage(decodeString(true, "", new int[4]).intern(),
                    decodeString(false, "", new int[4]).intern(),
                    decodeString(true, null, new int[4]).intern(), e);
            return;
        }
        int j = opCounter + 69;
        opOffset = j % 128;
    }

    void reportAttributionData(Map attributionData, AttributionCallback callback) {
        ThreadHelper.runOnMainThread(new ReportTask(this, callback, attributionData));
        int i = opOffset + 75;
        opCounter = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Decodes a slice of the string table: params holds offset, length, shift and rotation.
     */
    static String decodeString(boolean reverse, String str, int[] params) {
        byte[] bytes = null;
        int i = opOffset + 71;
        opCounter = i % 128;
        if (i % 2 != 0) {
            if (str != null) {
                bytes = str.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        } else {
            int crash = 17 / 0;
            if (str != null) {
                bytes = str.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        }
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(stringTable, offset, chars, 0, length);
        char[] decoded;
        if (bytes != null) {
            int j = opOffset + 23;
            opCounter = j % 128;
            int k;
            char prev;
            if (j % 2 == 0) {
                decoded = new char[length];
                k = 0;
                prev = '\u0001';
            } else {
                decoded = new char[length];
                k = 0;
                prev = '\0';
            }
            while (k < length) {
                if (bytes[k] == 1) {
                    int m = opCounter + 23;
                    opOffset = m % 128;
                    decoded[k] = (char) ((chars[k] << 1) + 1 - prev);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - prev);
                }
                prev = decoded[k];
                k++;
                int m = opCounter + 123;
                opOffset = m % 128;
            }
        } else {
            decoded = chars;
        }
        if (rotation > 0) {
            int m = opCounter + 73;
            opOffset = m % 128;
            if (m % 2 != 0) {
                char[] tmp = new char[length];
                System.arraycopy(decoded, 0, tmp, 1, length);
                System.arraycopy(tmp, 1, decoded, length % rotation, rotation);
                System.arraycopy(tmp, rotation, decoded, 1, length / rotation);
            } else {
                char[] tmp = new char[length];
                System.arraycopy(decoded, 0, tmp, 0, length);
                int rest = length - rotation;
                System.arraycopy(tmp, 0, decoded, rest, rotation);
                System.arraycopy(tmp, rotation, decoded, 0, rest);
            }
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            int k = 0;
            while (k < length) {
                int m = opCounter + 75;
                opOffset = m % 128;
                if (m % 2 != 0) {
                    result[k] = decoded[length / k % 0];
                    k += 42;
                    continue;
                }
                result[k] = decoded[length - k - 1];
                k++;
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            for (int k = 0; k < length; k++) {
                result[k] -= shift;
            }
        }
        return new String(result);
    }
}
