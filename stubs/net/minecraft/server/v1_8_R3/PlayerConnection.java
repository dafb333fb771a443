package net.minecraft.server.v1_8_R3;

/** Stand-in for the host's NMS player connection: named by PacketListener only. */
public class PlayerConnection {
}
