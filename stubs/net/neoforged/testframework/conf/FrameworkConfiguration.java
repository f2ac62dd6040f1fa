// Stand-in for NeoForge's test framework FrameworkConfiguration: builds a test framework under an id.
package net.neoforged.testframework.conf;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.testframework.TestFramework;

public record FrameworkConfiguration(ResourceLocation id) {
    public static Builder builder(ResourceLocation id) {return new Builder(id);}
    public TestFramework create() {return new TestFramework();}

    public record Builder(ResourceLocation id) {
        public FrameworkConfiguration build() {return new FrameworkConfiguration(id);}
    }
}
