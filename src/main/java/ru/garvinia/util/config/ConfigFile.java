package ru.garvinia.util.config;

import java.io.File;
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

    public void save() {

    }

    public void addComment(String path, String comment) {
        this.commenter.addComment(path, comment);
    }

    public void setHeader(String header) {
        this.commenter.setHeader(header);
    }


    public void load(){

    }

    public Object getObject(String path, Object def){
        return null;
    }

    public Object get(Config setting){
        return null;
    }

    public void save(Config setting){

    }


    public void save(Config setting, Object value){

    }


    public <K, V> void setMap(String path, Map<K, V> map) {

    }


    public <K, V> Map<K, V> getMap(String path, Map<K, V> defaultMap) {
        return null;
    }
}
