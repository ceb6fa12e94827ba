// Stand-in for MVPArms' com.jess.arms.integration.cache.IntelligentCache: here a plain map, so every entry is
// kept (the framework evicts entries whose key lacks the "Keep=" prefix).
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public V get(String key) {
        return mMap.get(key);
    }

    @Override
    public V put(String key, V value) {
        return mMap.put(key, value);
    }
}
