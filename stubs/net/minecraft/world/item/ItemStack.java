// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final @Nullable Item item;
    private final int count;
    /**
     * Starts empty, unlike Minecraft, where a stack also holds its item's default components.
     */
    private DataComponentMap components = DataComponentMap.builder().build();
    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }
    public boolean isEmpty() {return item == null || count <= 0;}
    public void applyComponents(DataComponentMap components) {this.components = DataComponentMap.builder().addAll(this.components).addAll(components).build();}
    public <T> @Nullable T get(DataComponentType<? extends T> type) {return components.get(type);}
}
