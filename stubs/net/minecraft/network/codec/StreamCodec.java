// Stand-in for Minecraft's StreamCodec: a network codec, kept as a marker (no networking here).
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {}
