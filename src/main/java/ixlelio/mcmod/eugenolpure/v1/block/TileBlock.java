/*
 * A block base whose behaviour goes through the block entity at its position. Block events reach
 * the entity's triggerEvent, and menu lookup prefers an entity that implements MenuProvider. Using
 * the block with an empty hand opens that menu. The static helpers take the block as a parameter,
 * so blocks that do not extend this class can call them.
 */
package ixlelio.mcmod.eugenolpure.v1.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

/**
 * 包含{@link EntityBlock}；
 * 可打开菜单；
 * 提供{@link #dropContents}以掉落物品；
 * {@link #useWithoutItem}和{@link #triggerEvent}的默认实现依赖其Tile。
 */
public abstract class TileBlock extends Block implements EntityBlock {
    public TileBlock(BlockBehaviour.Properties settings) {super(settings);}

    @ApiStatus.OverrideOnly
    @Override
    protected boolean triggerEvent(BlockState state, Level world, BlockPos pos, int type, int data) {
        // The non-short-circuit | still runs the tile handler when the superclass has already
        // handled the event; the result is true if either one did.
        return super.triggerEvent(state, world, pos, type, data) | onSyncedBlockEvent(this, world, pos, type, data);
    }

    public static boolean onSyncedBlockEvent(Block self, Level world, BlockPos pos, int type, int data) {
        BlockEntity tile = world.getBlockEntity(pos);
        // False when pos has no block entity; otherwise the entity's own result.
        return tile != null && tile.triggerEvent(type, data);
    }

    @Override
    @ApiStatus.OverrideOnly
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // The interface default returns null, so a block ticks only if a subclass overrides this,
        // for example through check.
        return EntityBlock.super.getTicker(world, state, type);
    }

    public static <T extends BlockEntity, A extends BlockEntity> @Nullable BlockEntityTicker<A> check(BlockEntityType<A> given, BlockEntityType<T> expected, BlockEntityTicker<? super T> ticker) {
        // Returns the ticker only when both types are the same instance; any other requested type
        // gives null, which keeps the unchecked cast consistent.
        return expected == given ? (BlockEntityTicker<A>) ticker : null;
    }

    public static void dropContents(Block self, BlockState state, Level world, BlockPos pos) {
        // Queried with a null side; if pos has no item handler, nothing is dropped.
        IItemHandler storage = world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        if (storage != null) {
            NonNullList<ItemStack> itemStacks = NonNullList.create();
            for (int i = 0; i < storage.getSlots(); i++) {
                // Extracting the maximum amount with simulate false removes each slot's contents
                // from the storage while they are collected; empty results are skipped.
                var stack = storage.extractItem(i, Integer.MAX_VALUE, false);
                if (!stack.isEmpty()) {
                    itemStacks.add(stack);
                }
            }
            Containers.dropContents(world, pos, itemStacks);
        }
    }

    @ApiStatus.OverrideOnly
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        return onUse(this, state, world, pos, player, hit);
    }

    /**
     * 打开Tile所持有的{@link #getMenuProvider MenuProvider}。
     */
    public static InteractionResult onUse(Block self, BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        MenuProvider menu = state.getMenuProvider(world, pos);
        if (menu != null) {
            player.openMenu(menu);
            return InteractionResult.SUCCESS;
        }
        // PASS when there is no menu provider, so other interaction handling can continue.
        return InteractionResult.PASS;
    }

    @Override
    @ApiStatus.OverrideOnly
    @Nullable
    protected MenuProvider getMenuProvider(BlockState state, Level world, BlockPos pos) {
        // Falls back to the superclass provider when the block entity is not a MenuProvider.
        return world.getBlockEntity(pos) instanceof MenuProvider menu ? menu : super.getMenuProvider(state, world, pos);
    }
}
