package ru.garvinia.api.config;

/**
 * Global API for profile system that can be applied to any configuration
 * Will be easier to do using enumerations.
 *
 * @param <T> - the configuration
 */
public abstract class ConfigProfile<T extends Config> extends ConfigValues<T> {

    /**
     * Creates new profile
     * @param clazz - the enumeration class
     */
    public ConfigProfile(Class<T> clazz) {
    }

    /** Load values from enum configuration */
    public void load() {
        // ToDo
    }

    /** Save values to enum configuration */
    public void save() {
        // ToDo
    }
}
