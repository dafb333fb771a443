package net.minecraft.server.v1_8_R3;

/** Stand-in for the host's NMS player: keeps the ping that the host measures. */
public class EntityPlayer {
    public int ping;
}
