/*
 * Stateless general helpers for reflection, unchecked casts, map and function plumbing, directory
 * cleanup and boxed number conversion. Each method stands alone, and the deprecated reversed only
 * forwards to GuavaUtil.
 */
package ixlelio.mcmod.eugenolpure.v1.utils;

import com.google.common.collect.Multimap;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Inherited;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.UnmodifiableView;

@UtilityClass
public final class JavaUtil {

    @Deprecated(since = "0.0.2")
    @Contract(value = "_ -> new", pure = true)
    public static <K, V> Multimap<V, K> reversed(Map<? extends K, ? extends V> self) {
        return GuavaUtil.reversed(self);
    }

    /**
     * 在有{@link SuppressWarnings}时用只是泛型不存在的情况。
     */
    @Contract(value = "_ -> param1", pure = true)
    public static <T> T cast(Object o) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the result, not here.
        return (T) o;
    }

    /**
     {@link MethodHandles.Lookup#ensureInitialized}
     */
    @SneakyThrows
    public static void initPublic(Class<?>... classes) {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        for (Class<?> cls : classes) {
            // The lookup belongs to JavaUtil, so a class it cannot access makes ensureInitialized
            // throw IllegalAccessException, which SneakyThrows passes on unchecked.
            lookup.ensureInitialized(cls);
        }
    }

    @Contract(mutates = "param1, param2")
    public static <K, V, M extends Map<? super K, ? super V>> M putAll(M map, Iterator<? extends Map.Entry<? extends K, ? extends V>> entries) {
        // An entry whose key is already present overwrites the earlier value.
        while (entries.hasNext()) {
            Map.Entry<? extends K, ? extends V> entry = entries.next();
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    @Contract(value = "_, _ -> new", pure = true)
    public static <T, U, R> Function<? super T, R> andThen(Function<? super T, ? extends U> a, Function<? super U, ? extends R> b) {
        return a.andThen(b);
    }

    public static @UnmodifiableView List<Path> clearDir(Path dir) throws IOException {
        // A missing dir gives an empty list, not an error.
        if (Files.notExists(dir)) return List.of();
        List<Path> list = new ObjectArrayList<>();
        try (Stream<Path> walk = Files.walk(dir)) {
            // Walk yields each directory before its contents, so deleting in reverse removes
            // children first and dir itself last.
            for (Path path : walk.toList().reversed()) {
                try {
                    Files.delete(path);
                    list.add(path);
                } catch (IOException e) {
                    System.err.println("clearDir: " + e.getLocalizedMessage());
                }
            }
        }
        return list;
    }

    @Contract(pure = true)
    public static <T extends Annotation> @Nullable T findInherited(Class<?> annotated, Class<T> annotation) {
        // Annotations not marked Inherited are rejected at once.
        if (!annotation.isAnnotationPresent(Inherited.class)) throw new IllegalArgumentException(annotation.getCanonicalName());
        T r = annotated.getAnnotation(annotation);
        if (r != null) return r;
        Class<?> superclass = annotated.getSuperclass();
        if (superclass != null) {
            r = findInherited(superclass, annotation);
            if (r != null) return r;
        }
        // The superclass chain is searched depth-first before any interface, so for C extends B
        // implements I, B and its ancestors are tried before I.
        for (Class<?> cls : annotated.getInterfaces()) {
            r = findInherited(cls, annotation);
            if (r != null) return r;
        }
        return null;
    }

    /**
     从leaf的父目录开始，逐层向上删除空目录，直到遇到非空目录或非目录为止。
     @return 被删除的目录
     */
    public static List<Path> deleteEmptyDirectories(Path leaf) throws IOException {
        List<Path> list = new ObjectArrayList<>();
        for (Path node = leaf; ; ) {
            node = node.getParent();
            if (node == null || !Files.isDirectory(node)) return list;
            try (Stream<Path> files = Files.list(node)) {
                // A present findAny means the directory has an entry, which ends the climb.
                if (!files.findAny().isEmpty()) return list;
                Files.delete(node);
                list.add(node);
            }
        }
    }

    public static <T extends Number> T safeCast(Number number, Class<T> target) {
        Object result;
        // Conversion goes through Number's own methods, so out-of-range values wrap or round
        // instead of failing; for example, 300 to Byte gives 44.
        if (target == Long.class) result = number.longValue();
        else if (target == Integer.class) result = number.intValue();
        else if (target == Short.class) result = number.shortValue();
        else if (target == Byte.class) result = number.byteValue();
        else if (target == Double.class) result = number.doubleValue();
        else if (target == Float.class) result = number.floatValue();
        else throw new IllegalArgumentException("Unsupported target: " + target);
        return target.cast(result);
    }

}
