// Stand-in for Minecraft's ResourceLocation: an id made of a namespace and a path.
package net.minecraft.resources;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record ResourceLocation(String namespace, String path) {
    public static final Codec<ResourceLocation> CODEC = id -> new JsonPrimitive(id.toString());
    public static final StreamCodec<RegistryFriendlyByteBuf, ResourceLocation> STREAM_CODEC = new StreamCodec<>() {};
    /**
     * Unlike Minecraft, which throws on an invalid namespace or path, this stub takes any strings.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {return new ResourceLocation(namespace, path);}
    public String toLanguageKey() {return namespace + "." + path;}
    @Override
    public String toString() {return namespace + ":" + path;}
}
