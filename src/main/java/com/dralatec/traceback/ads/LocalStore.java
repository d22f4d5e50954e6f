package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalStore {
    // Encoded character table and key read by decodeString
    private static char[] encodedChars = new char[200];
    private static long decodeKey = 4383359226798259948L;

    private static final long expiryMillis = TimeUnit.DAYS.toMillis(30);

    AppPackages storage;
    KeevaStore backend;

    public LocalStore(Context context) {
        storage = new AppPackages(context);
        backend = new KeevaStore(context,
            decodeString(30, '\0', 0).intern(),
            decodeString(29, '\ua41e', 30).intern()
        );
    }

    public AppPackages getStorage() {
        return storage;
    }

    public static String prefixKey(String key) {
        return decodeString(19, '\0', 181).intern() + key;
    }

    public void saveEntry(String packageName, long at, JSONObject data) {
        JSONObject entry = JsonConverter.cloneJson(data, true);
        Long expiry = at + expiryMillis;
        try {
            entry.put(decodeString(9, '\0', 59).intern(), expiry);
            entry.put(decodeString(3, '\ueb8c', 68).intern(), at);
            entry.put(decodeString(4, '\u8934', 71).intern(), false);

        } catch (JSONException e) {
            Logger.e(decodeString(17, '\0', 75).intern(), decodeString(38, '\0', 92).intern() + e.getLocalizedMessage());
        }
        backend.putNonEncryptedKey(LocalStore.prefixKey(packageName), entry.toString());
    }

    public void updateTimestamp(String packageName, long timestamp) {
        final String key = prefixKey(packageName);
        final Long time = timestamp;
        backend.fetchNonEncryptedValueAsync(key, new KeevaStore.StringCallback() {
            // Character table and key read by decodePairs
            private final char[] pairTable = {};
            private final char pairKey = '\u0002';

            @Override
            public void onValue(String value) {
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject(value);
                        entry.put(decodePairs((byte) 1, 3, "").intern(), time);
                        entry.remove(decodePairs((byte) 108, 4, "").intern());
                        backend.putNonEncryptedKey(key, entry.toString());
                    } catch (JSONException ignored) {}
                }
            }

            // Decodes the source two characters at a time through the pair grid
            private String decodePairs(byte shift, int length, String source) {
                char[] chars = source != null ? source.toCharArray() : null;
                char[] table = pairTable;
                char gridKey = pairKey;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        int next = i + 1;
                        char second = chars[next];
                        if (first == second) {
                            out[i] = (char) (first - shift);
                            out[next] = (char) (second - shift);
                        } else {
                            int firstColumn = PairCipher.columnOf(first, gridKey);
                            int firstRow = PairCipher.rowOf(first, gridKey);
                            int secondColumn = PairCipher.columnOf(second, gridKey);
                            int secondRow = PairCipher.rowOf(second, gridKey);
                            if (firstRow == secondRow) {
                                int movedFirst = PairCipher.advance(firstColumn, gridKey);
                                int movedSecond = PairCipher.advance(secondColumn, gridKey);
                                out[i] = table[PairCipher.indexAt(movedFirst, firstRow, gridKey)];
                                out[next] = table[PairCipher.indexAt(movedSecond, secondRow, gridKey)];
                            } else if (firstColumn != secondColumn) {
                                out[i] = table[PairCipher.indexAt(firstColumn, secondRow, gridKey)];
                                out[next] = table[PairCipher.indexAt(secondColumn, firstRow, gridKey)];
                            } else {
                                int movedFirst = PairCipher.advance(firstRow, gridKey);
                                int movedSecond = PairCipher.advance(secondRow, gridKey);
                                out[i] = table[PairCipher.indexAt(firstColumn, movedFirst, gridKey)];
                                out[next] = table[PairCipher.indexAt(secondColumn, movedSecond, gridKey)];
                            }
                        }
                    }
                }
                return new String(out);
            }
        });
    }

    public void fetchAll(final ResultCallback callback) {
        backend.fetchNonEncryptedMapAsync(LocalStore.prefixKey(decodeString(1, '\u3815', 130).intern()), new KeevaStore.MapCallback() {
            @Override
            public void onMap(HashMap<String, String> data) {
                final HashMap<String, JSONObject> verified = new HashMap<String, JSONObject>();
                List<String> packages = new ArrayList<String>();
                for (String key : data.keySet()) {
                    packages.add(key.substring(LocalStore.prefixKey("").length()));
                }
                storage.filterInstalledPackages(packages, new AppPackages.PackageNamesCallback() {
                    // Character table and settings read by decodeBytes
                    private boolean fromBytes = true;
                    private boolean fromChars = true;
                    private int tableShift = 213;
                    private char[] byteTable = {};

                    @Override
                    public void onPackagesFiltered(List<String> installed) {
                        for (String packageName : installed) {
                            String entryValue = data.get(LocalStore.prefixKey(packageName));
                            long installTime = storage.getFirstInstallTime(packageName);
                            try {
                                JSONObject entry = new JSONObject(entryValue);
                                if (installTime > 0L) entry.put(
                                        decodeBytes(null, 127, null, "").intern(),
                                        installTime - (entry.getLong(decodeBytes(null, 127, null, "").intern()) - expiryMillis)
                                ); else entry.put(decodeBytes(null, 127, null, "").intern(), System.currentTimeMillis() - (entry.getLong(
                                        decodeBytes(null, 127, null, "").intern()) - expiryMillis));
                                entry.put(decodeBytes(null, 127, null, "").intern(), storage.getFirstInstallTime(packageName));
                                verified.put(packageName, entry);

                            } catch (JSONException e) {
                                Logger.e(decodeBytes(null, 127, null, "").intern(), decodeBytes(null, 127, null, "").intern() + e.getLocalizedMessage());
                            }
                            backend.removeNonEncryptedKeyAsync(LocalStore.prefixKey(packageName));
                        }
                        for (String key : collectValidKeys(data)) {
                            backend.removeNonEncryptedKeyAsync(key);
                        }
                        callback.onResult(verified);
                    }

                    // Decodes the given codes in reverse order through the character table
                    private String decodeBytes(int[] codes, int offset, String chars, String bytes) {
                        try {
                            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
                            char[] charCodes = chars != null ? chars.toCharArray() : null;
                            char[] table = byteTable;
                            int shift = tableShift;
                            if (!fromBytes) {
                                if (fromChars) {
                                    int length = charCodes.length;
                                    char[] out = new char[length];
                                    for (int i = 0; i < length; i++) {
                                        out[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                                    }
                                    return new String(out);
                                }
                                int length = codes.length;
                                char[] out = new char[length];
                                for (int i = 0; i < length; i++) {
                                    out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                                }
                                return new String(out);
                            }
                            int length = byteCodes.length;
                            char[] out = new char[length];
                            for (int i = 0; i < length; i++) {
                                out[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                            }
                            return new String(out);
                        } catch (Throwable t) {
                            throw sneakyRethrow(t);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
        });
    }

    private static List<String> collectValidKeys(Map<String, String> data) {
        List<String> retVal = new ArrayList<String>();
        for (String key : data.keySet()) {
            try {
                JSONObject entry = new JSONObject(data.get(key));
                if (System.currentTimeMillis() > entry.optLong(decodeString(9, '\0', 59).intern())) {
                    retVal.add(key);
                }
            } catch (JSONException e) {
                Logger.e(decodeString(17, '\0', 75).intern(),
                        decodeString(50, '\0', 131).intern() + e.getLocalizedMessage());
            }
        }
        return retVal;
    }

    // Decodes a string of the given length from the encoded table
    static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    public interface ResultCallback {

        void onResult(Map<String, JSONObject> data);
    }
}
