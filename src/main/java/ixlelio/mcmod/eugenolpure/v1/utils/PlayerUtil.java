/*
 * Converts between experience levels and total experience points using three quadratic pieces
 * joined at levels 16 and 31, with xp2lvl as the inverse.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Contract;

/**
 经验值相关的计算。
 */
@UtilityClass
public final class PlayerUtil {

    /**
     获取玩家的总经验值。
     */
    @Contract(pure = true)
    public static double getTotalXp(Player player) {
        // Points for the whole levels plus progress times the points the current level needs. For
        // example, level 5 halfway through is 55 + 0.5 * 17.
        int lvl = player.experienceLevel;
        return lvl2xp(lvl) + player.experienceProgress * (lvl2xp(lvl + 1) - lvl2xp(lvl));
    }

    /**
     将经验等级（可含小数部分）换算为总经验值。
     */
    @Contract(pure = true)
    public static double lvl2xp(double lvl) {
        double xp;
        if (lvl <= 16) {
            // Each piece gives the total points at the start of a level; for example, level 16
            // gives 256 + 96 = 352 and level 31 gives 1507, the bounds where xp2lvl switches.
            xp = lvl * lvl + 6 * lvl;
        } else if (lvl <= 31) {
            xp = 2.5 * lvl * lvl - 40.5 * lvl + 360;
        } else {
            xp = 4.5 * lvl * lvl - 162.5 * lvl + 2220;
        }
        return xp;
    }

    /**
     {@link #lvl2xp}的逆运算。
     */
    @Contract(pure = true)
    public static double xp2lvl(double xp) {
        if (xp <= 352) {
            // Completing the square inverts lvl² + 6·lvl; for example, 352 gives sqrt(361) − 3 =
            // 16.
            return Math.sqrt(xp + 9) - 3;
        } else if (xp <= 1507) {
            return (81 + Math.sqrt(40 * xp - 7839)) / 10;
        } else {
            return (325 + Math.sqrt(72 * xp - 54215)) / 18;
        }
    }

}
