package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;

public interface Chunk {
	public int getX();

	public int getZ();
	
	public int getEntityCount();

	public World getWorld();

	public Block getBlock(int x, int y, int z);

	public ChunkSnapshot getChunkSnapshot();

	public ChunkSnapshot getChunkSnapshot(boolean includeMaxBlockY, boolean includeBiome, boolean includeBiomeTempRain);

	public Entity[] getEntities();

	public BlockState[] getTileEntities();

	public boolean isLoaded();

	public boolean load(boolean generate);

	public boolean load();

	public boolean unload(boolean save, boolean safe);

	public boolean unload(boolean save);

	public boolean unload();

	/**
	 * Returns the ru.garvinia snapshot type; the full name is needed because plain ChunkSnapshot in
	 * this package resolves to org.bukkit.ChunkSnapshot.
	 */
	public ru.garvinia.api.chunk.ChunkSnapshot takeSnapshot();
	
	/**
	 * Takes the type that takeSnapshot returns, not org.bukkit.ChunkSnapshot.
	 */
	public void restoreSnapshot(ru.garvinia.api.chunk.ChunkSnapshot chunkSnapshot);
}
