package ru.garvinia.util.config;

import java.io.File;
import java.io.IOException;

/**
 * Class to add comments in config
 */
public class ConfigCommenter {

    /**
     * Adds a comment to config path.
     * @param path config path to add comment
     * @param comment comment
     */
    public void addComment(String path, String comment) {

    }

    /**
     * Sets config header
     * @param header header
     */
    public void setHeader(String header) {

    }

    /**
     * Adds comments to config specified by file
     * @param file config file
     * @throws IOException exception
     */
    public void saveComments(File file, boolean loadWorldConfig) throws IOException {

    }

}
