/*
 * Runs a minimal AbstractLangGen subclass and checks which language keys it writes for config
 * values, config groups, key mappings and Jade entries when its description resource does not
 * exist.
 */
package ixlelio.mcmod.eugenolpure.v1.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.Test;

import ixlelio.mcmod.eugenolpure.constant.EPIDs;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AbstractLangGenTest {
    static final class Gen extends AbstractLangGen {
        /**
         * The output folder is never written to, because the test's CachedOutput only captures the
         * bytes.
         */
        Gen() {super(new PackOutput(Path.of("unused")), "other", "en_us");}
        @Override
        protected String getDescPath() {return "/missing.md";}
        @Override
        protected void addTranslations() {
            super.addTranslations();
            ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
            // Only the last element of the path, speed, appears in the keys, and the second text
            // becomes the .tooltip entry.
            add(builder.define(List.of("general", "speed"), 1), "Speed", "How fast");
            // translation("my.key") replaces the generated key, and a null tooltip writes no
            // tooltip entry.
            add(builder.translation("my.key").define(List.of("size"), 1), "Size", null);
            addConfigGroup("general", "General", null);
            add(new KeyMapping("key.open", 79, "key.categories.misc"), "Open");
            addJade(EPIDs.of("tile"), "Tile");
        }
    }

    @Test
    void keysOfConfigsKeyMappingsAndJadeWithoutADescription() {
        JsonElement[] written = new JsonElement[1];
        // join waits for the provider to finish; written[0] keeps whatever was written last.
        new Gen().run((path, data, hash) -> written[0] = JsonParser.parseString(new String(data, StandardCharsets.UTF_8))).join();
        // Gson's JsonObject equality ignores member order but still fails on any key beyond these
        // six.
        assertEquals(JsonParser.parseString("""
            {"eugenolpure.configuration.speed": "Speed", "eugenolpure.configuration.speed.tooltip": "How fast", "my.key": "Size",
             "eugenolpure.configuration.general": "General", "key.open": "Open", "config.jade.plugin_eugenolpure.tile": "Tile"}"""), written[0]);
    }
}
