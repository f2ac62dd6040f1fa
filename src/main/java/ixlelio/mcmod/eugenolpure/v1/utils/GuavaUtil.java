/*
 * Inverts key-to-value mappings. The two putReversed overloads write inverted entries into a
 * target the caller supplies and return it for chaining, while reversed builds and returns a new
 * multimap.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import com.google.common.collect.Multimap;
import com.google.common.collect.MultimapBuilder;

import java.util.Map;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.Contract;

@UtilityClass
public final class GuavaUtil {

    @Contract(mutates = "param1")
    public static <K, V, M extends Multimap<? super K, ? super V>> M putReversed(M self, Map<? extends V, ? extends K> map) {
        for (Map.Entry<? extends V, ? extends K> entry : map.entrySet()) {
            // When several keys share a value, the multimap keeps them all; for example, {a=1,
            // b=1} adds 1→a and 1→b.
            self.put(entry.getValue(), entry.getKey());
        }
        return self;
    }

    @Contract(mutates = "param1")
    public static <K, V, M extends Map<? super K, ? super V>> M putReversed(M self, Map<? extends V, ? extends Iterable<? extends K>> multimap) {
        for (Map.Entry<? extends V, ? extends Iterable<? extends K>> entry : multimap.entrySet()) {
            V v = entry.getKey();
            for (K k : entry.getValue()) {
                // An element listed under two keys lands on one map key, and the later put wins.
                self.put(k, v);
            }
        }
        return self;
    }

    @Contract(value = "_ -> new", pure = true)
    public static <K, V> Multimap<V, K> reversed(Map<? extends K, ? extends V> self) {
        // Keys keep first-seen order and values keep duplicates.
        Multimap<V, K> multimap = MultimapBuilder.linkedHashKeys().arrayListValues().build();
        for (Map.Entry<? extends K, ? extends V> entry : self.entrySet()) {
            multimap.put(entry.getValue(), entry.getKey());
        }
        return multimap;
    }

}
