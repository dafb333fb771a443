/*
 * Tests ConfigFile's writer and LangConfig's loading. Saved files must carry the header, with each
 * comment directly above the key its dotted path names. Loading must keep values already in the
 * file and write in the ones it lacks.
 */
package ru.garvinia.util.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.garvinia.TestServer;
import ru.garvinia.config.LangConfig;

class ConfigTest {

    @BeforeEach
    void clean() throws Exception {
        TestServer.clean();
    }

    @Test
    void commenterPutsHeaderAndCommentsByPathAboveKeys() throws Exception {
        ConfigFile config = new ConfigFile(new File("garvinia/test.yml"));
        config.setHeader("\nTop");
        config.set("a.b.c", 1);
        config.set("a.list", Arrays.asList("x:1", "y"));
        config.set("a.d", 2);
        config.set("d", 3);
        config.addComment("a.b.c", "C");
        config.addComment("a.x", "list item");
        config.addComment("a.d", "nested d");
        config.addComment("d", "top d");
        // "b.c" names no key that was set, so its comment appears nowhere. "a.x" is dropped too,
        // even though a list item begins with "x:".
        config.addComment("b.c", "not a path");
        config.save();

        // The header's leading newline produces the bare "# " first line.
        assertEquals("# \n# Top\n"
                + "a:\n  b:\n    # C\n    c: 1\n  list:\n  - x:1\n  - y\n  # nested d\n  d: 2\n"
                + "# top d\nd: 3\n", TestServer.read("garvinia/test.yml"));
    }

    @Test
    void loadKeepsValueFromFileAndWritesMissingOnes() throws Exception {
        TestServer.write("garvinia/lang.yml", "lang:\n  prefix: '[P]'\n");
        LangConfig.init(new File("garvinia"));

        // The prefix read from the file, "[P]", is what replaces %prefix% in asString.
        assertEquals("[P] Usage: %usage%", LangConfig.USAGE.asString());
        String lang = TestServer.read("garvinia/lang.yml");
        // The missing line key is added after the kept prefix, so existing values stay in place.
        assertTrue(lang.contains("  prefix: '[P]'\n  line: '&7&m-------------------------'\n"), lang);
    }
}
