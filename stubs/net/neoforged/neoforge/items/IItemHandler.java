// Stand-in for NeoForge's IItemHandler: slots of item stacks that can be taken out.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
