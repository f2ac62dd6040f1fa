// Stand-in for Minecraft's Block: its default state and its name.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    /**
     * One state per block, with no properties, unlike Minecraft's state definition.
     */
    private final BlockState defaultState = new BlockState(this);
    public Block(BlockBehaviour.Properties properties) {super(properties);}
    public BlockState defaultBlockState() {return defaultState;}
    public MutableComponent getName() {return Component.translatable("block." + BuiltInRegistries.BLOCK.getKey(this).toLanguageKey());}
}
