// Stand-in for Minecraft's BlockBehaviour: the protected hooks a block overrides, which its BlockState calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBehaviour {
    /**
     * Properties are ignored here, unlike Minecraft, which keeps them for the block's behaviour.
     */
    protected BlockBehaviour(Properties properties) {}
    protected boolean triggerEvent(BlockState state, Level level, BlockPos pos, int id, int param) {return false;}
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {return InteractionResult.PASS;}
    protected @Nullable MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {return null;}

    public static class Properties {
        public static Properties of() {return new Properties();}
    }
}
