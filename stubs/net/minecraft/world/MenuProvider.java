// Stand-in for Minecraft's MenuProvider: what a player can open as a menu (no screens here).
package net.minecraft.world;

public interface MenuProvider {}
