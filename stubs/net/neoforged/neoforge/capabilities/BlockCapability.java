// Stand-in for NeoForge's BlockCapability: the key under which blocks offer a capability in a context.
package net.neoforged.neoforge.capabilities;

public final class BlockCapability<T, C> {}
