package ixlelio.mcmod.eugenolpure;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.testframework.conf.FrameworkConfiguration;

import ixlelio.mcmod.eugenolpure.constant.EPIDs;

@Mod(EugenolPure.ID)
public final class EugenolPureMod {
    /**
     * Creates the test framework, which registers the mod's game tests on the mod bus.
     */
    public EugenolPureMod(IEventBus modBus, ModContainer container) {FrameworkConfiguration.builder(EPIDs.of("tests")).build().create().init(modBus, container);}
}
