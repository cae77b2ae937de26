package util;

import java.util.HashMap;

/**
 * Builds the argument maps handed to the *Args classes.
 */
public final class HashMaps {

    private HashMaps() {
    }

    public static HashMap<String, Object> of(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
