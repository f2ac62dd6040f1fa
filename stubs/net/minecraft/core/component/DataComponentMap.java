// Stand-in for Minecraft's DataComponentMap: component values by their type.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;
    private DataComponentMap(Map<DataComponentType<?>, Object> values) {this.values = values;}
    public static Builder builder() {return new Builder();}
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) {return (T) values.get(type);}

    public static final class Builder {
        private final Map<DataComponentType<?>, Object> values = new HashMap<>();
        public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
            if (value == null) values.remove(type);
            else values.put(type, value);
            return this;
        }
        public Builder addAll(DataComponentMap map) {
            values.putAll(map.values);
            return this;
        }
        public DataComponentMap build() {return new DataComponentMap(Map.copyOf(values));}
    }
}
