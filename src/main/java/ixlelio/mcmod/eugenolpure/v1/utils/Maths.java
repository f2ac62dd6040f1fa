/*
 * Counts and enumerates partitions of a set into a fixed number of nonempty blocks, and computes
 * greatest common divisors. Both partition methods recurse on whether one element sits alone or
 * joins another block.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectLinkedOpenHashSet;

import java.util.Collection;
import java.util.List;
import java.util.SequencedCollection;
import java.util.Set;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Range;
import org.jetbrains.annotations.UnmodifiableView;

@UtilityClass
public final class Maths {

    /**
     第二类斯特林数，为将n个互不相同的球放入k个相同的非空桶中的方案数。
     @param n 球的数量，必须大于等于0
     @param k 桶的数量，必须大于等于0
     */
    @Contract(pure = true)
    public static int stirling2(int n, int k) {
        if (n == 0 && k == 0) return 1;
        if (n == 0 || k == 0) return 0;
        // For example, S(3,2) = S(2,1) + 2·S(2,2) = 1 + 2 = 3. The k factor counts the buckets the
        // extra ball can join.
        return stirling2(n - 1, k - 1) + k * stirling2(n - 1, k);
    }

    /**
     将c分成k块的所有不同方法
     @param c 球的集合
     @param k 非负数，k<=|c|，桶的数量
     @return 所有划分
     */
    @Contract(value = "_, _ -> new", pure = true)
    public static <T> @UnmodifiableView Collection<@UnmodifiableView Set<@UnmodifiableView Set<T>>>
    stirling2s(@UnmodifiableView Collection<T> c, int k) {
        if (c.isEmpty() && k == 0) return List.of(Set.of());
        if (c.isEmpty() || k == 0) return List.of();
        List<Set<Set<T>>> list = new ObjectArrayList<>();
        // Removing the first element of an ordered copy matches first below, and duplicate
        // elements in c collapse in this set.
        SequencedCollection<T> c1 = new ObjectLinkedOpenHashSet<>(c);
        c1.removeFirst();
        T first = c.iterator().next();
        for (Set<Set<T>> div : stirling2s(c1, k - 1)) {
            Set<Set<T>> div1 = new ObjectLinkedOpenHashSet<>(div);
            div1.add(Set.of(first));
            list.add(div1);
        }
        // Each k-block partition of the rest yields k results, one for each block that first is
        // added to.
        for (Set<Set<T>> div : stirling2s(c1, k)) {
            for (Set<T> set : div) {
                Set<Set<T>> div1 = new ObjectLinkedOpenHashSet<>(div);
                div1.remove(set);
                Set<T> set1 = new ObjectLinkedOpenHashSet<>(set);
                set1.add(first);
                div1.add(set1);
                list.add(div1);
            }
        }
        return list;
    }

    @Contract(pure = true)
    public static int gcd(@Range(from = 1, to = Integer.MAX_VALUE) int a, @Range(from = 1, to = Integer.MAX_VALUE) int b) {
        // The result never exceeds either input, so narrowing back to int is exact.
        return (int)gcd((long)a, (long)b);
    }

    @Contract(pure = true)
    public static long gcd(@Range(from = 1, to = Long.MAX_VALUE) long a, @Range(from = 1, to = Long.MAX_VALUE) long b) {
        // For example, 12 and 18 step through (18,12), (12,6) and (6,0), giving 6.
        while (b > 0) {
            long t = a;
            a = b;
            b = t % b;
        }
        return a;
    }

}
