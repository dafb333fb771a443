/*
 * Enables or disables plugins through the server's PluginManager, once the sender holds the
 * plugman permission. It needs exactly two arguments, the first being enable or disable in any
 * letter case. "all" as the second walks every loaded plugin. Any other name is looked up on its
 * own and answered with one of three messages: not found, already in that state, or changed. The
 * status word fills each message's %status% placeholder.
 */
package ru.garvinia.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import ru.garvinia.config.LangConfig;

/**
 * /plugman enable|disable PLUGIN|all enables or disables plugins.
 */
public class PlugmanCommand extends Command {

    public PlugmanCommand() {
        super("plugman");
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (!sender.hasPermission("garvinia.command.plugman")) {
            sender.sendMessage(LangConfig.NO_PERMISSION.asTranslated());
            return true;
        }
        // Any other count or verb falls back to the usage text, e.g. "plugman enable" or "plugman
        // stop WorldEdit".
        if (args.length != 2 || !(args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("disable"))) {
            sender.sendMessage(LangConfig.USAGE.asTranslated().replace("%usage%", "/plugman <enable|disable> <plugin|all>"));
            return true;
        }

        boolean enable = args[0].equalsIgnoreCase("enable");
        String status = enable ? "enabled" : "disabled";
        PluginManager pluginManager = Bukkit.getPluginManager();

        // The bulk branch does not check each plugin's current state and always reports success.
        if (args[1].equalsIgnoreCase("all")) {
            for (Plugin plugin : pluginManager.getPlugins()) setEnabled(pluginManager, plugin, enable);
            sender.sendMessage(LangConfig.PLUGINS_HAVE_BEEN.asTranslated().replace("%status%", status));
            return true;
        }

        Plugin plugin = pluginManager.getPlugin(args[1]);
        LangConfig message;
        if (plugin == null) {
            message = LangConfig.PLUGIN_NOT_FOUND;
        } else if (plugin.isEnabled() == enable) {
            message = LangConfig.PLUGIN_IS_ALREADY;
        } else {
            setEnabled(pluginManager, plugin, enable);
            message = LangConfig.PLUGIN_HAS_BEEN;
        }
        // Both placeholders are replaced on whichever message was chosen; a message that lacks one
        // is left unchanged by that replace.
        sender.sendMessage(message.asTranslated().replace("%value%", args[1]).replace("%status%", status));
        return true;
    }

    private static void setEnabled(PluginManager pluginManager, Plugin plugin, boolean enable) {
        if (enable) pluginManager.enablePlugin(plugin);
        else pluginManager.disablePlugin(plugin);
    }
}
