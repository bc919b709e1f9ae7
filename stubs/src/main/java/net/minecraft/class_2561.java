// Stand-in for the game's text.Text (class_2561); not the real class.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A literal text, or a translation key shown as its English value, else as the key itself. */
public class class_2561 implements class_5348 {
    /** Every assets/&lt;namespace&gt;/lang/en_us.json on the class path, merged. */
    private static final Map<String, String> EN_US = loadLanguage();

    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    /**
     * The key is resolved once, in English only; the game's translatable text resolves it against
     * the current language when read.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(EN_US.getOrDefault(key, key));
    }

    @Override
    public String getString() {
        return string;
    }

    private static Map<String, String> loadLanguage() {
        Map<String, String> lang = new HashMap<>();
        try {
            for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(uri))) {
                    for (Path file : namespaces) {
                        file = file.resolve("lang/en_us.json");
                        if (!Files.exists(file)) continue;
                        try (Reader in = Files.newBufferedReader(file)) {
                            JsonParser.parseReader(in).getAsJsonObject().entrySet()
                                .forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot read the lang files", e);
        }
        return lang;
    }
}
