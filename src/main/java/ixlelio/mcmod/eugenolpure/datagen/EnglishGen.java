/*
 * Generates the en_us language file: it keeps the base class's translations, names en_us.md as its
 * description path and maps the mod's name key to its English name.
 */
package ixlelio.mcmod.eugenolpure.datagen;

import net.minecraft.data.PackOutput;

import ixlelio.mcmod.eugenolpure.EugenolPure;

final class EnglishGen extends LangGen {
    public EnglishGen(PackOutput output) {super(output, "en_us");}
    @Override
    protected String getDescPath() {return "en_us.md";}
    @Override
    protected void addTranslations() {
        super.addTranslations();
        add(EugenolPure.NAME_KEY, EugenolPure.NAME_EN);
    }
}
