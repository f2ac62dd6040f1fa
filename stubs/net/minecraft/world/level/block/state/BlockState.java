// Stand-in for Minecraft's BlockState: a block in the world, through which the game reaches the block's hooks.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockState {
    private final Block block;
    public BlockState(Block block) {this.block = block;}
    public Block getBlock() {return block;}
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);}
    public boolean triggerEvent(Level level, BlockPos pos, int id, int param) {return block.triggerEvent(this, level, pos, id, param);}
    public @Nullable MenuProvider getMenuProvider(Level level, BlockPos pos) {return block.getMenuProvider(this, level, pos);}
}
