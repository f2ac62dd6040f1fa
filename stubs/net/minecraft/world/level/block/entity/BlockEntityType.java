// Stand-in for Minecraft's BlockEntityType: creates a block entity for the blocks it accepts.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    private BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }
    public T create(BlockPos pos, BlockState state) {return factory.create(pos, state);}
    public boolean isValid(BlockState state) {return validBlocks.contains(state.getBlock());}

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    /**
     * build drops its data type argument, which Minecraft keeps in the type.
     */
    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        /**
         * Set.of throws on a block listed twice; Minecraft's builder keeps one copy.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) {return new Builder<>(factory, Set.of(blocks));}
        /**
         * Typed by its caller, so a supplier of {@code ? extends T} still gives a {@code BlockEntityType<T>}.
         */
        @SuppressWarnings("unchecked")
        public <U extends BlockEntity> BlockEntityType<U> build(@Nullable Type<?> dataType) {return new BlockEntityType<>((BlockEntitySupplier<? extends U>) factory, validBlocks);}
    }
}
