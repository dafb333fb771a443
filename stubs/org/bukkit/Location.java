package org.bukkit;

/** Stand-in for the host's location type: named by MovementListener only. */
public class Location {
}
