/*
 * Returns the player list and plugin manager it was given, unlike CraftBukkit's live server.
 */
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.List;

import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the host's server: its online players, plugin manager and command map. */
public class CraftServer {

    private final List<Player> onlinePlayers;
    private final PluginManager pluginManager;
    private final SimpleCommandMap commandMap = new SimpleCommandMap();

    public CraftServer(List<Player> onlinePlayers, PluginManager pluginManager) {
        this.onlinePlayers = onlinePlayers;
        this.pluginManager = pluginManager;
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }
}
