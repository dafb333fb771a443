package ru.garvinia.knockback;

import java.io.File;

import lombok.Getter;
import ru.garvinia.api.config.Config;
import ru.garvinia.util.config.ConfigFile;

/**
 * Global knockback defaults. Each constant holds one mutable value and is stored in the YAML under
 * its configSection key. Profiles override these values per key.
 */
public enum KnockbackConfig implements Config {

    // #MELEE KNOCKBACK
    /**
     * Use Knockback
     */
    OVERRIDE_KB(true),
    /**
     * horizontal = value
     */
    HORIZONTAL(0.45),
    /**
     * horizontal = horizontal * value
     */
    HORIZONTAL_ON_GROUND(1.1),
    /**
     * horizontal = horizontal * value
     */
    HORIZONTAL_SPRINTING(1.2),
    /**
     * horizontal = horizontal * ((knockbackEnchantLevel + 1) - value)
     */
    HORIZONTAL_KNOCKBACK_MULTIPLIER(0.8),
    /**
     * vertical = value
     */
    VERTICAL(0.45),
    /**
     * vertical = vertical * value
     */
    VERTICAL_ON_GROUND(1.0),
    /**
     * vertical = vertical * value
     */
    VERTICAL_SPRINTING(1.0),
    /**
     * Reset vertical if it exceeds limit
     */
    LIMIT_VERTICAL(false),
    /**
     * Vertical limit used when LIMIT_VERTICAL is enabled
     */
    Y_LIMIT(1.2),
    /**
     * Inherit victim motion
     */
    INHERIT_HORIZONTAL(true),
    /**
     * horizontal = (motion * value) + victimRotation
     */
    FRICTION_HORIZONTAL(1.0),
    /**
     * Inherit victim motion
     */
    INHERIT_VERTICAL(false),
    /**
     * vertical += motionY * value
     */
    FRICTION_VERTICAL(1.0),
    /**
     * Help player to reach opponent while backstabbing
     * Applies custom knockback settings while backstabbing opponent
     */
    ONE_SEVEN_KNOCKBACK(false,"onePointSevenKb"),
    /**
     * while backstabbing: horizontal = value
     */
    ONE_SEVEN_HORIZONTAL(0.25,"onePointSevenHorizontal"),

    // #COMBO MODE
    COMBO_MODE(false),
    /**
     * The literal types here (int for COMBO_TICKS, double elsewhere) are passed to
     * JavaCraftTools.cast when profiles are saved, so changing a literal's type changes how saved
     * values are read back.
     */
    COMBO_HEIGHT(2.3),
    COMBO_TICKS(10),
    COMBO_VELOCITY(-0.05D),

    // #BOW
    /**
     * Use Knockback for Bow
     */
    OVERRIDE_BOW_KB(true),
    /**
     * horizontal = value
     */
    BOW_HORIZONTAL(0.9),
    /**
     * vertical = value
     */
    BOW_VERTICAL(0.9),
    /**
     * horizontal = horizontal * ((punchEnchantLevel + 1) * value)
     */
    BOW_PUNCH_MULTIPLIER(1.1),

    // #ROD
    /**
     * Use Knockback for Rod
     */
    OVERRIDE_ROD_KB(true),
    /**
     * horizontal = value
     */
    ROD_HORIZONTAL(0.9),
    /**
     * vertical = value
     */
    ROD_VERTICAL(0.9),
    /**
     * Multiplies rod's vector magnitude
     */
    ROD_MULTIPLIER(1.0),

    // #POTION
    POTION_GRAVITY(0.05),
    POTION_SPEED(0.5),
    POTION_VERTICAL_OFFSET(-10.0),
    POTION_SMOOTH(true),

    // #OTHER
    HIT_DELAY(20),
    SLOWDOWN(0.6),
    CANCEL_SPRINT(true);

    /**
     * Shared by every constant and null until init runs, so setValue before init throws a
     * NullPointerException.
     */
    private static ConfigFile config;

    @Getter
    private final String configSection;
    private Object value;

