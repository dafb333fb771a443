/*
 * Holds every chat message of the server as an enum constant that pairs a default text with its
 * path in lang.yml. init reads lang.yml through Config.load, which replaces each constant's text
 * with the file's value or writes the default back for a missing path. Messages are read through
 * asList, asString or asTranslated, which substitute %prefix% and %line% at read time from the
 * current PREFIX and LINE, so file edits reach every message; other placeholders are left in place
 * for callers.
 */
package ru.garvinia.config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;

import ru.garvinia.api.config.Config;
import ru.garvinia.util.config.ConfigFile;

/**
 * Each constant is a single shared instance, so a value changed by init or setValue is seen by
 * every reader of that message.
 */
public enum LangConfig implements Config {

    // General

    PREFIX("&b&lvSpigot &7\u00bb &f", "lang.prefix"),
    /**
     * PREFIX and LINE must hold Strings, since replaceTokens casts their values; a list there
     * makes every message read throw ClassCastException.
     */
    LINE("&7&m-------------------------", "lang.line"),
    DURABILITY_CHECKER_MESSAGE("This block has &a%durability% &fdurability left.",
            "explosion-destroyer.durabilityCheckMessage"),
    DISCONNECT_SPAM("disconnect.spam", "spigot.disconnectSpam"),
    LOGGED_FROM_LOCATION("You logged in from another location", "spigot.loggedFromOther"),
    NO_PERMISSION("&cI'm sorry, but you do not have permission to perform this command. " +
            "Please contact the server administrators if you believe that this is in error.",
            "spigot.noPermission"),

    // Global garviNia messages

    HELP_HEADER(Arrays.asList(
            "%line%",
            "&b&o%command% Help:"
    ), "command.help.header"),

    /**
     * A message may be a List; asString joins its lines with line breaks, so this one becomes just
     * the expanded LINE text.
     */
    HELP_FOOTER(Arrays.asList(
            "%line%"
    ), "command.help.footer"),

    /**
     * Example: asString gives PREFIX's text followed by " Usage: %usage%", with %usage% left for
     * the caller to fill.
     */
    USAGE("%prefix% Usage: %usage%", "lang.usage"),

    VALUE_NOT_VALID("%prefix% &cValue %value% is not valid", "lang.value-not-valid"),

    PLAYER_NOT_FOUND("%prefix% &cPlayer %value% is not found", "lang.player-not-found"),

    SETTING_NOT_FOUND("%prefix% &cSetting %value% is not found", "lang.setting-not-found"),

    PLUGIN_NOT_FOUND("%prefix% &cPlugin %value% is not found or valid", "lang.plugman.plugin-not-found"),

    PLUGIN_IS_ALREADY("%prefix% &cPlugin %value% is already %status%", "lang.plugman.plugin-already"),

    PLUGIN_HAS_BEEN("%prefix% &fPlugin &7%value% &fhas been &a%status%", "lang.plugman.plugin-has-been"),

    PLUGINS_HAVE_BEEN("%prefix% &aAll plugins have been %status%", "lang.plugman.all-plugins-have-been"),

    // KB command messages

    PROFILE_NOT_FOUND("%prefix% &cProfile %value% does not exist", "command.knockback.profile-not-found"),

    PROFILE_ALREADY_EXISTS("%prefix% &cThis profile already exists", "command.knockback.exists"),

    PROFILE_CREATED("%prefix% You have created profile: &7%name%&f. Use /kb edit %name%",
            "command.knockback.add"),

    PROFILE_REMOVED("%prefix% You have removed profile: &7%name%",
            "command.knockback.remove"),

    PROFILE_EDIT("%prefix% You have set &7%setting% &fvalue of &7%profile% &fto %color%%value%",
            "command.knockback.edit"),

    PROFILE_SET_FOR("%prefix% You have set profile %name% for &7%player%",
            "command.knockback.set"),

    PROFILE_SET_FOR_ALL("%prefix% You have set profile %name% for &7all online players",
            "command.knockback.setall"),

    PROFILES_RELOADED("%prefix% Reloaded %value% profiles from knockback.yml",
            "command.knockback.reload"),

    PROFILE_LIST_HEADER(Arrays.asList(
            "%line%",
            "&b&oKnockback Profiles:"
    ), "command.knockback.list.header"),

    PROFILE_LIST_MIDDLE(" &7* &f%name%", "command.knockback.list.middle"),

    PROFILE_LIST_FOOTER(Arrays.asList(
            "",
            "&7&oUse /kb <profile> to view values.",
            "%line%"
    ), "command.knockback.list.footer"),

