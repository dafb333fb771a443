package net.minecraft.server.v1_8_R3;

/** Stand-in for the host's NMS packet type: named by PacketListener only. */
public interface Packet {
}
