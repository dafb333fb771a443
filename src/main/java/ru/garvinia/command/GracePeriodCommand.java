/*
 * Handles the graceperiod command. After a permission check it inverts the stored grace-period
 * flag and saves it through setValueSave. It then answers with the value it reads back from the
 * same setting.
 */
package ru.garvinia.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

import ru.garvinia.VConfig;
import ru.garvinia.config.LangConfig;

/**
 * /graceperiod flips the grace period and saves it in config.yml.
 */
public class GracePeriodCommand extends Command {

    public GracePeriodCommand() {
        super("graceperiod");
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (!sender.hasPermission("garvinia.command.graceperiod")) {
            sender.sendMessage(LangConfig.NO_PERMISSION.asTranslated());
            return true;
        }

        // The flag is saved to config.yml, not only held in memory. The next start reads it back,
        // so CommandsTest sees true after the first toggle and false after a toggle on the
        // following start.
        VConfig.GRACE_PERIOD.setValueSave(!VConfig.GRACE_PERIOD.asBoolean());
        sender.sendMessage(LangConfig.GRACE_PERIOD_COMMAND.asTranslated()
                .replace("%value%", String.valueOf(VConfig.GRACE_PERIOD.asBoolean())));
        return true;
    }
}
