/*
 * A block entity base with an optional custom name that falls back to the block's name. The name
 * is saved as JSON text under the CustomName tag. It is also read from and written to the
 * CUSTOM_NAME data component when components are applied or collected. Overriding subclasses must
 * call super, or the name stops being saved and restored.
 */
package ixlelio.mcmod.eugenolpure.v1.tile;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Nameable;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.MustBeInvokedByOverriders;
import org.jetbrains.annotations.Nullable;

public abstract class BasicTile extends BlockEntity implements Nameable {
    public BasicTile(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
    @Override
    public Component getName() {
        // Uses the custom name when one is set and the block's own name otherwise, so the result
        // is never null.
        return Objects.requireNonNullElse(getCustomName(), getBlockState().getBlock().getName());
    }
    @Nullable protected Component customName;
    @Override
    public @Nullable Component getCustomName() {
        return customName;
    }
    public void setCustomName(@Nullable Component value) {
        this.customName = value;
    }

    @ApiStatus.OverrideOnly
    @MustBeInvokedByOverriders
    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
        super.loadAdditional(nbt, provider);
        // Only a string-typed CustomName tag is read; an absent tag or another type leaves the
        // current name unchanged.
        if (nbt.contains("CustomName", Tag.TAG_STRING)) {
            setCustomName(BlockEntity.parseCustomNameSafe(nbt.getString("CustomName"), provider));
        }
    }
    @ApiStatus.OverrideOnly
    @MustBeInvokedByOverriders
    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider provider) {
        super.saveAdditional(nbt, provider);
        Component customName = getCustomName();
        if (customName != null) {
            // Written as JSON text that loadAdditional parses back; with no custom name, the tag
            // is omitted.
            nbt.putString("CustomName", Component.Serializer.toJson(customName, provider));
        }
    }
    @ApiStatus.OverrideOnly
    @MustBeInvokedByOverriders
    @Override
    protected void applyImplicitComponents(BlockEntity.DataComponentInput components) {
        super.applyImplicitComponents(components);
        Component customName = components.get(DataComponents.CUSTOM_NAME);
        // A missing component keeps any existing name rather than clearing it.
        if (customName != null) {
            this.setCustomName(customName);
        }
    }
    @ApiStatus.OverrideOnly
    @MustBeInvokedByOverriders
    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        // Exported only when a name is set, so items from an unnamed tile get no CUSTOM_NAME
        // component.
        if (hasCustomName()) {
            components.set(DataComponents.CUSTOM_NAME, getCustomName());
        }
    }
}
