/*
 * A language-provider base that, besides the subclass translations, turns a Markdown description
 * resource into Minecraft formatting codes. It stores the result under both mod-list description
 * keys. Its helpers derive keys for config values, groups, key mappings and Jade plugins, and add
 * optional key.tooltip entries.
 */
package ixlelio.mcmod.eugenolpure.v1.datagen;

import com.google.common.collect.Iterables;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.KeyMapping;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.data.LanguageProvider;

import org.jetbrains.annotations.MustBeInvokedByOverriders;
import org.jetbrains.annotations.Nullable;

import ixlelio.mcmod.eugenolpure.EugenolPure;

import static ixlelio.mcmod.eugenolpure.EugenolPure.LOGGER;

public abstract class AbstractLangGen extends LanguageProvider {
    private static String getConfigKey(Iterable<String> path) {
        // Uses only the last path element: [general, speed] gives eugenolpure.configuration.speed;
        // an empty path throws.
        return "%s.configuration.%s".formatted(EugenolPure.ID, Iterables.getLast(path));
    }
    public AbstractLangGen(PackOutput output, String modid, String locale) {super(output, modid, locale);}
    protected abstract String getDescPath();
    @MustBeInvokedByOverriders
    @Override
    protected void addTranslations() {
        // Class.getResource on the runtime subclass resolves a path without a leading slash
        // relative to that subclass's package. A missing resource only logs a warning.
        URL url = this.getClass().getResource(getDescPath());
        if (url != null) {
            try {
                Path path = Path.of(url.toURI());
                // Drops text before the first "# ", normalises line breaks, then maps Markdown to
                // §l bold, §o italic, §m strikethrough and §r reset. Bold runs before the
                // single-asterisk rule; without MULTILINE, ^ matches only the leading heading.
                String desc = Files.readString(path)
                    .replaceFirst("[\\s\\S]*?# ", "# ")
                    .replace(System.lineSeparator(), "\n")
                    .replace("\n\n", "\n")
                    .replaceAll("^#+ (.+?)\n", "§l$1§r\n")
                    .replaceAll("\\*\\*(.+?)\\*\\*", "§l$1§r")
                    .replaceAll("\\*(.+?)\\*", "§o$1§r")
                    .replaceAll("~~(.+?)~~", "§m$1§r")
                    .replaceAll("`(.+?)`", "§o$1§r")
                    ;
                add("modmenu.descriptionTranslation.%s".formatted(EugenolPure.ID), desc);
                add("fml.menu.mods.info.description.%s".formatted(EugenolPure.ID), desc);
            } catch (Exception e) {
                // Any read or URI failure is rethrown unchecked and stops data generation.
                throw new RuntimeException(e);
            }
        } else {
            LOGGER.warn("没有找到{}！", getDescPath());
        }
    }

    protected void add(ModConfigSpec.ConfigValue<?> configValue, String name, @Nullable String tooltip) {
        // An explicit translation key on the spec wins over the path-derived key.
        add(Objects.requireNonNullElse(configValue.getSpec().getTranslationKey(), getConfigKey(configValue.getPath())), name, tooltip);
    }
    protected void addConfigGroup(String path, String name, @Nullable String tooltip) {add(getConfigKey(List.of(path)), name, tooltip);}
    protected void add(String key, String name, @Nullable String tooltip) {
        add(key, name);
        if (tooltip != null) {
            add("%s.tooltip".formatted(key), tooltip);
        }
    }
    protected void add(KeyMapping hotKey, String name) {add(hotKey.getName(), name);}
    protected void addJade(ResourceLocation id, String translation) {add("config.jade.plugin_%s".formatted(id.toLanguageKey()), translation);}
}
