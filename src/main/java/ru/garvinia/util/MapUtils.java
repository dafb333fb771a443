package ru.garvinia.util;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

    /** A new empty map */
    public static <K, V> Map<K, V> getDefaultMap() {
        return new HashMap<>();
    }
}
