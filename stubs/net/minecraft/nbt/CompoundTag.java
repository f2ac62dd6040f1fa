// Stand-in for Minecraft's CompoundTag: typed NBT tags by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    @Override
    public byte getId() {return TAG_COMPOUND;}
    public @Nullable Tag put(String key, Tag tag) {return tags.put(key, tag);}
    public void putString(String key, String value) {put(key, new StringTag(value));}
    /**
     * Unlike Minecraft, type 99 matches no numeric tag here.
     */
    public boolean contains(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }
    public String getString(String key) {return tags.get(key) instanceof StringTag tag ? tag.value() : "";}
}
