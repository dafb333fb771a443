package ru.garvinia.api.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Global API for configuration storage
 * Will be easier to do using enumerations.
 *
 * @param <T> - the configuration
 */
public class ConfigValues<T extends Config> {

    // Store all values in here
    protected Map<T, Object> values = new HashMap<>();

    /** Get Config values; a key with no value of its own gives the constant's value */
    @SuppressWarnings("unchecked")
    public <V> V get(T configEnum) {
        return (V) values.getOrDefault(configEnum, configEnum.getValue());
    }

    /** Get Config values */
    public <V> V get(T configEnum, Class<V> clazz) {
        return clazz.cast(get(configEnum));
    }

    /** Set Config values */
    public void set(T configEnum, Object value) {
        values.put(configEnum, value);
    }
}
