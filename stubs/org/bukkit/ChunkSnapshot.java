package org.bukkit;

/** Stand-in for the host's chunk snapshot type: named by org.bukkit.Chunk only. */
public interface ChunkSnapshot {
}
