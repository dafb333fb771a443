package ru.garvinia.api.config;

/**
 * Global API for profile system that can be applied to any configuration
 * Will be easier to do using enumerations.
 *
 * @param <T> - the configuration
 */
public abstract class ConfigProfile<T extends Config> extends ConfigValues<T> {

    private final Class<T> clazz;

    /**
     * Creates new profile
     * @param clazz - the enumeration class
     */
    public ConfigProfile(Class<T> clazz) {
        this.clazz = clazz;
    }

    /** Load values from enum configuration */
    public void load() {
        for (T setting : clazz.getEnumConstants()) set(setting, setting.getValue());
    }

    /** Save values to enum configuration */
    public void save() {
        for (T setting : clazz.getEnumConstants()) setting.setValue(get(setting));
    }
}
