package ru.garvinia.util;

/**
 * Small conversions between text and values.
 */
public class JavaCraftTools {

    /**
     * Parses the text to the boxed type of the example; anything else stays a String.
     */
    public static Object cast(String text, Object example) {
        if (example instanceof Boolean) return Boolean.valueOf(text);
        if (example instanceof Integer) return Integer.valueOf(text);
        if (example instanceof Double) return Double.valueOf(text);
        return text;
    }
}
