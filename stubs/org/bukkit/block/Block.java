package org.bukkit.block;

/** Stand-in for the host's block type: named by org.bukkit.Chunk only. */
public interface Block {
}
