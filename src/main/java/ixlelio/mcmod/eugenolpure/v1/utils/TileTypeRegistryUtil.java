/*
 * Builds a block entity type from a factory and the blocks it may be attached to, then registers
 * it under the given id in the built-in block entity type registry.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import com.mojang.datafixers.types.constant.EmptyPart;

import lombok.experimental.UtilityClass;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

@UtilityClass
public final class TileTypeRegistryUtil {

    public static <T extends BlockEntity> BlockEntityType<T> of(ResourceLocation id, BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... blocks) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id, BlockEntityType.Builder.of(factory, blocks).build(new EmptyPart()));
    }

}
