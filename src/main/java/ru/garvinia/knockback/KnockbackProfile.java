package ru.garvinia.knockback;

import lombok.Getter;
import ru.garvinia.api.config.ConfigValues;

/**
 * A named set of per-key overrides. Its name is the key under "profiles" in the config.
 */
public class KnockbackProfile extends ConfigValues<KnockbackConfig> {

    @Getter
    private final String name;

    public KnockbackProfile(String name) {
        this.name = name;
    }
}
