/*
 * Holds the mod ID and its logger, plus helpers that build translatable chat components with
 * English fallback text.
 */
package ixlelio.mcmod.eugenolpure;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNullByDefault;

@NotNullByDefault
public final class EugenolPure {
    private EugenolPure() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}
    public static final String ID = "eugenolpure";
    public static final Logger LOGGER = LogManager.getLogger(ID);
    public static final String NAME_KEY = "modmenu.nameTranslation.eugenolpure";
    public static final String NAME_EN = "Eugenol Pure";
    public static MutableComponent name() {return Component.translatableWithFallback(NAME_KEY, NAME_EN);}
    /**
     * The key is always the mod ID, so the format text is only the fallback, used when no
     * translation exists for that key.
     */
    public static MutableComponent format(String format, Object... args) {return Component.translatableWithFallback(EugenolPure.ID, format, args);}
    /**
     * The mod name becomes the first argument: prefix("Loaded %s", 3) falls back to "[Eugenol
     * Pure] Loaded 3".
     */
    public static MutableComponent prefix(String format, Object... args) {return Component.translatableWithFallback(EugenolPure.ID, "[%s] " + format, ArrayUtils.addFirst(args, name()));}
}
