/*
 * Tests GenProfile against generator/default.yml and per-world files. The first profile must write
 * the default file with its comments. A world file that sets only oceans must override that one
 * value, with the other settings filled in. Ore multipliers and only-in-cave lists must be read
 * from the default file.
 */
package ru.garvinia.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.garvinia.TestServer;

class GenProfileTest {

    @BeforeEach
    void clean() throws Exception {
        TestServer.clean();
    }

    @Test
    void profileReadsDefaultThenWorldFile() throws Exception {
        // The profile is made only so that default.yml gets written.
        new GenProfile("world");
        String defaults = TestServer.read("garvinia/generator/default.yml");
        assertTrue(defaults.startsWith("# \n# This is default configuration\n"), defaults);
        assertTrue(defaults.contains("  oceans: true\n") && defaults.contains("  only-in-cave: []\n"), defaults);

        TestServer.write("garvinia/generator/world_nether.yml", "generate:\n  oceans: false\n");
        GenProfile nether = new GenProfile("world_nether");
        GenProfile world = new GenProfile("world");
        // world_nether's file sets oceans to false, while world has no file of its own and keeps
        // the default true.
        assertFalse(nether.get(GenConfig.OCEANS, Boolean.class));
        assertTrue(world.get(GenConfig.OCEANS, Boolean.class));

        String netherFile = TestServer.read("garvinia/generator/world_nether.yml");
        assertTrue(netherFile.startsWith("# \n# This is the main configuration\n# for world 'world_nether' generation.\n"), netherFile);
        // Missing keys such as waterLakes are written into the world file after the value that was
        // kept.
        assertTrue(netherFile.contains("  oceans: false\n  waterLakes: true\n"), netherFile);
    }

    @Test
    void oresInCaveAndMultipliers() throws Exception {
        TestServer.write("garvinia/generator/default.yml",
                "ores:\n  multipliers:\n    DIAMOND_ORE: 2.5\n  only-in-cave:\n  - DIAMOND_ORE\n");
        GenProfile profile = new GenProfile("world");

        // 2.5 comes from the file. COAL_ORE is in neither list, so it gets a multiplier of 1.0 and
        // is not limited to caves.
        assertEquals(2.5, profile.getMultiplier(Material.DIAMOND_ORE));
        assertTrue(profile.isOnlyInCave(Material.DIAMOND_ORE));
        assertEquals(1.0, profile.getMultiplier(Material.COAL_ORE));
        assertFalse(profile.isOnlyInCave(Material.COAL_ORE));
    }
}
