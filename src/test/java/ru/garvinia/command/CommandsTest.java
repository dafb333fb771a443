/*
 * Runs the ping, graceperiod and plugman commands end to end. Before each test the folders are
 * cleared and an empty WorldEdit.jar is placed in plugins. config.yml is also written to switch
 * all three commands on. One test feeds console lines through a full start and compares the
 * printed answers. Another dispatches directly as a player without permissions and as the console.
 * A third checks that a command toggled off is unknown.
 */
package ru.garvinia.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.garvinia.TestServer;

class CommandsTest {

    /**
     * The translated message prefix; every expected answer line begins with it.
     */
    private static final String PREFIX = "\u00a7b\u00a7lvSpigot \u00a77\u00bb \u00a7f ";
    private static final String NO_PERMISSION = "\u00a7cI'm sorry, but you do not have permission";

    @BeforeEach
    void clean() throws Exception {
        TestServer.clean();
        TestServer.write("plugins/WorldEdit.jar", "");
        TestServer.write("garvinia/config.yml", "commands:\n  ping: true\n  plugman: true\n  graceperiod: true\n");
    }

    @Test
    void commandsAnswerTheConsole() throws Exception {
        // "Steve:42" puts Steve online with ping 42. The repeated "disable WorldEdit" reaches the
        // already-disabled branch. The input has no stop, so the console loop ends at end of
        // input.
        String out = TestServer.start("ping Steve\nping Nobody\ngraceperiod\n"
                + "plugman disable WorldEdit\nplugman disable WorldEdit\nplugman enable Nothing\nplugman disable all\n", "Steve:42");
        // Line separators are turned into \n so the comparison holds on any platform.
        assertEquals(PREFIX + "Steve's ping: \u00a7742ms\n"
                + PREFIX + "\u00a7cPlayer Nobody is not found\n"
                + PREFIX + "Grace period now is true\n"
                + PREFIX + "\u00a7fPlugin \u00a77WorldEdit \u00a7fhas been \u00a7adisabled\n"
                + PREFIX + "\u00a7cPlugin WorldEdit is already disabled\n"
                + PREFIX + "\u00a7cPlugin Nothing is not found or valid\n"
                + PREFIX + "\u00a7aAll plugins have been disabled\n", out.replace(System.lineSeparator(), "\n"));
        // The toggle must reach the file, because the next start reads true from it and flips it
        // to false.
        assertTrue(TestServer.read("garvinia/config.yml").contains("  gracePeriod: true\n"));

        assertEquals(PREFIX + "Grace period now is false", TestServer.start("graceperiod\nstop\n").trim());
        assertTrue(TestServer.read("garvinia/config.yml").contains("  gracePeriod: false\n"));
    }

    @Test
    void playersWithoutPermissionAndWrongForms() {
        // Steve gets ping 42. TestServer.init builds a server with him and no plugins and runs the
        // plugin's init without reading standard input.
        CraftPlayer steve = new CraftPlayer("Steve", 42);
        TestServer.init(steve);
        ConsoleCommandSender console = new ConsoleCommandSender();
        String out = TestServer.capture(() -> {
            for (String line : new String[]{"graceperiod", "plugman disable all", "ping"}) {
                Bukkit.getServer().getCommandMap().dispatch(steve, line);
            }
            for (String line : new String[]{"ping", "plugman enable", "plugman stop WorldEdit"}) {
                Bukkit.getServer().getCommandMap().dispatch(console, line);
            }
        });
        String[] lines = out.split("\\R");
        // The first two lines are Steve denied graceperiod and plugman. startsWith leaves anything
        // after the permission text unchecked. His bare ping still answers, because ping checks no
        // permission.
        assertTrue(lines[0].startsWith("[Steve] " + NO_PERMISSION), out);
        assertTrue(lines[1].startsWith("[Steve] " + NO_PERMISSION), out);
        assertEquals("[Steve] " + PREFIX + "Your ping: \u00a7742ms", lines[2]);
        assertEquals(PREFIX + "Usage: /ping <player>", lines[3]);
        assertEquals(PREFIX + "Usage: /plugman <enable|disable> <plugin|all>", lines[4]);
        // "plugman stop WorldEdit" has the right count but an unknown verb, so it gets the same
        // usage as the one-argument form.
        assertEquals(PREFIX + "Usage: /plugman <enable|disable> <plugin|all>", lines[5]);
    }

    @Test
    void commandWithToggleOffIsNotRegistered() throws Exception {
        TestServer.write("garvinia/config.yml", "commands:\n  ping: false\n");
        // The entry point prints "Unknown command" only when dispatch finds no command of that
        // name, so this shows ping was not registered.
        assertEquals("Unknown command: ping Steve", TestServer.start("ping Steve\n", "Steve:42").trim());
    }
}
