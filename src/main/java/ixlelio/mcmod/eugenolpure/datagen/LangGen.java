/*
 * Base for the mod's language providers that fixes the mod ID, so subclasses pass only a locale.
 */
package ixlelio.mcmod.eugenolpure.datagen;

import net.minecraft.data.PackOutput;

import ixlelio.mcmod.eugenolpure.EugenolPure;
import ixlelio.mcmod.eugenolpure.v1.datagen.AbstractLangGen;

abstract class LangGen extends AbstractLangGen {
    public LangGen(PackOutput output, String locale) {super(output, EugenolPure.ID, locale);}

}
