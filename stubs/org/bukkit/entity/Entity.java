package org.bukkit.entity;

/** Stand-in for the host's entity type: named by org.bukkit.Chunk only. */
public interface Entity {
}
