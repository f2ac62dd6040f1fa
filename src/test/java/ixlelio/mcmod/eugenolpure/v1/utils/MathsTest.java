/*
 * Checks Stirling numbers of the second kind, partition listing and gcd in Maths, and the
 * PlayerUtil conversions between experience levels and total points.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MathsTest {
    @Test
    void stirling2() {
        // S(0,0) is 1, no non-empty set splits into 0 parts, and five items split into three
        // non-empty groups in 25 ways.
        assertEquals(1, Maths.stirling2(0, 0));
        assertEquals(0, Maths.stirling2(3, 0));
        assertEquals(25, Maths.stirling2(5, 3));
    }

    @Test
    void stirling2sListsEachPartitionOnce() {
        List<String> balls = List.of("a", "b", "c", "d", "e");
        Collection<Set<Set<String>>> partitions = Maths.stirling2s(balls, 3);
        assertEquals(Maths.stirling2(5, 3), partitions.size());
        // The set of partitions being as large as the collection means no partition is listed
        // twice.
        assertEquals(partitions.size(), new HashSet<>(partitions).size());
        for (Set<Set<String>> partition : partitions) {
            assertEquals(3, partition.size());
            assertEquals(5, partition.stream().mapToInt(Set::size).sum());
            assertEquals(Set.copyOf(balls), partition.stream().flatMap(Set::stream).collect(Collectors.toSet()));
        }
        // An empty list split into 0 parts gives exactly one empty partition, matching S(0,0) = 1.
        assertEquals(List.of(Set.of()), Maths.stirling2s(List.of(), 0));
    }

    @Test
    void gcd() {
        assertEquals(6, Maths.gcd(12, 18));
        // These values are beyond the int range, so the long overload must be used.
        assertEquals(4_000_000_000L, Maths.gcd(8_000_000_000L, 12_000_000_000L));
    }

    @Test
    void experienceBandsMeetAndInvert() {
        // Levels 16 and 31 are where the experience bands meet, and both directions of the
        // conversion must agree there.
        assertEquals(352, PlayerUtil.lvl2xp(16));
        assertEquals(1507, PlayerUtil.lvl2xp(31));
        assertEquals(16, PlayerUtil.xp2lvl(352));
        assertEquals(31, PlayerUtil.xp2lvl(1507));
        for (double lvl : new double[] {5.5, 20.25, 40.5}) assertEquals(lvl, PlayerUtil.xp2lvl(PlayerUtil.lvl2xp(lvl)), 1e-9);
        Player player = new Player();
        player.experienceLevel = 5;
        player.experienceProgress = 0.5f;
        // Reaching level 5 takes 55 points, and half of the 17 points needed for level 6 adds 8.5,
        // giving 63.5.
        assertEquals(63.5, PlayerUtil.getTotalXp(player));
    }
}
