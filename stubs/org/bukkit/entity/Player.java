package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

/** Stand-in for the host's player. */
public interface Player extends Entity, CommandSender {

    UUID getUniqueId();
}
