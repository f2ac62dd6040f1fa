// Stand-in for Minecraft's Player: its experience and the menu it opened.
package net.minecraft.world.entity.player;

import net.minecraft.world.MenuProvider;

import org.jetbrains.annotations.Nullable;

public class Player {
    public int experienceLevel;
    public float experienceProgress;
    public @Nullable MenuProvider openedMenu;
    public void openMenu(@Nullable MenuProvider menu) {openedMenu = menu;}
}
