package ru.garvinia.api.protocol;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The hook defaults to a no-op, so implementers override only what they need.
 */
public interface MovementListener {

    /**
     * Called every time a player moves
     */
    default void onMove(Player player, Location from, Location to) {

    }
}
