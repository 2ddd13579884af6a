/*
 * Shows an animated 150x150 badge for the active modification, chosen on every call from an
 * integer code. The constructor cuts thirteen strips from one atlas into animations. Each frame a
 * caller passes the current code to update, which asks getFrame for the matching key frame and
 * sets it as this sprite's region. getFrame remembers the previous code so it can restart the
 * animation whenever the code changes. dispose releases the atlas that every frame is cut from, so
 * call it only once the sprite is no longer drawn.
 */
package com.pelvino.shooter.Sprites.Modificators;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Shooter;

public class ModificationSprite extends Sprite {
    /**
     * Getting the animation for each modification code: getFrame maps codes 8 to 20 onto these
     * thirteen, and none of them loops.
     */
    private Animation bigWay, damageLow, damageMore, armorDamageLow, armorDamageMore, enemyHealthLow, enemyHealthMore,
            enemyArmorLow, enemyArmorMore, enemySpeedLow, enemySpeedMore, coinsLow, coinsMore;
    /**
     * Seconds the current code has been shown; it restarts at zero whenever getFrame receives a
     * different code than on the previous call.
     */
    private float stateTimer;
    /**
     * Comparing this call's code with the previous one decides whether stateTimer advances or
     * restarts.
     */
    private int currentMod, previousMod;
    private TextureAtlas atlas = new TextureAtlas("sprites/modOfWays/modOfWays.pack");

    public ModificationSprite() {
        // Each strip holds 11 frames of 150x150 side by side, so frame i starts at x = i * 150. At
        // 0.05 s per frame a full pass lasts 0.55 s. The shared list is cleared after each
        // animation so the next strip starts empty.
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("armorDamageLow"), i * 150, 0, 150, 150));
        }
        armorDamageLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("armorDamageMore"), i * 150, 0, 150, 150));
        }
        armorDamageMore = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("bigWay"), i * 150, 0, 150, 150));
        }
        bigWay = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("coinsLow"), i * 150, 0, 150, 150));
        }
        coinsLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("coinsMore"), i * 150, 0, 150, 150));
        }
        coinsMore = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("damageLow"), i * 150, 0, 150, 150));
        }
        damageLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("damageMore"), i * 150, 0, 150, 150));
        }
        damageMore = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemyHealthLow"), i * 150, 0, 150, 150));
        }
        enemyHealthLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemyHealthMore"), i * 150, 0, 150, 150));
        }
        enemyHealthMore = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemyArmorLow"), i * 150, 0, 150, 150));
        }
        enemyArmorLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemyArmorMore"), i * 150, 0, 150, 150));
        }
        enemyArmorMore = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemySpeedLow"), i * 150, 0, 150, 150));
        }
        enemySpeedLow = new Animation(0.05f, frames);
        frames.clear();
        for (int i = 0; i < 11; i++) {
            frames.add(new TextureRegion(atlas.findRegion("enemySpeedMore"), i * 150, 0, 150, 150));
        }
        enemySpeedMore = new Animation(0.05f, frames);
        frames.clear();
        stateTimer = 0f;
        currentMod = 0;
        previousMod = 0;
        //  x              y         width                 height
        this.setBounds(Shooter.DELTA * -10f / Shooter.PPM, (Shooter.V_HEIGHT - 160 * Shooter.DELTA) / Shooter.PPM, 130 * Shooter.DELTA / Shooter.PPM, 130 * Shooter.DELTA / Shooter.PPM);
    }

    /**
     * Call once per frame with that frame's delta time, because getFrame advances the animation
     * clock only by the dt it is given.
     */
    public void update(float dt, int modInfo) {
        this.setRegion(getFrame(dt, modInfo));
    }

    /**
     * Reads the key frame at the time already accumulated and only then advances the clock, so a
     * newly chosen code first shows frame 0. Example: holding code 12 for 0.30 s gives frame index
     * 6 (0.30 / 0.05). After 0.55 s the last frame stays on screen because looping is off.
     */
    public TextureRegion getFrame(float dt, int modInfo) {
        TextureRegion region;
        currentMod = modInfo;

        switch (currentMod) {
            case 8:
                region = (TextureRegion) enemySpeedMore.getKeyFrame(stateTimer, false);
                break;
            case 9:
                region = (TextureRegion) enemySpeedLow.getKeyFrame(stateTimer, false);
                break;
            case 10:
                region = (TextureRegion) damageMore.getKeyFrame(stateTimer, false);
                break;
            case 11:
                region = (TextureRegion) damageLow.getKeyFrame(stateTimer, false);
                break;
            case 12:
                region = (TextureRegion) armorDamageMore.getKeyFrame(stateTimer, false);
                break;
            case 13:
                region = (TextureRegion) armorDamageLow.getKeyFrame(stateTimer, false);
                break;
            case 14:
                region = (TextureRegion) enemyHealthMore.getKeyFrame(stateTimer, false);
                break;
            case 15:
                region = (TextureRegion) enemyHealthLow.getKeyFrame(stateTimer, false);
                break;
            case 16:
                region = (TextureRegion) enemyArmorMore.getKeyFrame(stateTimer, false);
                break;
            case 17:
                region = (TextureRegion) enemyArmorLow.getKeyFrame(stateTimer, false);
                break;
            case 18:
                region = (TextureRegion) coinsMore.getKeyFrame(stateTimer, false);
                break;
            case 19:
                region = (TextureRegion) coinsLow.getKeyFrame(stateTimer, false);
                break;
            case 20:
                region = (TextureRegion) bigWay.getKeyFrame(stateTimer, false);
                break;
            // Any code outside 8 to 20 shows the first frame of bigWay and restarts the clock, so
            // nothing animates while no listed code is active.
            default:
                region = (TextureRegion) bigWay.getKeyFrame(0, false);
                stateTimer = 0f;
                break;
        }
        // Restarting on any change makes a new modification play from its first frame, even when
        // switching directly from one listed code to another.
        stateTimer = currentMod == previousMod ? stateTimer + dt : 0;
        previousMod = currentMod;

        return region;
    }

    public void dispose() {
        atlas.dispose();
    }
}
