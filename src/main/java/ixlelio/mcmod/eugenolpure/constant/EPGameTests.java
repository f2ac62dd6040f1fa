/*
 * Declares one game test for the NeoForge test framework with an empty structure template. Its
 * body takes the helper but runs no actions or assertions.
 */
package ixlelio.mcmod.eugenolpure.constant;

import lombok.experimental.UtilityClass;

import net.minecraft.gametest.framework.GameTest;
import net.neoforged.testframework.annotation.TestHolder;
import net.neoforged.testframework.gametest.EmptyTemplate;
import net.neoforged.testframework.gametest.ExtendedGameTestHelper;

@UtilityClass
public class EPGameTests {
    @GameTest
    @EmptyTemplate
    @TestHolder
    private static void empty(ExtendedGameTestHelper helper) {}
}
