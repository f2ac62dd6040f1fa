// Stand-in for NeoForge's RegisterCapabilitiesEvent: registers a block entity type's capability provider in a world.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    private final Level level;
    public RegisterCapabilitiesEvent(Level level) {this.level = level;}
    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
        level.capabilityProviders.put(capability, type, provider);
    }
}
