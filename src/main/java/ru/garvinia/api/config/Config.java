package ru.garvinia.api.config;

import java.util.List;
import java.util.Map;

import ru.garvinia.util.config.ConfigFile;

/**
 * Global API for Config system.
 * Will be easier to do using enumerations.
 */
public interface Config {

    /**
     * Load configuration values from file to each enum storage
     * @param config - configuration
     */
    static void load(Class<? extends Config> configClass, ConfigFile config) {
        for (Config setting : configClass.getEnumConstants()) {
            Object value = config.getObject(setting.getConfigSection(), null);
            // a value the file holds wins; a missing one is written with the setting's value
            if (value != null) setting.setValue(value);
            else config.set(setting.getConfigSection(), setting.getValue());

            if (setting.getComment() != null) config.addComment(setting.getConfigSection(), setting.getComment());
        }
        config.save();
    }

    /**
     * Save configuration values from each enum storage to file
     * @param config - configuration
     */
    static void save(Class<? extends Config> configClass, ConfigFile config) {
        for (Config setting : configClass.getEnumConstants()) {
            config.set(setting.getConfigSection(), setting.getValue());
        }
        config.save();
    }

    /** Get Config object */
    Object getValue();

    /** Set Config value */
    void setValue(Object value);

    /** Get config section in a file */
    String getConfigSection();

    /** Get config header in a file. Value can be null */
    default String getComment() {
        return null;
    }

    /** As boolean value */
    default boolean asBoolean() {
        // Unboxes directly: a null value throws NullPointerException, and a non-Boolean value
        // throws ClassCastException.
        return (boolean) getValue();
    }

    /** As double value */
    default double asDouble() {
        // Any Number subclass works; a stored Integer 3 reads as 3.0.
        return asNumber().doubleValue();
    }

    /** As float value */
    default float asFloat() {
        return asNumber().floatValue();
    }

    /** As integer value */
    default int asInt() {
        // Narrowing truncates toward zero: a stored 2.7 returns 2.
        return asNumber().intValue();
    }

    /** As list value */
    default List<?> asList() {
        return (List<?>) getValue();
    }

    /** As map value */
    default <K, V> Map<K, V> asMap() {
        // Unchecked cast: key and value types are not verified, so a mismatch fails later where an
        // element is used.
        return (Map<K, V>) getValue();
    }

    /** As String list value */
    default List<String> asStringList() {
        return (List<String>) getValue();
    }

    /** As String value */
    default String asString() {
        return (String) getValue();
    }

    /** As long value */
    default long asLong() {
        return asNumber().longValue();
    }

    /** As number value */
    default Number asNumber() {
        // Shared by the numeric accessors, so a non-Number value fails here with
        // ClassCastException.
        return (Number) getValue();
    }

    /** As custom generified value */
    default <T> T as() {
        return (T) getValue();
    }
}
