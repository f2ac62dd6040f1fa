/*
 * Drives a test block and its tile through the TileBlock and BasicTile base classes: opening
 * menus, forwarding block events, checking tickers, dropping item-handler contents, and keeping
 * custom names through NBT and item components, plus the registry helpers. Two Box blocks share
 * one tile type, and its factory picks MenuTile for MENU_BOX, so one type covers both the menu and
 * the no-menu path. The blocks and the type are registered once, when the class loads. Each test
 * gets its own Level, because JUnit creates a new instance for every test method.
 */
package ixlelio.mcmod.eugenolpure.v1;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import ixlelio.mcmod.eugenolpure.EugenolPure;
import ixlelio.mcmod.eugenolpure.constant.EPIDs;
import ixlelio.mcmod.eugenolpure.v1.block.TileBlock;
import ixlelio.mcmod.eugenolpure.v1.tile.BasicTile;
import ixlelio.mcmod.eugenolpure.v1.utils.BlockRegistryUtil;
import ixlelio.mcmod.eugenolpure.v1.utils.ComponentTypeRegistryUtil;
import ixlelio.mcmod.eugenolpure.v1.utils.ItemRegistryUtil;
import ixlelio.mcmod.eugenolpure.v1.utils.TileTypeRegistryUtil;

import static org.junit.jupiter.api.Assertions.*;

class TileBlockTest {
    /**
     * newBlockEntity defers to TYPE, so the factory in TYPE decides whether the tile is a Tile or
     * a MenuTile.
     */
    static final class Box extends TileBlock {
        Box() {super(BlockBehaviour.Properties.of());}
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {return TYPE.create(pos, state);}
    }
    static class Tile extends BasicTile {
        /**
         * Starts empty and holds the last (id, param) pair that triggerEvent received.
         */
        List<Integer> event = List.of();
        Tile(BlockPos pos, BlockState state) {super(TYPE, pos, state);}
        @Override
        public boolean triggerEvent(int id, int param) {
            event = List.of(id, param);
            // Returning true lets the block's triggerEvent report true, which
            // blockEventsReachTheTile asserts.
            return true;
        }
    }
    /**
     * Implementing MenuProvider is the only difference from Tile, and it is what makes a use on
     * the block open this tile as the player's menu.
     */
    static final class MenuTile extends Tile implements MenuProvider {
        MenuTile(BlockPos pos, BlockState state) {super(pos, state);}
    }

    static final Box BOX = BlockRegistryUtil.r(EPIDs.of("box"), new Box());
    static final Box MENU_BOX = BlockRegistryUtil.r(EPIDs.of("menu_box"), new Box());
    /**
     * TYPE must be declared after BOX and MENU_BOX: static fields initialize in order, and both
     * blocks are passed here as valid blocks. Because the registry throws on a duplicate id, these
     * registrations may happen only once.
     */
    static final BlockEntityType<Tile> TYPE = TileTypeRegistryUtil.of(EPIDs.of("box"), (pos, state) -> state.getBlock() == MENU_BOX ? new MenuTile(pos, state) : new Tile(pos, state), BOX, MENU_BOX);
    static final HolderLookup.Provider LOOKUP = new HolderLookup.Provider() {};
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final Level level = new Level();
    final BlockState state = BOX.defaultBlockState();

    @Test
    void useOpensTheTilesMenuOrPasses() {
        Player player = new Player();
        level.setBlockAndUpdate(POS, state);
        // A plain Tile is not a MenuProvider, so use returns PASS and opens nothing.
        assertEquals(InteractionResult.PASS, state.useWithoutItem(level, player, new BlockHitResult(POS)));
        assertNull(player.openedMenu);
        level.setBlockAndUpdate(POS, MENU_BOX.defaultBlockState());
        // With MENU_BOX the factory made a MenuTile, so use succeeds and the opened menu is that
        // very tile.
        assertEquals(InteractionResult.SUCCESS, MENU_BOX.defaultBlockState().useWithoutItem(level, player, new BlockHitResult(POS)));
        assertSame(level.getBlockEntity(POS), player.openedMenu);
    }

    @Test
    void blockEventsReachTheTile() {
        level.setBlockAndUpdate(POS, state);
        assertTrue(state.triggerEvent(level, POS, 1, 2));
        assertEquals(List.of(1, 2), ((Tile) level.getBlockEntity(POS)).event);
        // There is no block or tile at (1, 64, 0), so the event has nowhere to go and the result
        // is false.
        assertFalse(state.triggerEvent(level, new BlockPos(1, 64, 0), 1, 2));
    }

    @Test
    void checkGivesTheTickerOnlyForTheExpectedType() {
        BlockEntityTicker<Tile> ticker = (level, pos, state, tile) -> {};
        // check returns the ticker only when the actual type is the same object as the expected
        // type.
        assertSame(ticker, TileBlock.check(TYPE, TYPE, ticker));
        // This type is built separately from the same factory and block, so it is a different
        // object and check returns null.
        assertNull(TileBlock.check(BlockEntityType.Builder.of(Tile::new, BOX).build(null), TYPE, ticker));
    }

