// Stand-in for the host's part (the game and FML's loader): loads the mod, then runs data generation or the game tests.
package net.neoforged.fml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.testframework.gametest.ExtendedGameTestHelper;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        if (!run(args)) System.exit(1);
    }

    /**
     * {@code data <folder>} or {@code gametest}; false when a game test failed or none ran.
     */
    public static boolean run(String... args) throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("No modId in " + toml);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(classes);
        for (Class<?> cls : classes) {
            Mod mod = cls.getAnnotation(Mod.class);
            // Needs a public constructor taking exactly the bus and the container; FML can also
            // build a mod class from other constructor parameter lists.
            if (mod != null && mod.value().equals(modId.group(1))) cls.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            EventBusSubscriber subscriber = cls.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId.group(1))) modBus.register(cls);
        }
        switch (args.length > 0 ? args[0] : "") {
            case "data" -> {
                GatherDataEvent event = modBus.post(new GatherDataEvent(new PackOutput(Path.of(args[1]))));
                for (DataProvider provider : event.getProviders()) {
                    // Every file is written on each run; Minecraft's data cache skips files whose
                    // hash is unchanged.
                    provider.run((path, data, hash) -> {
                        Files.createDirectories(path.getParent());
                        Files.write(path, data);
                        System.out.println("wrote " + path);
                    }).join();
                }
                return true;
            }
            case "gametest" -> {
                int passed = 0, failed = 0;
                for (Method test : modBus.post(new RegisterGameTestsEvent()).getGameTestHolders()) {
                    try {
                        test.setAccessible(true);
                        // Each test runs once, straight away, with a worldless helper; NeoForge
                        // runs game tests in a level over ticks.
                        test.invoke(null, new ExtendedGameTestHelper());
                        passed++;
                        System.out.println(test.getName() + " passed");
                    } catch (InvocationTargetException e) {
                        failed++;
                        System.out.println(test.getName() + " failed: " + e.getCause());
                    }
                }
                System.out.println(passed + " passed, " + failed + " failed");
                return failed == 0 && passed > 0;
            }
            default -> throw new IllegalArgumentException("Usage: data <folder> | gametest");
        }
    }
}
