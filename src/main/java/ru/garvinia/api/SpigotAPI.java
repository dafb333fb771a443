package ru.garvinia.api;

import java.util.List;

import ru.garvinia.GarviNia;
import ru.garvinia.api.protocol.MovementListener;
import ru.garvinia.api.protocol.PacketListener;

/**
 * Here's a few methods for garviNia API
 */
public class SpigotAPI {

    /** Get registered list of packet listeners */
    public static List<PacketListener> getPacketListeners() {
        // Returns the list held by GarviNia.INSTANCE, not a copy made here.
        return GarviNia.INSTANCE.getPacketListeners();
    }

    /** Get registered list of movement listeners */
    public static List<MovementListener> getMovementListeners() {
        return GarviNia.INSTANCE.getMovementListeners();
    }

    /** Add movement listener */
    public static void addMovementListener(MovementListener movementListener) {
        // No null or duplicate check is made before appending.
        GarviNia.INSTANCE.getMovementListeners().add(movementListener);
    }

    /** Add packet listener */
    public static void addPacketListener(PacketListener packetListener) {
        // Same as above, for packet listeners.
        GarviNia.INSTANCE.getPacketListeners().add(packetListener);
    }
}
