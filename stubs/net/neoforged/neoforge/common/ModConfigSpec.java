// Stand-in for NeoForge's ModConfigSpec: config values with their path and translation key (no config files here).
package net.neoforged.neoforge.common;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ModConfigSpec {
    public static class Builder {
        private @Nullable String translationKey;
        public Builder translation(String translationKey) {
            this.translationKey = translationKey;
            return this;
        }
        public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
            // The default value is dropped here, unlike NeoForge, which keeps it in the value's
            // spec.
            ConfigValue<T> value = new ConfigValue<>(List.copyOf(path), new ValueSpec(translationKey));
            translationKey = null;
            return value;
        }
    }

    public static class ValueSpec {
        private final @Nullable String translationKey;
        private ValueSpec(@Nullable String translationKey) {this.translationKey = translationKey;}
        public @Nullable String getTranslationKey() {return translationKey;}
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final ValueSpec spec;
        private ConfigValue(List<String> path, ValueSpec spec) {
            this.path = path;
            this.spec = spec;
        }
        public List<String> getPath() {return path;}
        public ValueSpec getSpec() {return spec;}
    }
}
