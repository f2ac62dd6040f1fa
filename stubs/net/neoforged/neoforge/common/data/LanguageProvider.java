// Stand-in for NeoForge's LanguageProvider: collects translations and writes assets/<modid>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;
    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }
    protected abstract void addTranslations();
    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        // An empty map is still written here; NeoForge writes no file when no translation was
        // added.
        byte[] json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(data).getBytes(StandardCharsets.UTF_8);
        Path path = output.getOutputFolder().resolve("assets/%s/lang/%s.json".formatted(modid, locale));
        try {
            cache.writeIfNeeded(path, json, Hashing.sha256().hashBytes(json));
            return CompletableFuture.completedFuture(path);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
