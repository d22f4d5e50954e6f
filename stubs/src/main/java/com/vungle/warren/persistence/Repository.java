// Stand-in for Vungle's Repository: only the members this SDK calls; no ads, no network.
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Object> items = new HashMap<>();

    public synchronized void save(String id, Object item) {
        items.put(id, item);
    }

    public synchronized Object load(String id) {
        return items.get(id);
    }
}
