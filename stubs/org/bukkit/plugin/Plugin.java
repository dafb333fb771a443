package org.bukkit.plugin;

/** Stand-in for the host's plugin: a name, enabled when the server starts. */
public class Plugin {

    private final String name;
    boolean enabled = true;

    public Plugin(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
