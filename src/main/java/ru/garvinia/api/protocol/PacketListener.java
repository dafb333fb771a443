package ru.garvinia.api.protocol;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PlayerConnection;

/**
 * Both hooks default to no-ops, so implementers override only the direction they need.
 */
public interface PacketListener {

    /**
     * Called every time a packet is sent
     */
    default void onSend(PlayerConnection playerConnection, Packet packet) {

    }

    /**
     * Called every time a packet is received
     */
    default void onReceive(PlayerConnection playerConnection, Packet packet) {

    }
}
