/*
 * Creates items or block items and registers each in the built-in item registry, returning the
 * same instance with its exact type.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

@UtilityClass
public final class ItemRegistryUtil {

    public static BlockItem of(Block block) {
        // Each call gets fresh default properties.
        return of(block, new Item.Properties());
    }

    public static BlockItem of(Block block, Item.Properties settings) {
        // The block item takes the block's registry key as its id, so the block must be registered
        // first.
        return r(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, settings));
    }

    public static Item of(ResourceLocation id) {
        return r(id, new Item(new Item.Properties()));
    }

    public static Item of(ResourceLocation id, Item.Properties settings) {
        return r(id, new Item(settings));
    }

    public static <T extends Item> T r(ResourceLocation id, T value) {
        return Registry.register(BuiltInRegistries.ITEM, id, value);
    }

}
