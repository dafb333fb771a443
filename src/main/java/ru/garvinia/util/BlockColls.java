/*
 * Groups material names into block families, and each constant holds a list filled from its
 * constructor arguments.
 */
package ru.garvinia.util;

import java.util.ArrayList;
import java.util.List;

public enum BlockColls {

    FENCES("FENCE", "NETHER_FENCE", "IRON_FENCE", "SPRUCE_FENCE",
            "BIRCH_FENCE", "JUNGLE_FENCE", "DARK_OAK_FENCE", "ACACIA_FENCE"),
    FENCE_GATES("FENCE_GATE", "JUNGLE_FENCE_GATE", "SPRUCE_FENCE_GATE", "DARK_OAK_FENCE_GATE",
            "ACACIA_FENCE_GATE", "BIRCH_FENCE_GATE"),
    SLABS("STEP", "STONE_SLAB2", "WOOD_STEP"),
    STAIRS("RED_SANDSTONE_STAIRS", "STONE_BRICK_STAIRS", "DARK_OAK_STAIRS", "ACACIA_STAIRS","QUARTZ_STAIRS",
            "JUNGLE_WOOD_STAIRS", "BIRCH_WOOD_STAIRS", "SPRUCE_WOOD_STAIRS", "SANDSTONE_STAIRS", "NETHER_BRICK_STAIRS",
            "WOOD_STAIRS","COBBLESTONE_STAIRS","BRICK_STAIRS","SMOOTH_STAIRS"),
    BEDS("BED_BLOCK", "BED"),
    SIGNS("WALL_SIGN", "SIGN_POST"),
    BANNERS("STANDING_BANNER", "WALL_BANNER"),
    SAPLINGS("SAPLING"),
    TRAPDOORS("TRAP_DOOR", "IRON_TRAPDOOR"),
    PLATES("STONE_PLATE", "WOOD_PLATE", "GOLD_PLATE", "IRON_PLATE"),
    DOORS("WOOD_DOOR", "IRON_DOOR", "IRON_DOOR_BLOCK", "WOODEN_DOOR"),
    BUTTONS("STONE_BUTTON", "WOOD_BUTTON");

    /**
     * Each constant has one mutable list. Since enum constants are singletons, names added through
     * add are seen by every caller for the life of the program.
     */
    private final List<String> ids = new ArrayList<>();

    BlockColls(String... oldVersions) {
        for (String oldVersion : oldVersions) add(oldVersion);
    }

    public void add(String material) {
        ids.add(material);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the constant for
     * everyone.
     */
    public List<String> getIds() {
        return ids;
    }
}
