/*
 * Builds data component types from a persistence codec and a network stream codec, then registers
 * each in the built-in component type registry under its id. The typed helpers supply matching
 * codec pairs for booleans, ints, strings and ids. All of them route through the four-argument of.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import com.mojang.serialization.Codec;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@UtilityClass
public final class ComponentTypeRegistryUtil {

    public static DataComponentType<Boolean> boolOf(ResourceLocation id) {
        return of(id, Codec.BOOL, ByteBufCodecs.BOOL);
    }

    public static DataComponentType<Integer> intOf(ResourceLocation id) {
        // Ints travel as variable-length ints, so small values use fewer bytes.
        return of(id, Codec.INT, ByteBufCodecs.VAR_INT);
    }

    public static DataComponentType<String> strOf(ResourceLocation id) {
        return of(id, Codec.STRING, ByteBufCodecs.STRING_UTF8);
    }

    public static DataComponentType<ResourceLocation> idOf(ResourceLocation id) {
        // Ids use the resource location's own codecs both for saving and for the network.
        return of(id, ResourceLocation.CODEC, ResourceLocation.STREAM_CODEC);
    }

    public static <T> DataComponentType<T> of(ResourceLocation id, @Nullable Codec<T> codec, @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
        return of(id, codec, streamCodec, false);
    }

    public static <T> DataComponentType<T> of(ResourceLocation id, @Nullable Codec<T> codec, @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec, boolean cacheEncoding) {
        DataComponentType.Builder<T> builder = DataComponentType.<T>builder()
            .persistent(codec)
            .networkSynchronized(streamCodec);
        // Encoding caching is opt-in, and the three-argument overload always passes false.
        if (cacheEncoding) builder.cacheEncoding();
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, id, builder.build());
    }

}
