// Stand-in for Minecraft's MutableComponent: a literal text, or a key with its fallback and args.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {
    final @Nullable String key;
    final @Nullable String fallback;
    final Object[] args;
    MutableComponent(@Nullable String key, @Nullable String fallback, Object... args) {
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }
    /**
     * A literal is its text; a translatable is its fallback, else its key, formatted with its args.
     */
    @Override
    public String getString() {
        if (key == null) return Objects.requireNonNull(fallback);
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        return Objects.requireNonNullElse(fallback, key).formatted(shown);
    }
}
