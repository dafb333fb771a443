/*
 * Tests plugin start-up through the server entry point. The first start must write config.yml and
 * lang.yml with their comments and defaults, and a second start must reread hand-edited values.
 * Translated messages must carry the prefix and colour codes. Listeners added through SpigotAPI
 * must land in the same lists that GarviNia holds. Each test begins from empty garvinia and
 * plugins folders.
 */
package ru.garvinia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.garvinia.api.SpigotAPI;
import ru.garvinia.api.protocol.MovementListener;
import ru.garvinia.api.protocol.PacketListener;
import ru.garvinia.config.LangConfig;

class GarviNiaTest {

    @BeforeEach
    void clean() throws Exception {
        TestServer.clean();
    }

    @Test
    void startWritesSettingsAndRereadsEditedValues() throws Exception {
        // Feeding only "stop" brings the server up, lets the plugin write its files and then shuts
        // it down.
        TestServer.start("stop\n");
        String config = TestServer.read("garvinia/config.yml");
        assertTrue(config.contains("    # Toggle weather ticking & changing\n    weather: true\n"), config);
        assertTrue(config.contains("  # Speed of ticking blocks\n  randomTickSpeed: 3\n"), config);
        String lang = TestServer.read("garvinia/lang.yml");
        assertTrue(lang.startsWith("# \n# This is the main configuration for messages \nlang:\n"), lang);
        assertTrue(lang.contains("  player-not-found: '%prefix% &cPlayer %value% is not found'\n"), lang);

        // The edits go straight into the text files between starts. The second start must
        // therefore load values from disk rather than keep the defaults it wrote.
        TestServer.write("garvinia/config.yml", config.replace("randomTickSpeed: 3", "randomTickSpeed: 7"));
        TestServer.write("garvinia/lang.yml", lang.replace("&cPlayer %value% is not found", "&cNo %value%"));
        TestServer.start("stop\n");
        assertEquals(7, VConfig.RANDOM_TICK_SPEED.asInt());
        // getValue is the raw stored text with %prefix% still in it, unlike asTranslated.
        assertEquals("%prefix% &cNo %value%", LangConfig.PLAYER_NOT_FOUND.getValue());
    }

    @Test
    void messagesGetPrefixLineAndColours() {
        TestServer.start("stop\n");
        assertEquals("\u00a7b\u00a7lvSpigot \u00a77\u00bb \u00a7f Usage: %usage%", LangConfig.USAGE.asTranslated());
        assertEquals("&7&m-------------------------", LangConfig.TPS_COMMAND.asList().get(0));
        assertEquals(11, LangConfig.TPS_COMMAND.asList().size());
        // asString joins the list entries with newlines, here the line entry and the header.
        assertEquals("&7&m-------------------------\n&b&o%command% Help:", LangConfig.HELP_HEADER.asString());
        assertEquals(1, LangConfig.CONFIG_RELOAD_COMMAND.asList().size());
    }

    @Test
    void listenersAddedThroughApiAreInTheLists() {
        MovementListener movementListener = new MovementListener() { };
        PacketListener packetListener = new PacketListener() { };
        SpigotAPI.addMovementListener(movementListener);
        SpigotAPI.addPacketListener(packetListener);

        // assertSame proves that SpigotAPI hands out the plugin's own list object.
        assertSame(GarviNia.INSTANCE.getMovementListeners(), SpigotAPI.getMovementListeners());
        assertTrue(GarviNia.INSTANCE.getMovementListeners().contains(movementListener));
        assertSame(GarviNia.INSTANCE.getPacketListeners(), SpigotAPI.getPacketListeners());
        assertTrue(GarviNia.INSTANCE.getPacketListeners().contains(packetListener));
    }
}
