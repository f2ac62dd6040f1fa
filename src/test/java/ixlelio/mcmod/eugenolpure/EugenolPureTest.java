/*
 * Checks the mod's chat-text helpers and ids, then launches the data run and the game-test run end
 * to end and checks what each leaves behind. The data test reads the generated language JSON from
 * a temporary folder. The game-test test captures standard output to compare the run's report.
 */
package ixlelio.mcmod.eugenolpure;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixlelio.mcmod.eugenolpure.constant.EPIDs;

import static org.junit.jupiter.api.Assertions.*;

class EugenolPureTest {
    @Test
    void chatTextAndIds() {
        // prefix puts "[Eugenol Pure] " before the formatted text, so "%s of %s" with 3 and 4
        // gives "[Eugenol Pure] 3 of 4"; format adds no prefix.
        assertEquals("[Eugenol Pure] 3 of 4", EugenolPure.prefix("%s of %s", 3, 4).getString());
        assertEquals("x=1", EugenolPure.format("x=%s", 1).getString());
        assertEquals("Eugenol Pure", EugenolPure.name().getString());
        assertEquals("eugenolpure:x", EPIDs.of("x").toString());
    }

    @Test
    void dataRunWritesBothLangFiles(@TempDir Path dir) throws Exception {
        // The run must report true before any file is read; the language files land under
        // assets/eugenolpure/lang inside the temporary folder.
        assertTrue(Launcher.run("data", dir.toString()));
        for (var locale : Map.of("en_us", "Eugenol Pure", "zh_cn", "丁香酚·纯").entrySet()) {
            JsonObject lang = JsonParser.parseString(Files.readString(dir.resolve("assets/eugenolpure/lang/" + locale.getKey() + ".json"))).getAsJsonObject();
            assertEquals(locale.getValue(), lang.get(EugenolPure.NAME_KEY).getAsString());
            String desc = lang.get("modmenu.descriptionTranslation.eugenolpure").getAsString();
            // The mod-menu key and FML's mod-list key must hold exactly the same description text.
            assertEquals(desc, lang.get("fml.menu.mods.info.description.eugenolpure").getAsString());
            // The heading is bold, and the Markdown's bold and italic marks became § codes.
            assertTrue(desc.startsWith("§l" + locale.getValue() + "§r\n") && desc.contains("§ov1§r") && desc.indexOf("§l", 2) > 0, desc);
            // No raw Markdown star or hash may survive the conversion.
            assertFalse(desc.contains("*") || desc.contains("#"), desc);
        }
    }

    @Test
    void gameTestRunPassesEmpty() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer straight away.
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(Launcher.run("gametest"));
        } finally {
            // Restoring in finally keeps System.out usable for later tests even if the run throws.
            System.setOut(out);
        }
        // The whole output must match exactly: one test named empty passes and the summary reads 1
        // passed, 0 failed, so any extra printed line fails this test.
        assertEquals("empty passed\n1 passed, 0 failed\n", printed.toString());
    }
}
