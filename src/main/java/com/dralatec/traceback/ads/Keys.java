package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Interning helper for string keys.
 * <p>
 * Every key passed in is re-homed to a single canonical {@link String}
 * instance.
 */
public final class Keys {

    private static Map<String, String> cache = new HashMap<>();

    /**
     * Returns the canonical instance for the given key.
     * <p>
     * If the key was seen before, the existing instance is returned. Otherwise
     * the key is registered and returned.
     *
     * @param key the candidate key (may be {@code null})
     * @return the canonical instance for this key
     */
    public static String intern(String key) {
        String existing = cache.get(key);

        if (existing == null) {
            cache.put(key, key);
            return key;
        }
        else {
            return existing;
        }
    }
}
