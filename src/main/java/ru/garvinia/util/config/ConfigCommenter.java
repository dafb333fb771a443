package ru.garvinia.util.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to add comments in config
 */
public class ConfigCommenter {

    /** Comments by full dotted path */
    private final Map<String, String> comments = new HashMap<>();
    private String header;

    /**
     * Adds a comment to config path.
     * @param path config path to add comment
     * @param comment comment
     */
    public void addComment(String path, String comment) {
        this.comments.put(path, comment);
    }

    /**
     * Sets config header
     * @param header header
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Adds comments to config specified by file
     * @param file config file
     * @throws IOException exception
     */
    public void saveComments(File file, boolean loadWorldConfig) throws IOException {
        List<String> lines = new ArrayList<>();
        if (this.header != null) {
            for (String line : this.header.split("\n")) lines.add("# " + line);
        }

        // the keys above the current line, with their indents; list items are not keys
        List<String> keys = new ArrayList<>();
        List<Integer> indents = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            int colon = trimmed.indexOf(':');
            if (colon > 0 && !trimmed.startsWith("-") && !trimmed.startsWith("#")) {
                int indent = line.indexOf(trimmed);
                while (!indents.isEmpty() && indents.get(indents.size() - 1) >= indent) {
                    indents.remove(indents.size() - 1);
                    keys.remove(keys.size() - 1);
                }
                indents.add(indent);
                keys.add(trimmed.substring(0, colon));

                String comment = this.comments.get(String.join(".", keys));
                if (comment != null) lines.add(line.substring(0, indent) + "# " + comment);
            }
            lines.add(line);
        }
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
    }

}
