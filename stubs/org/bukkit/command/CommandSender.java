package org.bukkit.command;

/** Stand-in for the host's command sender: whoever a command answers. */
public interface CommandSender {

    String getName();

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
