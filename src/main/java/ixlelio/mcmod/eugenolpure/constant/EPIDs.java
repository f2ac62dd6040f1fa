/*
 * Builds resource locations in the mod's namespace: of prefixes a path with the mod ID, so SB_OJNG
 * is eugenolpure:sb_ojng.
 */
package ixlelio.mcmod.eugenolpure.constant;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.ApiStatus;

import ixlelio.mcmod.eugenolpure.EugenolPure;

@ApiStatus.NonExtendable
public interface EPIDs {
    static ResourceLocation of(String path) {return ResourceLocation.fromNamespaceAndPath(EugenolPure.ID, path);}
    ResourceLocation SB_OJNG = of("sb_ojng");
}
