// Stand-in for NeoForge's ICapabilityProvider: gives an object's capability in a context.
package net.neoforged.neoforge.capabilities;

import org.jetbrains.annotations.Nullable;

public interface ICapabilityProvider<O, C, T> {
    @Nullable T getCapability(O object, @Nullable C context);
}
