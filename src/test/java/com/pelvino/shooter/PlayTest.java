package com.pelvino.shooter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.JsonValue;
import com.pelvino.shooter.Screens.MenuScreen;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import org.junit.Test;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlayTest {

    static PlayScreen screen(GameHarness h) throws Exception {
        return (PlayScreen) h.screen();
    }

    static List<String> hud(GameHarness h) throws Exception {
        return h.call(() -> {
            List<String> out = new java.util.ArrayList<>();
            for (Label l : GameHarness.labels(screen(h).hud.stage)) out.add(l.getText().toString());
            return out;
        });
    }

    /** The window pixel of the live enemy nearest the centre, or null. */
    static Vector2 nearestEnemy(GameHarness h) throws Exception {
        return h.call(() -> {
            PlayScreen s = screen(h);
            float w = s.getGamePort().getWorldWidth(), ht = s.getGamePort().getWorldHeight();
            Vector2 centre = new Vector2(w / 2, ht / 2), best = null;
            for (Enemy e : s.enemies) {
                if (e.dead || e.currentState != Enemy.State.ACTIVE) continue;
                Vector2 p = e.b2body.getPosition();
                if (best == null || p.dst(centre) < best.dst(centre)) best = new Vector2(p);
            }
            return best == null ? null : new Vector2(best.x * 100, (ht - best.y) * 100);
        });
    }

    /**
     * Plays as a player would until the condition holds: holds fire at the enemy nearest the
     * centre, takes the first card when one is offered, and takes rebirth when it is offered.
     */
    static void play(GameHarness h, Callable<Boolean> until) throws Exception {
        PlayScreen s = screen(h);
        for (int i = 0; i < 3000 && !h.call(until) && !s.gameOver; i++) {
            if (h.call(() -> s.pause && Gdx.input.getInputProcessor() != s.hud.stage)) {
                h.release();
                List<Image> images = h.images();
                if (images.size() == 5) {
                    h.tap(images.get(2));
                    h.tap(h.label("OK"));
                } else if (h.texts().contains("Continue?")) {
                    h.tap(images.get(images.size() - 1));
                }
                continue;
            }
            Vector2 target = nearestEnemy(h);
            if (target == null) h.release();
            else h.press(target.x, target.y);
            h.advance(0.25f, until);
        }
        h.release();
        assertTrue("the condition was not reached", h.call(until));
    }

    static int coinsPerKill(int modification) {
        return modification == 18 ? 10 : modification == 19 ? 2 : 5;
    }

    @Test
    public void aLevelIsPlayedToTheWinAndItsRewardSaved() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "protection", InPlayTest.ARMOUR);
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            assertTrue(hud(h).contains("1/2\nwave"));

            // The first enemies come from the spawn points and walk toward the players.
            h.advance(10, () -> s.enemies.size > 0);
            Vector2 first = nearestEnemy(h);
            h.advance(1, () -> false);
            assertTrue(nearestEnemy(h).dst(640, 360) < first.dst(640, 360));

            // Kills pay the coins the wave's modifier sets.
            play(h, () -> h.game.achieveKills >= 3);
            assertEquals(h.game.achieveKills * coinsPerKill(s.modificationOfWay), s.tempCoins);

            // The win comes only once the last wave is spent and no enemy is left.
            play(h, () -> h.texts().contains("Mission passed"));
            assertTrue(hud(h).contains("2/2\nwave"));
            assertEquals(0, (int) h.call(() -> s.enemies.size));
            int earned = s.tempCoins;
            assertTrue(h.texts().contains("$ " + earned));

            int expected = earned;
            if (h.game.adService.isNetworkConnected()) {
                // OK right after the doubling button still saves the doubled coins.
                List<Image> images = h.images();
                h.tap(images.get(images.size() - 1));
                expected = 2 * earned;
            }

            h.tap(h.label("OK"));
            assertTrue(h.screen() instanceof MenuScreen);
            assertEquals(2, GameHarness.save("level").getInt("level"));
            assertEquals(expected, GameHarness.save("coins").getInt("coins"));
            assertEquals(3, GameHarness.save("skils").getInt("countTotal"));
            assertTrue(h.texts().containsAll(List.of("Level 2", "$ " + expected, "3")));
        } finally {
            h.stop();
        }
    }

    @Test
    public void losingAllHealthOffersRebirthOnceAndThenEndsTheRun() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "coins", "{coins:100}");
        int saved = 100;
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            // Nobody fires: the enemies reach the players until health is gone.
            h.advance(300, () -> h.texts().contains("Continue?"));
            assertTrue(s.pause);
            assertTrue(s.totalHealth <= 0);
            // F1 leaves the offer as it is, and later the game-over scene too.
            h.holdKey(KeyEvent.VK_F1, 1);
            assertTrue(s.pause);
            assertTrue(h.texts().contains("Continue?"));
            if (h.game.adService.isNetworkConnected()) {
                List<Image> images = h.images();
                h.tap(images.get(images.size() - 1));
                assertEquals(s.totalHealthMax, s.totalHealth);
                assertFalse(s.pause);
                assertTrue(hud(h).contains("1/2\nwave"));
                // Rebirth is offered once a run: the next time health is gone the run is over.
                h.advance(300, () -> s.gameOver);
                h.frames(2);
                assertFalse(h.texts().contains("Continue?"));
            } else {
                // Offline the offer only runs out.
                h.await(() -> s.gameOver);
            }
            assertTrue(h.texts().contains("Mission failed"));
            h.holdKey(KeyEvent.VK_F1, 1);
            assertFalse(s.pause);
            saved += s.tempCoins;
            h.tap(h.label("OK"));
            assertTrue(h.screen() instanceof MenuScreen);
            assertEquals(saved, GameHarness.save("coins").getInt("coins"));
        } finally {
            h.stop();
        }

        // Letting the offer run out ends the run too.
        GameHarness again = GameHarness.resume();
        try {
            again.tap(again.label("Play"));
            PlayScreen s = screen(again);
            again.advance(300, () -> again.texts().contains("Continue?"));
            again.await(() -> s.gameOver);
            again.frames(2);
            assertTrue(again.texts().contains("Mission failed"));
            int earned = s.tempCoins;
            if (again.game.adService.isNetworkConnected()) {
                // OK right after the doubling button still saves the doubled coins.
                List<Image> images = again.images();
                again.tap(images.get(images.size() - 1));
                earned *= 2;
            }
            saved += earned;
            again.tap(again.label("OK"));
            assertEquals(saved, GameHarness.save("coins").getInt("coins"));
        } finally {
            again.stop();
        }
    }

    @Test
    public void survivalRunsOnAClockAndDeathShowsHowLongItLasted() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}");
        try {
            h.tap(h.label("Survival"));
            PlayScreen s = screen(h);
            assertEquals(1, s.playMode);
            h.advance(7, () -> false);
            assertTrue(hud(h).contains(String.format("00:%02d", (int) s.survivalTime)));
            // No waves and no budget: batches keep coming until the players fall.
            h.advance(600, () -> s.gameOver);
            assertTrue(h.game.achieveKills + s.enemies.size > 10);
            // The banner clears after 9 seconds and leaves the clock.
            h.await(() -> s.hud.textOfModification.textEquals(""));
            h.frames(2);
            assertTrue(h.call(() -> s.hud.textOfModification.textEquals("")));
            String lasted = String.format("%02d:%02d", (int) (s.survivalTime / 60), (int) (s.survivalTime % 60));
            assertTrue(hud(h).contains(lasted));
            assertFalse(h.texts().contains("Continue?"));
            assertTrue(h.texts().contains("You lasted " + lasted));
            int earned = s.tempCoins;
            assertTrue(earned > 0);
            int expected = earned;
            if (h.game.adService.isNetworkConnected()) {
                // The doubling button doubles the coins shown one second after the tap.
                List<Image> images = h.images();
                h.tap(images.get(images.size() - 1));
                h.await(() -> h.texts().contains("$ " + (2 * earned)));
                expected = 2 * earned;
            }
            h.tap(h.label("OK"));
            assertTrue(h.screen() instanceof MenuScreen);
            assertEquals(expected, GameHarness.save("coins").getInt("coins"));
        } finally {
            h.stop();
        }
    }

    @Test
    public void holdingFSwitchesFullscreenOnce() throws Exception {
        // Past level 40 the level 5 map and background art are played.
        GameHarness h = GameHarness.start("lang", "{lang:0}", "level", "{level:41}");
        try {
            h.tap(h.label("Play"));
            assertTrue(hud(h).contains("1/5\nwave"));
            h.holdKey(KeyEvent.VK_F, 10);
            assertTrue(h.call(() -> Gdx.graphics.isFullscreen()));
            h.holdKey(KeyEvent.VK_F, 10);
            assertFalse(h.call(() -> Gdx.graphics.isFullscreen()));
        } finally {
            h.stop();
        }
    }
}
