/*
 * Checks features of a running play screen in a real game window: the card offer, HUD items and
 * their saved counts, nitrogen and the splitter, protection, pause, and milestone rewards. Every
 * test writes its saves, starts the game through GameHarness, taps Play and then drives the
 * PlayScreen. It either steps game time with advance or lets real frames pass, and reads the
 * screen's fields, the saves on disk and drawn pixels. The game is stopped in finally, so a failed
 * assertion still closes the window before the next test starts one.
 */
package com.pelvino.shooter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import com.pelvino.shooter.Sprites.Guns.Gun;
import org.junit.Test;

import java.awt.event.KeyEvent;
import java.util.List;

import static com.pelvino.shooter.PlayTest.hud;
import static com.pelvino.shooter.PlayTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InPlayTest {

    /** Body armour at its top level, so that the players last while the test plays. */
    static final String ARMOUR = "{levelBronik:5,levelBarricadeBag:0,levelBarricadeBlock:0,levelMine:0,levelDrone:0}";

    /**
     * The actor's centre is turned into window pixels with y from the top, which is the form pixel
     * expects, and rounded because pixel takes whole pixels.
     */
    static Color colourAt(GameHarness h, Actor a) throws Exception {
        Vector2 v = h.call(() -> a.getStage().stageToScreenCoordinates(
                a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2))));
        return h.pixel(Math.round(v.x), Math.round(v.y));
    }

    /**
     * Each channel is scaled to 0–255 and must lie within 3 of the target; a red of 0.8 gives 204,
     * which matches 205. Alpha is ignored.
     */
    static boolean is(Color c, int r, int g, int b) {
        return Math.abs(c.r * 255 - r) < 4 && Math.abs(c.g * 255 - g) < 4 && Math.abs(c.b * 255 - b) < 4;
    }

    @Test
    public void aCardIsOfferedWhenASidesKillsPassTheMarkAndTheChosenCardApplies() throws Exception {
        // Cards 0 (a damage skill) and 1 (the first small automatic gun) can be drawn.
        GameHarness h = GameHarness.start("lang", "{lang:0}", "currentCard", "{currentCard:1}", "protection", ARMOUR);
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            PlayTest.play(h, () -> s.pause && h.images().size() == 5);
            List<Image> images = h.images();   // shadow, player name, three cards
            // Damage and guns are recorded before the choice so that the change after OK can be
            // measured.
            float damageLeft = s.playerLeft.damage, damageRight = s.playerRight.damage;
            Gun gunLeft = s.playerLeft.gun, gunRight = s.playerRight.gun;

            // The chosen card lights up; a gun card is taken when one is offered.
            boolean gun = false;
            // The first two images are the shadow and the name, so only the three cards are tried;
            // if none is a gun, the last one tapped stays chosen.
            for (Image card : images.subList(2, 5)) {
                h.tap(card);
                gun = is(colourAt(h, card), 205, 175, 70);
                if (gun) break;
                assertTrue(is(colourAt(h, card), 140, 90, 180));
            }
            h.tap(h.label("OK"));

            assertFalse(s.pause);
            // Once the offer closes, input must go back to the HUD stage.
            assertTrue(h.call(() -> Gdx.input.getInputProcessor() == s.hud.stage));
            if (gun) {
                assertTrue(s.playerLeft.gun != gunLeft || s.playerRight.gun != gunRight);
            } else {
                // Only the sum of both players' gains is fixed at 20; for example 20+0 and 10+10
                // both pass.
                assertEquals(20, s.playerLeft.damage - damageLeft + s.playerRight.damage - damageRight, 0.001);
            }
        } finally {
            h.stop();
        }
    }

    @Test
    public void hudItemsArePlacedByTheNextTapAndCountedDown() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "level", "{level:40}",
                "activeItems", "{countGrenade:1,countBomb:1,countNitrogen:0,countNapalm:1,countSplitter:0}");
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            List<Image> items = h.images();   // grenade, bomb, nitrogen, napalm, splitter

            h.tap(items.get(0));
            // Choosing the item takes it off the saved count at once, before anything is placed.
            assertEquals(1, s.itemNumber);
            assertEquals(0, GameHarness.save("activeItems").getInt("countGrenade"));
            assertTrue(hud(h).contains("0"));
            // The next press puts the grenade down and clears the choice; the array size is read
            // through call so it is read on the render thread.
            h.press(300, 200);
            h.release();
            assertEquals(0, s.itemNumber);
            assertEquals(1, (int) h.call(() -> s.activeItemses.size));

            h.tap(items.get(1));
            h.press(900, 500);
            h.release();
            assertEquals(1, (int) h.call(() -> s.bombs.size));
            assertEquals(0, GameHarness.save("activeItems").getInt("countBomb"));

            // Napalm takes three taps.
            h.tap(items.get(3));
            // itemNumber stays 3 while the three taps at x = 200, 300 and 400 are taken, and it
            // drops to 0 only after the third.
            for (int i = 0; i < 3; i++) {
                assertEquals(3, s.itemNumber);
                h.press(200 + 100 * i, 600);
                h.release();
            }
            assertEquals(0, s.itemNumber);
            assertEquals(0, GameHarness.save("activeItems").getInt("countNapalm"));

            // With none left nothing is chosen.
            h.tap(items.get(0));
            h.tap(items.get(2));
            assertEquals(0, s.itemNumber);
            assertFalse(s.nitrogen);
            assertEquals(0, GameHarness.save("activeItems").getInt("countGrenade"));
        } finally {
            h.stop();
        }
    }

    @Test
    public void nitrogenFreezesEveryEnemyForSevenSecondsAndTheSplitterKillsThemAll() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "level", "{level:40}",
                "activeItems", "{countGrenade:0,countBomb:0,countNitrogen:1,countNapalm:0,countSplitter:1}");
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            List<Image> items = h.images();
            // Waits up to 15 s of game time for three enemies, so there is one to watch.
            h.advance(15, () -> s.enemies.size >= 3);
            Enemy e = s.enemies.first();
            // The colour is copied so the later comparison sees its value from before the freeze.
            Color own = new Color(e.getColor());

            h.tap(items.get(2));
            assertTrue(s.nitrogen);
            assertEquals(0, GameHarness.save("activeItems").getInt("countNitrogen"));
            assertEquals(Color.CYAN, e.getColor());
            Vector2 at = new Vector2(e.b2body.getPosition());
            // After 6 s the frozen enemy has moved less than 0.05; the next 1.5 s passes the
            // seven-second mark, and then it must move again.
            h.advance(6, () -> false);
            assertTrue(at.dst(e.b2body.getPosition()) < 0.05f);
            h.advance(1.5f, () -> !s.nitrogen);
            assertFalse(s.nitrogen);
            assertEquals(own, e.getColor());
            h.advance(1, () -> false);
            assertTrue(at.dst(e.b2body.getPosition()) > 0.2f);

            // No achievement save is written, so the kill total must reach at least the number
            // alive when the splitter is used.
            int alive = s.enemies.size;
            h.tap(items.get(4));
            h.advance(1, () -> false);
            assertEquals(0, GameHarness.save("activeItems").getInt("countSplitter"));
            assertTrue(h.game.achieveKills >= alive);
        } finally {
            h.stop();
        }
    }

    /** Plays with nobody firing until the first kill; true when the players were still unhurt. */
    static boolean firstKillLeavesThePlayersUnhurt(GameHarness h) throws Exception {
        h.tap(h.label("Play"));
        PlayScreen s = screen(h);
        boolean[] unhurt = new boolean[1];
        // The condition runs once per 0.5 s batch of 30 steps, so unhurt holds the health check
        // from the end of the batch in which the first kill appeared.
        h.advance(120, () -> {
            unhurt[0] = s.totalHealth == s.totalHealthMax;
            return h.game.achieveKills > 0;
        });
        assertTrue(h.game.achieveKills > 0);
        return unhurt[0];
    }

    @Test
    public void protectionStandsBetweenTheEnemiesAndThePlayers() throws Exception {
        // Without protection the first enemy to die is one that reached the players.
        GameHarness h = GameHarness.start("lang", "{lang:0}");
        try {
            assertFalse(firstKillLeavesThePlayersUnhurt(h));
        } finally {
            h.stop();
        }
        // Each run turns on exactly one kind at level 1 and leaves the armour at 0, so only that
        // protection can keep the players unhurt.
        String[] kinds = {"levelBarricadeBlock", "levelMine", "levelDrone"};
        for (String kind : kinds) {
            // Each key appears once with ":0"; for example "levelMine:0" becomes "levelMine:1".
            String protection = "{levelBronik:0,levelBarricadeBag:0,levelBarricadeBlock:0,levelMine:0,levelDrone:0}"
                    .replace(kind + ":0", kind + ":1");
            GameHarness p = GameHarness.start("lang", "{lang:0}", "protection", protection);
            try {
                assertTrue(kind, firstKillLeavesThePlayersUnhurt(p));
            } finally {
                p.stop();
            }
        }

        // Sandbags only stop the enemies and give way after three hits; the block's place in
        // front of the left player is drawn until it has taken its hits.
        GameHarness b = GameHarness.start("lang", "{lang:0}",
                "protection", "{levelBronik:0,levelBarricadeBag:1,levelBarricadeBlock:1,levelMine:0,levelDrone:0}");
        try {
            b.tap(b.label("Play"));
            PlayScreen s = screen(b);
            assertTrue(is(b.pixel(500, 300), 140, 110, 70));
            // Runs up to 300 s of game time until the players first lose health; by then the
            // block's colour must be gone from that pixel.
            b.advance(300, () -> s.totalHealth < s.totalHealthMax);
            assertFalse(is(b.pixel(500, 300), 140, 110, 70));
        } finally {
            b.stop();
        }
    }

    @Test
    public void pauseStopsPlayAndShowsBothPlayersUntilF1OrTheButtonResumes() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}");
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            // Play runs until an enemy exists, so that the freeze can be measured on its body.
            h.advance(12, () -> s.enemies.size > 0);

            h.holdKey(KeyEvent.VK_F1, 1);
            assertTrue(s.pause);
            Vector2 at = new Vector2(s.enemies.first().b2body.getPosition());
            // Real frames pass while paused, and the enemy's position must be exactly unchanged.
            h.frames(30);
            assertEquals(at, s.enemies.first().b2body.getPosition());
            // Both players' guns are shown, and the HUD's button stays on top.
            assertTrue(is(h.pixel(320, 360), 205, 175, 70));
            assertTrue(is(h.pixel(960, 360), 205, 175, 70));

            h.holdKey(KeyEvent.VK_F1, 1);
            assertFalse(s.pause);
            assertFalse(is(h.pixel(320, 360), 205, 175, 70));
            h.holdKey(KeyEvent.VK_F1, 1);
            assertTrue(s.pause);
            // The HUD's button also resumes a pause started by F1.
            h.tap(h.label("||"));
            assertFalse(s.pause);

            h.tap(h.label("||"));
            assertTrue(s.pause);
            assertTrue(is(h.pixel(960, 360), 205, 175, 70));
            h.tap(h.label("||"));
            assertFalse(s.pause);
        } finally {
            h.stop();
        }
    }

    @Test
    public void aMilestoneShowsItsBannerAndPaysItsReward() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "level", "{level:40}",
                "activeItems", "{countGrenade:0,countBomb:0,countNitrogen:0,countNapalm:0,countSplitter:1}", "achievement",
                "{achieveKills:999,achieveKillsInRun:0,achieveLevels:0,achieveTime:0,achieveTimeAll:0,achieveTimeInRun:0}");
        try {
            h.tap(h.label("Play"));
            PlayScreen s = screen(h);
            // The splitter's kills pass the 1000 mark together, and it is still announced.
            h.advance(15, () -> s.enemies.size >= 3);
            h.tap(h.images().get(4));
            // Runs until every enemy is gone, then lets two frames draw the banner.
            h.advance(2, () -> s.enemies.size == 0);
            h.frames(2);
            assertTrue(hud(h).contains("Kill 1000 monsters Reward: $1000"));
            // The reward is 1000 plus the usual pay for each kill past 999; with 3 kills at c
            // coins each, tempCoins is 1000 + 3c.
            assertEquals(1000 + PlayTest.coinsPerKill(s.modificationOfWay) * (h.game.achieveKills - 999), s.tempCoins);
        } finally {
            h.stop();
        }
    }
}
