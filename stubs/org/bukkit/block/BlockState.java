package org.bukkit.block;

/** Stand-in for the host's block state type: named by org.bukkit.Chunk only. */
public interface BlockState {
}
