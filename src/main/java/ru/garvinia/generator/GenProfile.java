package ru.garvinia.generator;

import org.bukkit.Material;

import ru.garvinia.api.config.ConfigProfile;

public class GenProfile extends ConfigProfile<GenConfig> {

    public GenProfile(String world) {
        // Passes the enum class so that the profile covers every GenConfig constant.
        super(GenConfig.class);
    }

    public boolean isOnlyInCave(Material material) {
        // ToDo
        return false;
    }

    public double getMultiplier(Material material) {
        // ToDo
        return 0;
    }
}
