package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the host's YAML configuration: a YAML document read and written by snakeyaml,
 * addressed by dotted paths. Nested sections are plain Maps.
 */
public class YamlConfiguration {

    private final Yaml yaml;
    private Map<String, Object> root = new LinkedHashMap<>();

    public YamlConfiguration() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setSplitLines(false);
        this.yaml = new Yaml(options);
    }

    public Object get(String path) {
        return get(path, null);
    }

    /** The value at the path, or def where it holds none */
    public Object get(String path, Object def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return def;
            value = ((Map<?, ?>) value).get(key);
        }
        return value == null ? def : value;
    }

    /** Puts the value at the path, making the sections above it where they are missing */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) section.put(keys[i], child = new LinkedHashMap<String, Object>());
            section = (Map<String, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }

    /** Replaces what is held with the file's document */
    public void load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Map<String, Object> loaded = yaml.load(reader);
            root = loaded == null ? new LinkedHashMap<>() : loaded;
        }
    }

    /** Writes the document, making the file's folder where it is missing */
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), yaml.dump(root).getBytes(StandardCharsets.UTF_8));
    }
}
