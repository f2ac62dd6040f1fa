// Stand-in for Minecraft's Registry: values stored by id, each id and each value once.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class Registry<T> {
    private final BiMap<ResourceLocation, T> byId = HashBiMap.create();
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key " + id + " to registry");
        registry.byId.put(id, value);
        return value;
    }
    public @Nullable ResourceLocation getKey(T value) {return byId.inverse().get(value);}
}
