// Stand-in for Minecraft's Containers: drops item stacks into the world.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    public static void dropContents(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {level.droppedItems.addAll(stacks);}
}
