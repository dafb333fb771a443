package org.bukkit;

/** Stand-in for the host's world type: named by org.bukkit.Chunk only. */
public interface World {
}
