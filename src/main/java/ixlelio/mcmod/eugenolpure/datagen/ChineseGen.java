/*
 * Generates the zh_cn language file: it keeps the base class's translations, names zh_cn.md as its
 * description path and adds the mod's Chinese name.
 */
package ixlelio.mcmod.eugenolpure.datagen;

import net.minecraft.data.PackOutput;

import ixlelio.mcmod.eugenolpure.EugenolPure;

final class ChineseGen extends LangGen {
    public ChineseGen(PackOutput output) {super(output, "zh_cn");}
    @Override
    protected String getDescPath() {return "zh_cn.md";}
    @Override
    protected void addTranslations() {
        super.addTranslations();
        add(EugenolPure.NAME_KEY, "丁香酚·纯");
    }
}
