/*
 * Tests the shop's card and ammunition pages against saves the game starts from. Each purchase is
 * checked in three places: the coins and the bought item in the save files, and the text on
 * screen. A purchase must be refused when the coins are short, a limit is reached or the level is
 * too low. Restarts through GameHarness.resume confirm that the saved state is read back into both
 * the shop and play.
 */
package com.pelvino.shooter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvino.shooter.Screens.MenuScreen;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Screens.ShopScreen;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopTest {

    /**
     * Eight grenades, one below the limit, so exactly one grenade purchase succeeds.
     */
    static final String ITEMS = "{countGrenade:8,countBomb:0,countNitrogen:0,countNapalm:0,countSplitter:0}";

    @Test
    public void aCardIsBoughtForAThousandWhileCoinsAndCardsLast() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "coins", "{coins:2500}");
        try {
            h.tap(h.label("Shop"));
            assertTrue(h.screen() instanceof ShopScreen);
            assertTrue(h.texts().contains("$ 2500"));

            // With 2500 coins, 1000 is taken and currentCard moves to 9.
            h.tap(h.label("Buy card\n$1000"));
            assertEquals(1500, GameHarness.save("coins").getInt("coins"));
            assertEquals(9, GameHarness.save("currentCard").getInt("currentCard"));
            // The new card, index 9 (the first automatic gun), is shown until it is tapped.
            List<Image> shown = h.images();
            assertEquals(1, shown.size());
            // This samples one window pixel inside the shown card and checks its colour.
            Color card = h.pixel(950, 417);
            assertEquals(200, Math.round(card.r * 255));
            assertEquals(120, Math.round(card.g * 255));
            h.tap(shown.get(0));
            assertTrue(h.texts().contains("$ 1500"));

            // With 1500 coins, this buy leaves 500 and card 10. After the card is dismissed, the
            // next buy at 500 coins is refused, so both saves stay put.
            h.tap(h.label("Buy card\n$1000"));
            h.tap(h.images().get(0));
            h.tap(h.label("Buy card\n$1000"));
            assertEquals(500, GameHarness.save("coins").getInt("coins"));
            assertEquals(10, GameHarness.save("currentCard").getInt("currentCard"));
            assertTrue(h.texts().contains("$ 500"));
        } finally {
            h.stop();
        }

        // With no card left nothing is sold, whatever the coins.
        Files.writeString(Path.of("coins"), "{coins:5000}");
        Files.writeString(Path.of("currentCard"), "{currentCard:62}");
        // The restart reads the coins and currentCard files written just above. With card 62, the
        // shop sells nothing even at 5000 coins.
        GameHarness again = GameHarness.resume();
        try {
            again.tap(again.label("Shop"));
            again.tap(again.label("Buy card\n$1000"));
            assertEquals(5000, GameHarness.save("coins").getInt("coins"));
            assertEquals(62, GameHarness.save("currentCard").getInt("currentCard"));
            assertTrue(again.texts().contains("$ 5000"));
        } finally {
            again.stop();
        }
    }

    @Test
    public void ammunitionIsSoldByLevelLimitAndPriceAndKept() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "level", "{level:40}", "coins", "{coins:1000}",
                "activeItems", ITEMS);
        try {
            h.tap(h.label("Shop"));
            List<Image> nav = h.images();   // exit, left arrow, right arrow
            h.tap(nav.get(2));
            assertTrue(h.texts().contains("Ammunition"));

            // Level 40 and 1000 coins allow it: 1000 - 200 = 800, and grenades go from 8 to 9.
            h.tap(h.label("Buy\n$200"));
            assertTrue(h.texts().contains("Grenades - 9"));
            assertEquals(800, GameHarness.save("coins").getInt("coins"));
            assertEquals(9, GameHarness.save("activeItems").getInt("countGrenade"));
            // Nine is the limit.
            h.tap(h.label("Buy\n$200"));
            assertEquals(800, GameHarness.save("coins").getInt("coins"));
            assertTrue(h.texts().contains("Grenades - 9"));

            // Body armour rises a level a purchase, each dearer than the last.
            h.tap(h.label("Buy\n$300"));
            // 800 - 300 = 500. Armour level 1 raises the next price to 600, which the 500 coins
            // left cannot cover.
            assertEquals(500, GameHarness.save("coins").getInt("coins"));
            assertEquals(1, GameHarness.save("protection").getInt("levelBronik"));
            assertTrue(h.texts().contains("Buy\n$600"));
            h.tap(h.label("Buy\n$600"));
            assertEquals(500, GameHarness.save("coins").getInt("coins"));
            assertEquals(1, GameHarness.save("protection").getInt("levelBronik"));

            List<Image> navP = h.images();
            // The left arrow returns to the Cards page, whose first image is the exit to the menu.
            h.tap(navP.get(1));
            assertTrue(h.texts().contains("Cards"));
            h.tap(h.images().get(0));
            assertTrue(h.screen() instanceof MenuScreen);
            assertTrue(h.texts().contains("$ 500"));
        } finally {
            h.stop();
        }

        // After a restart the purchases are there, in the shop and in play.
        GameHarness again = GameHarness.resume();
        try {
            again.tap(again.label("Shop"));
            // The third image is again the right arrow, opening the ammunition page with the saved
            // counts.
            again.tap(again.images().get(2));
            assertTrue(again.texts().containsAll(List.of("Grenades - 9", "Buy\n$600", "$ 500")));
            again.tap(again.images().get(0));
            again.tap(again.label("Play"));
            PlayScreen s = (PlayScreen) again.screen();
            // The armour bought at level 1 shows up in play as this maximum health.
            assertEquals(135, s.totalHealthMax);
            assertEquals(9, again.game.countGrenade);
        } finally {
            again.stop();
        }
    }

    @Test
    public void nothingIsSoldBelowItsLevel() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "coins", "{coins:1000}", "activeItems", ITEMS);
        try {
            h.tap(h.label("Shop"));
            h.tap(h.images().get(2));
            // With no level save, the buy button shows a level requirement in place of a price,
            // and tapping it leaves the grenades and the coins untouched.
            h.tap(h.label("From level 2\nand up"));
            assertTrue(h.texts().contains("Grenades - 8"));
            assertTrue(h.texts().contains("$ 1000"));
            assertEquals(1000, h.game.coins);
        } finally {
            h.stop();
        }
    }
}
