/*
 * Subscribes to the data-gather event for the mod ID and registers the ChineseGen and EnglishGen
 * providers through their constructors, so each runs during data generation.
 */
package ixlelio.mcmod.eugenolpure.datagen;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import ixlelio.mcmod.eugenolpure.EugenolPure;

@EventBusSubscriber(modid = EugenolPure.ID)
public final class EugenolPureDataGen {
    @SubscribeEvent
    private static void gatherData(GatherDataEvent event) {
        event.createProvider(ChineseGen::new);
        event.createProvider(EnglishGen::new);
    }

}