    PROFILE_INFO_HEADER(Arrays.asList(
            "%line%",
            "&b&o%name% Values:"
    ), "command.knockback.info.header"),

    PROFILE_INFO_MIDDLE(" &7%setting%: &f%value%", "command.knockback.info.middle"),

    PROFILE_INFO_FOOTER(Arrays.asList(
            "%line%"
    ), "command.knockback.info.footer"),

    // Other commands

    CHUNK_UNLOAD_COMMAND("%prefix% Unloaded %amount% chunks", "command.chunkunload"),

    GRACE_PERIOD_COMMAND("%prefix% Grace period now is %value%", "command.graceperiod"),

    KILL_ENTITIES_COMMAND("%prefix% Cleared %amount% entities", "command.killentities"),

    SET_SLOTS_COMMAND("%prefix% You have set max slots to &7%value%", "command.setslots"),

    CONFIG_COMMAND("%prefix% %option% now is &7%value%", "command.config.set"),

    CONFIG_RELOAD_COMMAND("%prefix% Reloaded all configs", "command.config.reload"),

    PLAYER_PING("%prefix% Your ping: &7%ping%ms", "command.ping.your"),

    OTHER_PING("%prefix% %player%'s ping: &7%ping%ms", "command.ping.other"),

    /**
     * Placeholders such as %list_tps% and %uptime% are never replaced by this enum; only %line% is
     * substituted here.
     */
    TPS_COMMAND(Arrays.asList(
            "%line%",
            "&f&lServer Info:",
            "",
            " &7TPS: %list_tps%",
            " &7Memory: &f%used_ram%&7/&f%total_ram% MB",
            " &7Uptime: &f%uptime%",
            " &7Online: &f%total_player_online%&7/&f%max_slot%",
            " &7Threads: &f%threads% &8(&fA: &7%alive_threads% &7I: &f%interrupted_threads% &7D: &f%daemon_threads%&8)",
            " &7Chunks: &f%total_chunk_loaded% &8(&7T: &f%total_tile% &7E: &f%total_entity%&8)",
            "",
            "%line%"
    ), "command.ticks-per-second"),

    VERSION_COMMAND(Arrays.asList(
            "%line%",
            "This server is running &b&lvSpigot",
            "%line%"
    ), "command.version");

    private static final String HEADER = "\n" +
            "This is the main configuration for messages \n";

    private final String configSection;
    /**
     * Starts as the declared default and is replaced by whatever lang.yml holds once init runs; it
     * may be a String or a List.
     */
    private Object value;

    LangConfig(Object value, String configSection) {
        this.value = value;
        this.configSection = configSection;
    }

    /**
     * A List message as it is, a String message as one line, with %prefix% and %line% replaced.
     */
    @Override
    public List<String> asList() {
        List<String> lines = new ArrayList<>();
        // A non-List value is wrapped as a one-element list, so String and List messages share one
        // path; each element is cast to String, so a list holding numbers or other types throws
        // ClassCastException.
        for (Object line : this.value instanceof List ? (List<?>) this.value : Collections.singletonList(this.value)) {
            lines.add(replaceTokens((String) line));
        }
        return lines;
    }

    /** asString() with the '&' colour codes turned into '§' codes */
    public String asTranslated() {
        // Colour codes are translated after the tokens are expanded, so '&' codes inside PREFIX
        // and LINE are translated too.
        return ChatColor.translateAlternateColorCodes('&', asString());
    }

    /**
     * A String message as it is, a List message joined with line breaks, with %prefix% and %line%
     * replaced.
     */
    @Override
    public String asString() {
        // Example: HELP_HEADER gives the LINE text, a line break, then "&b&o%command% Help:".
        return String.join("\n", asList());
    }

    private static String replaceTokens(String message) {
        // Uses the raw values of PREFIX and LINE, read at each call, without expanding tokens
        // inside them.
        return message.replace("%prefix%", (String) PREFIX.value).replace("%line%", (String) LINE.value);
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String getConfigSection() {
        return this.configSection;
    }

    @Override
    public void setValue(Object value) {
        // Replaces the message for every user of this constant; no type check is made, so the
        // later String casts depend on what is passed.
        this.value = value;
    }

    /**
     * Loads lang.yml from the folder, writing the messages it lacks.
     */
    public static void init(File configurationFolder) {
        ConfigFile config = new ConfigFile(new File(configurationFolder, "lang.yml"));
        config.setHeader(HEADER);
        // Loading must come before Config.load, which reads the file's values and then saves the
        // file with any missing messages added.
        config.load();

        // Until init runs, each constant keeps its declared default text.
        Config.load(LangConfig.class, config);
    }
}
