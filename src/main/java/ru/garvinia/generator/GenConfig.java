/*
 * Lists world generation settings as enum constants, each pairing a default value with its path in
 * a generator YAML file, and holds the header texts for the shared default file and for per-world
 * files. Values live in the constants themselves, so loading a file through Config.load changes
 * them for every reader until the next load.
 */
package ru.garvinia.generator;

import java.util.ArrayList;
import java.util.HashMap;

import ru.garvinia.api.config.Config;

public enum GenConfig implements Config {

    // Generation

    OCEANS(true, "generate.oceans"),
    WATER_LAKES(true, "generate.waterLakes"),
    LAVA_LAKES(true, "generate.lavaLakes"),
    CAVES_MULTIPLIER(1.0D, "generate.cavesMultiplier"),
    SUGAR_CANE_MULTIPLIER(1.0D, "generate.sugarCaneMultiplier"),
    /**
     * Empty maps and lists here mean no entries until a file supplies them.
     */
    BIOME_REPLACEMENTS(new HashMap<String, String>(), "biome.biomeReplacements"),
    SPAWN_RADIUS(0, "spawn.radius"),
    SPAWN_BIOME("Plains", "spawn.biome"),
    SPAWN_BIOME_RIVERS(true, "spawn.generateRivers"),
    SPAWN_BIOME_LAKES(true, "spawn.generateLakes"),

    // Ores

    ORES_MULTIPLIER(new HashMap<String, Double>(), "ores.multipliers"),
    /**
     * A HashMap subclass filled in an instance initializer, giving vein sizes per ore name as
     * integers.
     */
    ORES_SIZE(new HashMap<String, Integer>() {{
        put("COAL_ORE", 17);
        put("IRON_ORE", 9);
        put("GOLD_ORE", 9);
        put("REDSTONE_ORE", 8);
        put("DIAMOND_ORE", 8);
        put("LAPIS_ORE", 7);
    }}, "ores.sizes"),
    ORES_IN_CAVE(new ArrayList<String>(), "ores.only-in-cave");

    /**
     * The %s is filled with the world name through String.format.
     */
    public static final String OTHER_HEADER = "\n" +
            "This is the main configuration\n" +
            "for world '%s' generation.\n";

    public static final String DEFAULT_HEADER = "\n" +
            "This is default configuration\n" +
            "for all worlds generation.\n" +
            "\n" +
            "If you want to use specific config for a world,\n" +
            "then create a config with name of that world.\n" +
            "Example: world_the_end.yml\n";

    private final String configSection;
    private Object value;

    GenConfig(Object value, String configSection) {
        this.value = value;
        this.configSection = configSection;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String getConfigSection() {
        return this.configSection;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
