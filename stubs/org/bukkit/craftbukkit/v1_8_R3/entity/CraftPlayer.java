package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

/**
 * Stand-in for the host's player: a name, an id and the NMS handle with the ping it was given.
 * The stand-in makes no operators, so a player has no permission.
 */
public class CraftPlayer implements Player {

    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name, int ping) {
        this.name = name;
        this.handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Prints the message after the player's name */
    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return false;
    }
}
