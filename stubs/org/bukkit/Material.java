package org.bukkit;

/** Stand-in for the host's materials: the ores that GenConfig names. */
public enum Material {
    COAL_ORE, IRON_ORE, GOLD_ORE, REDSTONE_ORE, DIAMOND_ORE, LAPIS_ORE
}
