/*
 * Builds a per-world copy of the generation settings: the constructor loads the shared default
 * file and then the world's file into the GenConfig constants, and load() copies the resulting
 * values into this profile's own map, which the ore lookups read.
 */
package ru.garvinia.generator;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

import ru.garvinia.api.config.Config;
import ru.garvinia.api.config.ConfigProfile;
import ru.garvinia.util.config.ConfigFile;

public class GenProfile extends ConfigProfile<GenConfig> {

    /**
     * Reads garvinia/generator/default.yml, then the world's own file on top of it where one
     * exists.
     */
    public GenProfile(String world) {
        super(GenConfig.class);

        File folder = new File("garvinia", "generator");
        loadFile(new File(folder, "default.yml"), GenConfig.DEFAULT_HEADER);

        File worldFile = new File(folder, world + ".yml");
        // Loaded second so its values override those from default.yml; missing paths in it are
        // written with the values just read.
        if (worldFile.exists()) loadFile(worldFile, String.format(GenConfig.OTHER_HEADER, world));

        load();
    }

    private static void loadFile(File file, String header) {
        ConfigFile config = new ConfigFile(file);
        config.setHeader(header);
        config.load();

        Config.load(GenConfig.class, config);
    }

    public boolean isOnlyInCave(Material material) {
        return this.<List<?>>get(GenConfig.ORES_IN_CAVE).contains(material.name());
    }

    /** The material's value in ores.multipliers, 1.0 where it has none */
    public double getMultiplier(Material material) {
        Map<String, Object> multipliers = get(GenConfig.ORES_MULTIPLIER);
        // Example: an entry DIAMOND_ORE: 2 gives 2.0, and a material with no entry gives 1.0; any
        // Number type is accepted.
        return ((Number) multipliers.getOrDefault(material.name(), 1.0)).doubleValue();
    }
}
