package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Stand-in for the host's command map: commands by name and by fallbackPrefix:name. */
public class SimpleCommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    public void register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase(Locale.ROOT);
        commands.put(name, command);
        commands.put(fallbackPrefix.toLowerCase(Locale.ROOT) + ":" + name, command);
    }

    /** Runs the command that the line's first word names; false when there is none */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) return false;
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
