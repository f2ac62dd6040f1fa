// Stand-in for Minecraft's Tag: an NBT value and its type id.
package net.minecraft.nbt;

public interface Tag {
    int TAG_STRING = 8;
    int TAG_COMPOUND = 10;
    byte getId();
}
