package ru.garvinia.util.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

import ru.garvinia.api.config.Config;

/**
 * YAML configuration bound to a single file. The header and per-path comments are kept in a
 * separate ConfigCommenter, not in the YAML data.
 */
public class ConfigFile extends YamlConfiguration {

    private final ConfigCommenter commenter = new ConfigCommenter();
    private final File file;

    public ConfigFile(File file){
        this.file = file;
    }

    /** Writes the YAML, then the header and comments */
    public void save() {
        try {
            save(this.file);
            this.commenter.saveComments(this.file, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addComment(String path, String comment) {
        this.commenter.addComment(path, comment);
    }

    public void setHeader(String header) {
        this.commenter.setHeader(header);
    }


    /** Reads the file when it exists, replacing what was held */
    public void load(){
        if (!this.file.exists()) return;
        try {
            load(this.file);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load " + this.file, e);
        }
    }

    public Object getObject(String path, Object def){
        return get(path, def);
    }

    /** The value at the setting's section, else the setting's own value */
    public Object get(Config setting){
        return get(setting.getConfigSection(), setting.getValue());
    }

    public void save(Config setting){
        save(setting, setting.getValue());
    }


    public void save(Config setting, Object value){
        set(setting.getConfigSection(), value);
        save();
    }


    public <K, V> void setMap(String path, Map<K, V> map) {
        set(path, map);
    }


    /** The map at the path, or defaultMap where the path holds no map */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> getMap(String path, Map<K, V> defaultMap) {
        Object map = get(path);
        return map instanceof Map ? (Map<K, V>) map : defaultMap;
    }
}
