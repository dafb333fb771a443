/*
 * Keeps the list of knockback profiles and moves it to and from the "profiles" section of the
 * knockback config file. loadProfiles rebuilds the list from that section, while addProfile and
 * removeProfile change the list and then rewrite the whole section through saveProfiles.
 * KnockbackConfig.init must run first, since every method here reads its ConfigFile.
 */
package ru.garvinia.knockback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import org.bukkit.Bukkit;

import ru.garvinia.api.player.GarviNiaPlayer;
import ru.garvinia.api.player.GarviNiaPlayerAPI;
import ru.garvinia.util.JavaCraftTools;
import ru.garvinia.util.MapUtils;
import ru.garvinia.util.config.ConfigFile;

public class KnockbackManager {

    /**
     * This field is static and can be reassigned, so all instances share it. loadProfiles may swap
     * it for the profile read from the file.
     */
    public static KnockbackProfile DEFAULT_PROFILE = new KnockbackProfile("Default");

    @Getter
    private List<KnockbackProfile> profiles = new ArrayList<>();

    public void saveProfiles() {
        ConfigFile config = KnockbackConfig.getConfig();

        Map<String, Object> profileMap = new HashMap<>();

        // we need to save values from cache in the config
        for (KnockbackProfile profile : profiles) {
            Map<String, Object> toSave = new HashMap<>();

            List<String> stringList = new ArrayList<>();
            profile.getDefaultSettings().forEach(name -> {
                KnockbackConfig setting = KnockbackConfig.getSetting(name);
                // Every setting key is written, not just the cached ones. With an empty cache,
                // horizontalOnGround is saved as 1.1, the constant's current value.
                Object value = profile.getCache().getOrDefault(name, setting.getValue());

                if (setting.getConfigSection() != null) stringList.add(setting.getConfigSection() + ":" + value);
                else stringList.add(name + ":" + value);
            });

            stringList.forEach(s -> {
                // Each pair is split on the colon, so "horizontalOnGround:1.1" gives the key
                // horizontalOnGround and the text 1.1. That text goes to JavaCraftTools.cast with
                // the setting's value.
                String[] split = s.split(":");

                String key = split[0];
                toSave.put(key, JavaCraftTools.cast(split[1], KnockbackConfig.getSetting(key).getValue()));
            });

            profileMap.put(profile.getName(), toSave);
        }

        // The whole section is replaced, so a profile dropped from the list also leaves the file.
        // Reloading afterwards reads back what was written.
        config.set("profiles", profileMap);
        config.save();
        config.load();
    }

    /**
     * Replaces the list outright. Entries that are not maps are skipped, and values go into the
     * cache raw, with no type conversion. The profile named Default becomes DEFAULT_PROFILE; where
     * there is none, DEFAULT_PROFILE is added.
     */
    public void loadProfiles() {
        this.profiles = new ArrayList<>();

        ConfigFile config = KnockbackConfig.getConfig();
        Map<String, Object> map = (Map<String, Object>) config.getObject("profiles", MapUtils.getDefaultMap());

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (!(entry.getValue() instanceof Map))
                continue;

            KnockbackProfile profile = new KnockbackProfile(entry.getKey());

            Map<String, Object> profileMap = (Map<String, Object>) entry.getValue();
            for (Map.Entry<String, Object> profileEntry : profileMap.entrySet()) {
                profile.getCache().put(profileEntry.getKey(), profileEntry.getValue());
            }

            this.profiles.add(profile);
        }

        // getProfile returns DEFAULT_PROFILE itself when no profile is named Default, so an
        // identity match means none was loaded. In that case addProfile adds it and saves it to
        // the file.
        KnockbackProfile defaultProfile = getProfile(DEFAULT_PROFILE.getName());
        if (defaultProfile == DEFAULT_PROFILE) addProfile(DEFAULT_PROFILE);
        else DEFAULT_PROFILE = defaultProfile;
    }

    public void addProfile(KnockbackProfile profile) {
        this.profiles.add(profile);
        saveProfiles();
    }

    public void removeProfile(KnockbackProfile profile) {
        this.profiles.remove(profile);
        saveProfiles();

        // Online players holding the removed object, compared by identity, are moved to
        // DEFAULT_PROFILE.
        Bukkit.getOnlinePlayers().forEach(player -> {
            GarviNiaPlayer garviNiaPlayer = GarviNiaPlayerAPI.get(player.getUniqueId());

            if (garviNiaPlayer.getKnockbackProfile() == profile) {
                garviNiaPlayer.setKnockbackProfile(DEFAULT_PROFILE);
            }
        });
    }

    public KnockbackProfile getProfile(String name) {
        for (KnockbackProfile profile : this.profiles) {
            if (profile.getName().equals(name)) return profile;
        }

        // Matching is exact and case-sensitive, and the first match wins. An unknown name yields
        // the default, never null.
        return DEFAULT_PROFILE;
    }
}
