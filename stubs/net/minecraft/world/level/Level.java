// Stand-in for Minecraft's Level: the world, holding block entities, capability providers and the items dropped into it.
package net.minecraft.world.level;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

public class Level {
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Table<BlockCapability<?, ?>, BlockEntityType<?>, ICapabilityProvider<?, ?, ?>> capabilityProviders = HashBasedTable.create();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    /**
     * Places the state, with the block entity its block creates.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        // Stores only the block entity, unlike Minecraft, which also keeps the state and updates
        // neighbours.
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            if (blockEntity != null) blockEntities.put(pos, blockEntity);
        }
    }
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {return blockEntities.get(pos);}
    @SuppressWarnings("unchecked")
    public <T, C> @Nullable T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        BlockEntity blockEntity = getBlockEntity(pos);
        // Block providers are never asked here, unlike NeoForge, which also queries those
        // registered per block.
        if (blockEntity == null) return null;
        var provider = (ICapabilityProvider<BlockEntity, C, T>) capabilityProviders.get(capability, blockEntity.getType());
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }
}
