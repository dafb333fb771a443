/*
 * Tests knockback profiles and settings through knockback.yml. The first init must write a Default
 * profile with one entry per KnockbackConfig constant. Added profiles must be saved on shutdown
 * and read back on the next init, and global values saved through the config must survive a
 * reinit. Removing a profile must delete it from the file and move its players back to the
 * default. Setting lookup and cast are checked on their own.
 */
package ru.garvinia.knockback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.garvinia.GarviNia;
import ru.garvinia.TestServer;
import ru.garvinia.api.player.GarviNiaPlayer;
import ru.garvinia.api.player.GarviNiaPlayerAPI;
import ru.garvinia.util.JavaCraftTools;
import ru.garvinia.util.config.ConfigFile;

class KnockbackTest {

    @BeforeEach
    void clean() throws Exception {
        TestServer.clean();
    }

    /**
     * The file is read fresh from disk on each call, so assertions see what was saved rather than
     * what is held in memory.
     */
    private static ConfigFile knockbackFile() {
        ConfigFile config = new ConfigFile(new File("garvinia/knockback.yml"));
        config.load();
        return config;
    }

    @Test
    void profilesGoThroughTheFileAndBack() throws Exception {
        TestServer.init();
        String text = TestServer.read("garvinia/knockback.yml");
        assertTrue(text.startsWith("# \n# This is the main configuration for knockback\n"), text);
        assertTrue(text.contains("\n# Enabled now\nhorizontalOnGround: 1.1\n"), text);
        // profiles.Default must hold one key per constant, so adding a KnockbackConfig constant
        // changes the count this expects.
        assertEquals(KnockbackConfig.values().length, knockbackFile().getMap("profiles.Default", null).size());

        KnockbackManager manager = GarviNia.INSTANCE.getKnockbackManager();
        KnockbackProfile combo = new KnockbackProfile("Combo");
        manager.addProfile(combo);
        // These values are set after addProfile, yet shutdown must save them, so the manager
        // writes the profile's current values.
        combo.set(KnockbackConfig.HORIZONTAL, 0.3);
        combo.set(KnockbackConfig.COMBO_TICKS, 15);
        GarviNia.INSTANCE.shutdown();

        Map<String, Object> saved = knockbackFile().getMap("profiles.Combo", null);
        assertEquals(KnockbackConfig.values().length, saved.size());
        // The numbers come back boxed as the YAML reader gives them: 0.3 as a Double and 15 as an
        // Integer.
        assertEquals(0.3, saved.get("horizontal"));
        assertEquals(15, saved.get("comboTicks"));

        TestServer.init();
        manager = GarviNia.INSTANCE.getKnockbackManager();
        assertEquals(0.3, (Double) manager.getProfile("Combo").get(KnockbackConfig.HORIZONTAL));
        assertEquals(15, (Integer) manager.getProfile("Combo").get(KnockbackConfig.COMBO_TICKS));
        // An unknown name falls back to the Default profile, which is the DEFAULT_PROFILE constant
        // that every GarviNiaPlayer starts on.
        assertSame(manager.getProfile("Default"), manager.getProfile("Nobody"));
        assertSame(KnockbackManager.DEFAULT_PROFILE, manager.getProfile("Nobody"));
    }

    @Test
    void globalValueSetAndSavedIsReadBack() {
        TestServer.init();
        // 15 is saved, then 20 is set only in memory. The reinit must reload from the file and
        // give 15, not keep 20.
        KnockbackConfig.HIT_DELAY.setValue(15);
        KnockbackConfig.getConfig().save();
        KnockbackConfig.HIT_DELAY.setValue(20);

        TestServer.init();
        assertEquals(15, KnockbackConfig.HIT_DELAY.asInt());
    }

    @Test
    void removedProfileDropsFromFileAndMovesItsPlayers() {
        CraftPlayer steve = new CraftPlayer("Steve", 0);
        TestServer.init(steve);
        KnockbackManager manager = GarviNia.INSTANCE.getKnockbackManager();
        KnockbackProfile combo = new KnockbackProfile("Combo");
        manager.addProfile(combo);
        // GarviNiaPlayerAPI makes Steve's record on this first call and returns the same object
        // later, so the check after removal sees the change.
        GarviNiaPlayer player = GarviNiaPlayerAPI.get(steve.getUniqueId());
        player.setKnockbackProfile(combo);

        // There is no shutdown before the file is read, so removeProfile must write knockback.yml
        // at once.
        manager.removeProfile(combo);
        assertSame(KnockbackManager.DEFAULT_PROFILE, player.getKnockbackProfile());
        assertNull(knockbackFile().getObject("profiles.Combo", null));
        assertFalse(manager.getProfiles().contains(combo));
    }

    @Test
    void castParsesToTheExamplesType() {
        // The result type follows the example's runtime type: false gives a Boolean, 10 an Integer
        // and 0.45 a Double. A String example returns the text unchanged.
        assertEquals(Boolean.TRUE, JavaCraftTools.cast("true", false));
        assertEquals(15, JavaCraftTools.cast("15", 10));
        assertEquals(0.3, JavaCraftTools.cast("0.3", 0.45));
        assertEquals("potato", JavaCraftTools.cast("potato", "carrot"));
    }

    @Test
    void getSettingFindsKeyAndConstantName() {
        // getSetting matches by config key, such as "yLimit" or "onePointSevenKb", and also by
        // constant name, such as "HIT_DELAY".
        assertSame(KnockbackConfig.HORIZONTAL_ON_GROUND, KnockbackConfig.getSetting("horizontalOnGround"));
        assertSame(KnockbackConfig.Y_LIMIT, KnockbackConfig.getSetting("yLimit"));
        assertSame(KnockbackConfig.ONE_SEVEN_KNOCKBACK, KnockbackConfig.getSetting("onePointSevenKb"));
        assertSame(KnockbackConfig.HIT_DELAY, KnockbackConfig.getSetting("HIT_DELAY"));
    }
}
