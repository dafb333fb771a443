package org.bukkit.plugin;

import java.util.List;

/** Stand-in for the host's plugin manager: finds, enables and disables the server's plugins. */
public class PluginManager {

    private final List<Plugin> plugins;

    public PluginManager(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    /** The plugin of that exact name, or null */
    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getName().equals(name)) return plugin;
        }
        return null;
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    public void enablePlugin(Plugin plugin) {
        plugin.enabled = true;
    }

    public void disablePlugin(Plugin plugin) {
        plugin.enabled = false;
    }
}
