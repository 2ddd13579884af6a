package com.pelvino.shooter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvino.shooter.Screens.AchievementScreen;
import com.pelvino.shooter.Screens.MenuScreen;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AchievementTest {

    /** How many of the five medals on the page shown are earned (gold) rather than dark. */
    static int earned(GameHarness h) throws Exception {
        int n = 0;
        for (int i = 0; i < 5; i++) {
            Color c = h.pixel(228 + 207 * i, 360);
            if (c.r > 0.6f && c.g > 0.5f && c.b < 0.4f) n++;
        }
        return n;
    }

    @Test
    public void theArrowsStepThroughFivePagesOfMedalsEarnedFromTheSaves() throws Exception {
        // Each page's counter stands exactly at one of its thresholds, so page N shows N medals.
        GameHarness h = GameHarness.start("lang", "{lang:0}", "achievement",
                "{achieveKills:25000,achieveKillsInRun:500,achieveLevels:15,achieveTime:0,achieveTimeAll:7200,achieveTimeInRun:300}");
        try {
            List<Image> menuImages = h.images();
            h.tap(menuImages.get(0));
            assertTrue(h.screen() instanceof AchievementScreen);
            List<Image> nav = h.images();   // exit, left, right
            Image left = nav.get(1), right = nav.get(2);

            for (int page = 1; page <= 5; page++) {
                assertEquals("page " + page, page, earned(h));
                h.tap(right);
            }
            assertEquals("wraps to the first page", 1, earned(h));
            h.tap(left);
            assertEquals("wraps back to the last page", 5, earned(h));

            h.tap(nav.get(0));
            assertTrue(h.screen() instanceof MenuScreen);
        } finally {
            h.stop();
        }
    }
}
