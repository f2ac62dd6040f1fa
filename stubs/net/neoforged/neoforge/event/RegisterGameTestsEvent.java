// Stand-in for NeoForge's RegisterGameTestsEvent: collects the game test methods to run.
package net.neoforged.neoforge.event;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.neoforged.bus.api.Event;

public class RegisterGameTestsEvent extends Event {
    private final Set<Method> tests = new LinkedHashSet<>();
    public void register(Method testMethod) {tests.add(testMethod);}
    public Set<Method> getGameTestHolders() {return tests;}
}