    /**
     * Written as the file header. The keys listed here are the camelCase section names a
     * maintainer edits in the YAML.
     */
    private static final String HEADER = "\n" +
            "This is the main configuration for knockback\n" +
            "ATTENTION: Do not rename \"Default\" knockback profile\n" +
            "\n" +
            "Melee:\n" +
            "  overrideKb: Use our custom kb\n" +
            "  horizontal: horizontal = value\n" +
            "  horizontalOnGround: horizontal *= value\n" +
            "  horizontalSprinting: horizontal *= value\n" +
            "  horizontalKnockbackDeduction: horizontal *= (kbEnchantLevel + 1) - value\n" +
            "  vertical: vertical = value\n" +
            "  verticalOnGround: vertical *= value\n" +
            "  verticalSprinting: vertical *= value\n" +
            "  inheritHorizontal: Inherit victim motion\n" +
            "  frictionHorizontal: horizontal = (motion * value) + victimRotation\n" +
            "  inheritVertical: Inherit victim motion\n" +
            "  frictionVertical: vertical += (motionY * value)\n" +
            "  limitVertical: Reset vertical if it exceeds limit\n" +
            "  yLimit: vertical = 0\n" +
            "  onePointSevenKb: Help players with chasing victim (Applies custom kb while backstabbing)\n" +
            "  onePointSevenHorizontal: horizontal = value\n" +
            "\n" +
            "Combo:\n" +
            "  comboMode: Enable combo mode\n" +
            "  comboHeight: Maximum height of combo\n" +
            "  comboTicks: Maximum combo ticks\n" +
            "  comboVelocity: Vertical deduction on hit\n" +
            "\n" +
            "Fishing Rod:\n" +
            "  overrideRodKb: Use our custom fishing rod kb\n" +
            "  rodHorizontal: horizontal = value\n" +
            "  rodVertical: vertical = value\n" +
            "  rodMultiplier: Multiplies rod's vector magnitude\n" +
            "\n" +
            "Bow:\n" +
            "  overrideBowKb: Use our custom bow kb\n" +
            "  bowHorizontal: horizontal = value\n" +
            "  bowVertical: vertical = value\n" +
            "  bowPunchMultiplier: horizontal *= (punchEnchantLevel + 1) * value\n" +
            "\n" +
            "Potion:\n" +
            "  potionGravity: Fall speed value\n" +
            "  potionSpeed: Throwing multiplier value\n" +
            "  potionVerticalOffset: Vertical throwing offset value\n" +
            "  potionSmooth: Make heal potions throwing smoother\n" +
            "\n" +
            "Other:\n" +
            "  hitDelay: Delay between victim can get hit\n" +
            "  slowdown: Slowdown player on hit\n" +
            "  cancelSprint: Cancel sprint for player on hit\n";

    /**
     * The key defaults to the camelCase constant name, e.g. HORIZONTAL_ON_GROUND becomes
     * "horizontalOnGround".
     */
    KnockbackConfig(Object value) {
        this.value = value;

        StringBuilder key = new StringBuilder();
        for (String word : name().toLowerCase().split("_")) {
            key.append(key.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        this.configSection = key.toString();
    }

    /**
     * An explicit key, such as "onePointSevenKb", replaces the camelCase name for both lookup and
     * storage.
     */
    KnockbackConfig(Object value, String configSection) {
        this.value = value;
        this.configSection = configSection;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * This changes the global default for every profile that has no override of its own. It only
     * sets the in-memory YAML; the file is written when config.save() runs.
     */
    @Override
    public void setValue(Object value) {
        this.value = value;

        config.set(this.configSection, value);
    }

    /**
     * Resolves a setting from its YAML key. A null name throws a NullPointerException. A name that
     * matches no section and no constant makes valueOf throw an IllegalArgumentException.
     */
    public static KnockbackConfig getSetting(String name) {
        // settings with a custom config section are stored under that section name
        for (KnockbackConfig setting : values()) {
            if (name.equals(setting.configSection)) return setting;
        }

        // This fallback accepts a constant name in any case, e.g. "hit_delay" gives HIT_DELAY.
        return KnockbackConfig.valueOf(name.toUpperCase());
    }

    /**
     * The header and comments are registered before load so they are attached when the file is
     * read and later saved.
     */
    public static void init(File file) {
        config = new ConfigFile(file);

        config.setHeader(HEADER);
        config.addComment("horizontalOnGround", "Enabled now");

        config.load();
    }


    public static ConfigFile getConfig() {
        return config;
    }
}