    @Test
    void dropContentsEmptiesTheItemHandler() {
        level.setBlockAndUpdate(POS, state);
        // No item-handler capability is registered yet, so dropContents drops nothing.
        TileBlock.dropContents(BOX, state, level, POS);
        assertEquals(List.of(), level.droppedItems);
        Item item = new Item(new Item.Properties());
        ItemStack first = new ItemStack(item, 2), second = new ItemStack(item, 1);
        List<ItemStack> slots = new ArrayList<>(List.of(first, ItemStack.EMPTY, second));
        // With simulate, extractItem returns the slot's stack without changing it; otherwise
        // List.set empties the slot and returns the stack that was there.
        new RegisterCapabilitiesEvent(level).registerBlockEntity(Capabilities.ItemHandler.BLOCK, TYPE, (tile, side) -> new IItemHandler() {
            @Override
            public int getSlots() {return slots.size();}
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {return simulate ? slots.get(slot) : slots.set(slot, ItemStack.EMPTY);}
        });
        TileBlock.dropContents(BOX, state, level, POS);
        // The empty middle slot drops nothing; first and second drop in slot order, and afterwards
        // every slot is empty.
        assertEquals(List.of(first, second), level.droppedItems);
        assertTrue(slots.stream().allMatch(ItemStack::isEmpty));
    }

    @Test
    void customNameIsSavedAndLoaded() {
        Tile tile = TYPE.create(POS, state);
        // With no custom name, getName gives the block's translation key.
        assertEquals("block.eugenolpure.box", tile.getName().getString());
        tile.setCustomName(EugenolPure.prefix("%s", "crate"));
        Tile loaded = TYPE.create(POS, state);
        // A save and load round trip must keep the custom name.
        loaded.loadWithComponents(tile.saveWithoutMetadata(LOOKUP), LOOKUP);
        assertEquals("[Eugenol Pure] crate", loaded.getName().getString());
        CompoundTag notAString = new CompoundTag();
        notAString.put("CustomName", new CompoundTag());
        // A CustomName tag that is a compound rather than a string is ignored, so the name loaded
        // earlier stays.
        loaded.loadWithComponents(notAString, LOOKUP);
        assertEquals("[Eugenol Pure] crate", loaded.getName().getString());
        CompoundTag badJson = new CompoundTag();
        badJson.putString("CustomName", "{");
        // A string that is not valid JSON clears the name, and getName falls back to the block
        // key.
        loaded.loadWithComponents(badJson, LOOKUP);
        assertEquals("block.eugenolpure.box", loaded.getName().getString());
    }

    @Test
    void customNameTravelsWithTheItem() {
        Tile tile = TYPE.create(POS, state);
        // An unnamed tile contributes no CUSTOM_NAME component.
        assertNull(tile.collectComponents().get(DataComponents.CUSTOM_NAME));
        tile.setCustomName(Component.literal("Crate"));
        ItemStack stack = new ItemStack(new Item(new Item.Properties()), 1);
        // The name goes into the stack's components and then into a newly placed tile, the path it
        // takes when a named block is broken and placed again.
        stack.applyComponents(tile.collectComponents());
        Tile placed = TYPE.create(POS, state);
        placed.applyComponentsFromItemStack(stack);
        assertEquals("Crate", placed.getName().getString());
    }

    @Test
    void registryHelpers() {
        assertEquals(EPIDs.of("box"), BuiltInRegistries.BLOCK.getKey(BOX));
        BlockItem item = ItemRegistryUtil.of(BOX);
        assertSame(BOX, item.getBlock());
        assertEquals(EPIDs.of("box"), BuiltInRegistries.ITEM.getKey(item));
        assertEquals(EPIDs.of("box"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(TYPE));
        assertTrue(TYPE.isValid(MENU_BOX.defaultBlockState()));
        // MENU_BOX is a valid block for TYPE, and the factory gives it a MenuTile.
        assertInstanceOf(MenuTile.class, TYPE.create(POS, MENU_BOX.defaultBlockState()));
    }

    @Test
    void componentTypesKeepTheirCodecsAndCacheOnlyOnRequest() {
        DataComponentType<Integer> count = ComponentTypeRegistryUtil.intOf(EPIDs.of("count"));
        // intOf pairs Codec.INT with VAR_INT as the network codec, and the test checks both by
        // identity.
        assertSame(Codec.INT, count.codec());
        assertSame(ByteBufCodecs.VAR_INT, count.streamCodec());
        assertEquals(EPIDs.of("count"), BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(count));
        DataComponentType<String> label = ComponentTypeRegistryUtil.of(EPIDs.of("label"), Codec.STRING, ByteBufCodecs.STRING_UTF8, true);
        // The cached codec must encode "a" to the same JSON that Codec.STRING gives.
        assertEquals(Codec.STRING.encode("a"), label.codec().encode("a"));
        // Codec.STRING builds a new JsonPrimitive on each call, so getting the same instance twice
        // shows that the cache served the second encoding.
        assertSame(label.codec().encode("a"), label.codec().encode("a"));
        assertSame(ByteBufCodecs.STRING_UTF8, label.streamCodec());
    }
}
