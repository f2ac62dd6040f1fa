// Stand-in for NeoForge's test framework: registers the mod's @TestHolder game tests when the game asks for them.
package net.neoforged.testframework;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.testframework.annotation.TestHolder;

public class TestFramework {
    public void init(IEventBus modBus, ModContainer container) {
        // Only methods with both @TestHolder and @GameTest count here, while NeoForge's framework
        // also takes @TestHolder classes.
        List<Method> tests = container.getClasses().stream()
            .flatMap(cls -> Arrays.stream(cls.getDeclaredMethods()))
            .filter(method -> method.isAnnotationPresent(TestHolder.class) && method.isAnnotationPresent(GameTest.class))
            .toList();
        modBus.addListener(RegisterGameTestsEvent.class, event -> tests.forEach(event::register));
    }
}
