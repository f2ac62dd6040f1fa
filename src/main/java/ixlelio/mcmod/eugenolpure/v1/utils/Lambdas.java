/*
 * Small functional helpers: unwrapping an Optional to a nullable value, and a comparator that
 * treats every pair as equal.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import java.util.Comparator;
import java.util.Optional;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

@UtilityClass
public final class Lambdas {

    @Contract(pure = true)
    public static <T> @Nullable T getOrNull(Optional<? extends T> o) {
        return o.orElse(null);
    }

    @Contract(pure = true)
    public static <T> int compareNothing(T o1, T o2) {
        // With a stable sort, ordering by this leaves the input order unchanged.
        return 0;
    }

    @Contract(pure = true)
    public static <T> Comparator<T> comparingNothing() {
        return Lambdas::compareNothing;
    }

}
