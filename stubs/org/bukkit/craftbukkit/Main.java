package org.bukkit.craftbukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import ru.garvinia.GarviNia;

/**
 * Stand-in for the server's entry point. The arguments are the online players, NAME or NAME:PING;
 * the plugins are the working folder's plugins/*.jar files. Each line of standard input is a
 * console command; "stop" or the end of input stops the server.
 */
public class Main {

    public static void main(String[] args) {
        List<Player> players = new ArrayList<>();
        for (String arg : args) {
            String[] split = arg.split(":");
            players.add(new CraftPlayer(split[0], split.length > 1 ? Integer.parseInt(split[1]) : 0));
        }
        List<Plugin> plugins = new ArrayList<>();
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            plugins.add(new Plugin(jar.getName().substring(0, jar.getName().length() - 4)));
        }
        CraftServer server = new CraftServer(players, new PluginManager(plugins));
        Bukkit.setServer(server);

        GarviNia.INSTANCE.init();

        ConsoleCommandSender console = new ConsoleCommandSender();
        Scanner input = new Scanner(System.in, "UTF-8");
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            if (line.equals("stop")) break;
            if (!line.isEmpty() && !server.getCommandMap().dispatch(console, line)) {
                console.sendMessage("Unknown command: " + line);
            }
        }
        GarviNia.INSTANCE.shutdown();
    }
}
