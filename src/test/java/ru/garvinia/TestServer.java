package ru.garvinia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Runs the server in the tests' working folder (target/test-run) and reads what it writes. */
public final class TestServer {

    /** Deletes the garvinia and plugins folders */
    public static void clean() throws IOException {
        for (String folder : new String[]{"garvinia", "plugins"}) {
            if (!new File(folder).exists()) continue;
            try (Stream<Path> paths = Files.walk(new File(folder).toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    public static void write(String path, String text) throws IOException {
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Runs the start with the console input and players; gives what it printed */
    public static String start(String input, String... players) {
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        return capture(() -> Main.main(players));
    }

    /** Makes a server with the players and no plugins, as the host does, and runs init */
    public static void init(Player... players) {
        Bukkit.setServer(new CraftServer(Arrays.asList(players), new PluginManager(new ArrayList<>())));
        GarviNia.INSTANCE.init();
    }

    public static String capture(Runnable runnable) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(bytes, true, "UTF-8"));
            runnable.run();
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            System.setOut(out);
        }
    }
}
