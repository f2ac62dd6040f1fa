/*
 * Registers a block in the built-in block registry under the given id and returns that same
 * instance, typed as its own subclass.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

@UtilityClass
public final class BlockRegistryUtil {

    public static <T extends Block> T r(ResourceLocation id, T value) {
        return Registry.register(BuiltInRegistries.BLOCK, id, value);
    }

}
