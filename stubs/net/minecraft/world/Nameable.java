// Stand-in for Minecraft's Nameable: a name and an optional custom one.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public interface Nameable {
    Component getName();
    default @Nullable Component getCustomName() {return null;}
    default boolean hasCustomName() {return getCustomName() != null;}
}
