// Stand-in for Minecraft's DataComponentType: a component type with its optional codecs.
package net.minecraft.core.component;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.jetbrains.annotations.Nullable;

public final class DataComponentType<T> {
    private final @Nullable Codec<T> codec;
    private final @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;
    private DataComponentType(@Nullable Codec<T> codec, @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
        this.codec = codec;
        this.streamCodec = streamCodec;
    }
    public @Nullable Codec<T> codec() {return codec;}
    public @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() {return streamCodec;}
    public static <T> Builder<T> builder() {return new Builder<>();}

    public static final class Builder<T> {
        private @Nullable Codec<T> codec;
        private @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;
        private boolean cacheEncoding;
        public Builder<T> persistent(@Nullable Codec<T> codec) {
            this.codec = codec;
            return this;
        }
        public Builder<T> networkSynchronized(@Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
            this.streamCodec = streamCodec;
            return this;
        }
        public Builder<T> cacheEncoding() {
            cacheEncoding = true;
            return this;
        }
        /**
         * This stub accepts a type with neither codec and leaves streamCodec null. Minecraft's
         * build derives a missing stream codec from the codec and throws when both are missing.
         */
        public DataComponentType<T> build() {
            Codec<T> given = codec;
            if (!cacheEncoding || given == null) return new DataComponentType<>(given, streamCodec);
            // The caching codec encodes each value once and hands back that encoding afterwards.
            Map<T, JsonElement> cache = new HashMap<>();
            return new DataComponentType<>(value -> cache.computeIfAbsent(value, given::encode), streamCodec);
        }
    }
}
