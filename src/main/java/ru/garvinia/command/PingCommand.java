/*
 * Answers ping requests in three ways. With no argument, a player sender gets its own ping and any
 * other sender gets a usage line. With an argument, the named online player is looked up and its
 * ping reported, or a not-found message is sent. Every path returns true.
 */
package ru.garvinia.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import ru.garvinia.config.LangConfig;

/**
 * /ping gives a player his own ping, /ping NAME the ping of an online player.
 */
public class PingCommand extends Command {

    public PingCommand() {
        super("ping");
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (args.length == 0) {
            if (sender instanceof Player) {
                sender.sendMessage(LangConfig.PLAYER_PING.asTranslated().replace("%ping%", getPing((Player) sender)));
            } else {
                // A console has no ping of its own, so it is shown the form that names a player.
                sender.sendMessage(LangConfig.USAGE.asTranslated().replace("%usage%", "/ping <player>"));
            }
            return true;
        }

        // Only the first argument is used and the rest are ignored. A null here means no online
        // player has that name.
        Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null) {
            sender.sendMessage(LangConfig.PLAYER_NOT_FOUND.asTranslated().replace("%value%", args[0]));
        } else {
            sender.sendMessage(LangConfig.OTHER_PING.asTranslated()
                    .replace("%player%", target.getName()).replace("%ping%", getPing(target)));
        }
        return true;
    }

    /** The ping that the server keeps on the player's handle */
    private static String getPing(Player player) {
        // The cast needs a CraftPlayer. The value is the int ping field on its handle, e.g. 42 for
        // a player started as "Steve:42".
        return String.valueOf(((CraftPlayer) player).getHandle().ping);
    }
}
