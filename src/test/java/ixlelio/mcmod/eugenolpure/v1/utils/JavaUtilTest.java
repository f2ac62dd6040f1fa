/*
 * Tests helpers from JavaUtil, GuavaUtil and Lambdas: turning maps into reversed multimaps,
 * filling maps, chaining functions, deleting directory trees, finding inherited annotations,
 * narrowing numbers and running static initializers.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class JavaUtilTest {
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    @interface Mark {}
    @Mark
    interface Marked {}
    static class Base implements Marked {}
    static class Sub extends Base {}
    /**
     * Becomes true only when Lazy's static initializer runs.
     */
    static boolean initialized;
    public static class Lazy {
        static {initialized = true;}
    }

    @Test
    void reversedKeepsOrderAndDuplicates() {
        // The LinkedHashMap keeps the insertion order a, c, b, which the reversed multimap must
        // follow.
        Map<String, Integer> map = new LinkedHashMap<>(Map.of("a", 1));
        map.put("c", 2);
        map.put("b", 1);
        Multimap<Integer, String> reversed = GuavaUtil.reversed(map);
        // Keys come in order of first appearance: 1 from a, then 2 from c. Key 1 keeps both a and
        // b in that order.
        assertEquals(List.of(1, 2), List.copyOf(reversed.keySet()));
        assertEquals(List.of("a", "b"), reversed.get(1));
        // JavaUtil.reversed must give a multimap equal to the Guava one.
        assertEquals(reversed, JavaUtil.reversed(map));
    }

    @Test
    void putReversedKeepsWhatWasThere() {
        Multimap<Integer, String> multimap = ArrayListMultimap.create();
        multimap.put(1, "y");
        // The value already stored, y, stays ahead of the newly added x.
        assertEquals(List.of("y", "x"), GuavaUtil.putReversed(multimap, Map.of("x", 1)).get(1));
        // Each element of a list value becomes a key mapped to that list's key, so x and y map to
        // a, and the existing z entry stays.
        assertEquals(Map.of("x", "a", "y", "a", "z", "z"), GuavaUtil.putReversed(new HashMap<>(Map.of("z", "z")), Map.of("a", List.of("x", "y"))));
    }

    @Test
    void mapsAndFunctions() {
        // The entries are put in order, so a later duplicate key wins: a=1 and then a=2 leaves
        // a=2.
        assertEquals(Map.of("a", 2), JavaUtil.putAll(new HashMap<>(), List.of(Map.entry("a", 1), Map.entry("a", 2)).iterator()));
        // "abc" has length 3, and doubling it gives 6.
        assertEquals(6, JavaUtil.andThen(String::length, (Integer n) -> n * 2).apply("abc"));
        assertNull(Lambdas.getOrNull(Optional.empty()));
        assertEquals(1, Lambdas.getOrNull(Optional.of(1)));
        List<Integer> list = new ArrayList<>(List.of(3, 1, 2));
        // comparingNothing treats every pair as equal, and List.sort is stable, so 3, 1, 2 keeps
        // its order.
        list.sort(Lambdas.comparingNothing());
        assertEquals(List.of(3, 1, 2), list);
    }

    @Test
    void clearDirDeletesTheWholeTree(@TempDir Path tmp) throws Exception {
        Path dir = Files.createDirectories(tmp.resolve("d/a"));
        Files.writeString(dir.resolve("f.txt"), "x");
        // Deleted paths are returned deepest first: the file, then its folder, then d. A folder
        // that does not exist gives an empty list.
        assertEquals(List.of(dir.resolve("f.txt"), dir, tmp.resolve("d")), JavaUtil.clearDir(tmp.resolve("d")));
        assertFalse(Files.exists(tmp.resolve("d")));
        assertEquals(List.of(), JavaUtil.clearDir(tmp.resolve("missing")));
    }

    @Test
    void deleteEmptyDirectoriesStopsAtANonEmptyParent(@TempDir Path tmp) throws Exception {
        Files.writeString(tmp.resolve("keep.txt"), "x");
        Path y = Files.createDirectories(tmp.resolve("x/y"));
        // leaf does not exist. y and x are deleted in that order, and the walk stops at tmp
        // because keep.txt is still in it.
        assertEquals(List.of(y, y.getParent()), JavaUtil.deleteEmptyDirectories(y.resolve("leaf")));
        assertTrue(Files.exists(tmp.resolve("keep.txt")));
    }

    @Test
    void findInheritedThroughSuperclassAndInterface() {
        assertNotNull(JavaUtil.findInherited(Sub.class, Mark.class));
        assertNull(JavaUtil.findInherited(String.class, Mark.class));
        // Deprecated has runtime retention but is not @Inherited, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> JavaUtil.findInherited(Sub.class, Deprecated.class));
    }

    @Test
    void safeCastWrapsAndRefusesOtherTargets() {
        // 300 is wrapped into a byte: 300 − 256 = 44.
        assertEquals((byte) 44, JavaUtil.safeCast(300, Byte.class));
        // A primitive class such as int.class is refused as a target.
        assertThrows(IllegalArgumentException.class, () -> JavaUtil.safeCast(1, int.class));
    }

    @Test
    void initPublicRunsStaticInitializers() {
        JavaUtil.initPublic(Lazy.class);
        assertTrue(initialized);
    }
}
