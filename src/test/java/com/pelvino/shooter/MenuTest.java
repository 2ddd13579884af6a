/*
 * Tests the skill table on the menu, starting the game with an English language save and a skill
 * save built by skils. Tapping a skill spends one point from the pool, and the test reads the
 * spend back from the label and from the saved file. Exit is also checked to stop the game.
 */
package com.pelvino.shooter;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.JsonValue;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MenuTest {

    /**
     * Builds a skill save in which every skill is zero except turnRight, with countTotal holding
     * the points still to spend.
     */
    private static String skils(int countTotal, int turnRight) {
        return "{damageLeft:0,armorDamageLeft:0,turnLeft:0,cryogenLeft:0,napalmLeft:0,dodgeLeft:0,"
                + "damageRight:0,armorDamageRight:0,turnRight:" + turnRight + ",cryogenRight:0,napalmRight:0,"
                + "dodgeRight:0,countTotal:" + countTotal + "}";
    }

    @Test
    public void aSkillTapSpendsOnePointAndIsSaved() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}", "skils", skils(1, 9));
        try {
            // The skill table comes first: the points left, then each row's Left and Right skill.
            List<Label> labels = h.labels();
            // Labels alternate Left and Right by row, so index 6 is the third row's Right skill
            // after damage (1, 2) and armour damage (3, 4).
            Label points = labels.get(0), damageLeft = labels.get(1), armorDamageLeft = labels.get(3),
                    turnRight = labels.get(6);

            // With turnRight already at 9, the tap leaves it at 9 and keeps the single point
            // unspent.
            h.tap(turnRight);
            assertEquals("9", turnRight.getText().toString());
            assertEquals("1", points.getText().toString());

            h.tap(damageLeft);
            assertEquals("1", damageLeft.getText().toString());
            assertEquals("0", points.getText().toString());
            JsonValue saved = GameHarness.save("skils");
            assertEquals(1, saved.getInt("damageLeft"));
            assertEquals(0, saved.getInt("countTotal"));
            assertEquals(9, saved.getInt("turnRight"));

            // The pool is now 0, so this tap must change nothing on screen or in the save.
            h.tap(armorDamageLeft);
            assertEquals("0", armorDamageLeft.getText().toString());
            assertEquals(0, GameHarness.save("skils").getInt("armorDamageLeft"));
        } finally {
            h.stop();
        }
    }

    @Test
    public void exitClosesTheGame() throws Exception {
        GameHarness h = GameHarness.start("lang", "{lang:0}");
        // Here the label is touched rather than tapped, and the test then waits for the game to
        // stop.
        h.touch(h.label("Exit"));
        h.awaitExit();
        assertFalse(h.running());
    }
}
