/*
 * Tests how the game picks its language at start. With no language save it shows the language
 * screen, and the choice is written to the lang file. A valid save opens the menu in that
 * language, while an unreadable or out-of-range save falls back to the language screen.
 */
package com.pelvino.shooter;

import com.pelvino.shooter.Screens.LangScreen;
import com.pelvino.shooter.Screens.MenuScreen;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {

    @Test
    public void firstStartAsksForTheLanguageAndEnglishOpensTheMenu() throws Exception {
        // On a German machine too.
        Locale machine = Locale.getDefault();
        // This makes the machine locale German, so the language screen must appear even though the
        // machine has a language of its own.
        Locale.setDefault(Locale.GERMAN);
        GameHarness h = GameHarness.start();
        try {
            assertTrue(h.screen() instanceof LangScreen);
            assertTrue(h.texts().containsAll(List.of("Choose Language", "English", "Russian")));
            h.tap(h.label("English"));
            // English is stored as index 0. With no level or coin save, the menu shows level 1 and
            // no coins.
            assertEquals("{lang:0}", Files.readString(Path.of("lang")));
            assertTrue(h.screen() instanceof MenuScreen);
            assertTrue(h.texts().containsAll(List.of("Play", "Shop", "Survival", "Exit", "Level 1", "$ 0")));
        } finally {
            h.stop();
            // The machine locale is restored even when an assertion fails, so later tests run with
            // it unchanged.
            Locale.setDefault(machine);
        }
    }

    @Test
    public void germanIsChosenOnTheLanguageScreenAndKeptAfterARestart() throws Exception {
        List<String> menu = List.of("Spielen", "Laden", "Überleben", "Beenden", "Level 1");
        GameHarness h = GameHarness.start();
        try {
            h.tap(h.label("German"));
            assertEquals("{lang:4}", Files.readString(Path.of("lang")));
            assertTrue(h.texts().containsAll(menu));
        } finally {
            h.stop();
        }
        // The restart finds the saved index 4, skips the language screen and opens the menu in
        // German.
        h = GameHarness.resume();
        try {
            assertTrue(h.screen() instanceof MenuScreen);
            assertTrue(h.texts().containsAll(menu));
        } finally {
            h.stop();
        }
    }

    @Test
    public void aSavedLanguageOpensTheMenuInThatLanguage() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:1}", "level", "{level:3}", "coins", "{coins:250}");
        try {
            assertTrue(h.screen() instanceof MenuScreen);
            assertTrue(h.texts().containsAll(List.of("Играть", "Магазин", "Выживание", "Выход", "Уровень 3", "$ 250")));
        } finally {
            h.stop();
        }
    }

    @Test
    public void aLanguageSaveThatCannotBeUsedFallsBackToTheLanguageScreen() throws Exception {
        // One save is cut off mid-value and one names index 9. Each must still lead to the
        // language screen.
        for (String broken : new String[]{"{lang:", "{lang:9}"}) {
            GameHarness h = GameHarness.start("lang", broken);
            try {
                assertTrue(broken, h.screen() instanceof LangScreen);
            } finally {
                h.stop();
            }
        }
    }
}
