package com.dralatec.keeva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key-value store over Android's SharedPreferences.
 *
 * Plain values are kept as they are; encrypted values are kept AES-GCM encrypted with a key
 * derived from the store's password, in a preference file of their own.
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final int IV_LENGTH = 12;

    private final SharedPreferences plain;
    private final SharedPreferences encrypted;
    private final SecretKeySpec key;

    /**
     * @param context  any context of the app
     * @param name     name of the store's preference files
     * @param password password from which the key of the encrypted values is derived
     */
    public Keeva(Context context, String name, String password) {
        String file = fileName(name);
        plain = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        encrypted = context.getSharedPreferences(file + ".e", Context.MODE_PRIVATE);
        key = new SecretKeySpec(sha256(password), "AES");
    }

    // A store's name may hold any char: its files are named after its digest
    public static String fileName(String name) {
        StringBuilder file = new StringBuilder("keeva_");
        for (byte b : sha256(name)) {
            file.append(String.format("%02x", b));
        }
        return file.toString();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // region Plain values
    public String getForNonEncryptedKey(String k) {
        String value = plain.getString(k, null);
        log("get", k);
        return value;
    }

    public void putForNonEncryptedKey(String k, String value) {
        plain.edit().putString(k, value).commit();
        log("put", k);
    }

    public void removeForNonEncryptedKey(String k) {
        plain.edit().remove(k).commit();
        log("remove", k);
    }

    public int countForNonEncryptedQuery(String prefix) {
        return getForNonEncryptedQuery(prefix).size();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String prefix) {
        return getForNonEncryptedQuery(prefix, Integer.MAX_VALUE);
    }

    // Values whose key starts with the prefix, at most limit of them
    public HashMap<String, String> getForNonEncryptedQuery(String prefix, int limit) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : plain.getAll().entrySet()) {
            if (result.size() >= limit) {
                break;
            }
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }
    // endregion

    // region Encrypted values
    public String getForKey(String k) {
        String stored = encrypted.getString(k, null);
        log("get encrypted", k);
        return stored == null ? null : decrypt(stored);
    }

    public void putForKey(String k, String value) {
        encrypted.edit().putString(k, encrypt(value)).commit();
        log("put encrypted", k);
    }

    public void removeForKey(String k) {
        encrypted.edit().remove(k).commit();
        log("remove encrypted", k);
    }

    // Decrypted values whose key starts with the prefix
    public HashMap<String, String> getForQuery(String prefix) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : encrypted.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                result.put(entry.getKey(), decrypt((String) entry.getValue()));
            }
        }
        return result;
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encode(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // A value that can't be read back (another password, damaged data) reads as missing
    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.w(TAG, "unreadable value", e);
            return null;
        }
    }
    // endregion

    private static void log(String action, String k) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, action + " " + k);
        }
    }
}
