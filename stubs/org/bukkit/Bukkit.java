package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the host's static gate to the running server. */
public final class Bukkit {

    private static CraftServer server;

    public static CraftServer getServer() {
        return server;
    }

    public static void setServer(CraftServer server) {
        Bukkit.server = server;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    /** The online player of that exact name, or null */
    public static Player getPlayerExact(String name) {
        for (Player player : server.getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
