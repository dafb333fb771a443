/*
 * Holds one named profile's overrides in a map keyed by YAML section name, and falls back to the
 * enum values for any missing key. set changes only this map.
 */
package ru.garvinia.knockback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import ru.garvinia.api.config.ConfigValues;

public class KnockbackProfile extends ConfigValues<KnockbackConfig> {

    @Getter
    private final String name;

    /** The profile's own values by YAML key */
    @Getter
    private final Map<String, Object> cache = new HashMap<>();

    public KnockbackProfile(String name) {
        this.name = name;
    }

    /** The YAML keys of every KnockbackConfig constant, in their order */
    public List<String> getDefaultSettings() {
        List<String> keys = new ArrayList<>();
        for (KnockbackConfig setting : KnockbackConfig.values()) keys.add(setting.getConfigSection());
        return keys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V get(KnockbackConfig configEnum) {
        // With "horizontal" mapped to 0.5 this returns 0.5; with no entry it returns HORIZONTAL's
        // current value. The cast is unchecked, so a wrongly typed entry fails at the caller.
        return (V) this.cache.getOrDefault(configEnum.getConfigSection(), configEnum.getValue());
    }

    @Override
    public void set(KnockbackConfig configEnum, Object value) {
        this.cache.put(configEnum.getConfigSection(), value);
    }
}
