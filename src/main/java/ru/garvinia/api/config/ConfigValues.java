package ru.garvinia.api.config;

import java.util.Map;

/**
 * Global API for configuration storage
 * Will be easier to do using enumerations.
 *
 * @param <T> - the configuration
 */
public class ConfigValues<T extends Config> {

    // Store all values in here
    protected Map<T, Object> values;

    /** Get Config values */
    public <V> V get(T configEnum) {
        // Returns null for any key, so callers must allow a null result.
        return null;
        // ToDo
    }

    /** Get Config values */
    public <V> V get(T configEnum, Class<V> clazz) {
        return null;
        // ToDo
    }

    /** Set Config values */
    public void set(T configEnum, Object value) {
        // ToDo
    }
}
