// Stand-in for Minecraft's BlockEntity: the protected save, load and component hooks, and the public calls by which the game drives them.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState blockState;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        this.type = type;
        this.blockState = blockState;
    }
    public BlockEntityType<?> getType() {return type;}
    public BlockState getBlockState() {return blockState;}
    public boolean triggerEvent(int id, int type) {return false;}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    /**
     * Only the custom data is read here; Minecraft also restores the block entity's stored
     * components from the tag.
     */
    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {loadAdditional(tag, registries);}
    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }
    public static @Nullable Component parseCustomNameSafe(String json, HolderLookup.Provider registries) {
        try {
            return Component.Serializer.fromJson(json, registries);
        } catch (RuntimeException e) {
            return null;
        }
    }
    protected void applyImplicitComponents(DataComponentInput components) {}
    protected void collectImplicitComponents(DataComponentMap.Builder components) {}
    public final DataComponentMap collectComponents() {
        DataComponentMap.Builder components = DataComponentMap.builder();
        collectImplicitComponents(components);
        return components.build();
    }
    /**
     * Unlike Minecraft, no components are kept on the block entity, only passed to the implicit
     * hook.
     */
    public final void applyComponentsFromItemStack(ItemStack stack) {
        applyImplicitComponents(new DataComponentInput() {
            @Override
            public <T> @Nullable T get(DataComponentType<T> type) {return stack.get(type);}
        });
    }

    public interface DataComponentInput {
        <T> @Nullable T get(DataComponentType<T> type);
    }
}
