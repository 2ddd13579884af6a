/*
 * Builds one enemy sprite tied to a Box2D circle body that spawns at a map rectangle and heads in
 * a straight line toward the centre of the viewport's world. The constructor loads walk and death
 * animations, rolls a random speed, scales health and armor by the screen's playMode and
 * modificationOfWay, then calls defineEnemy, which creates the body and calls aim to fix the
 * velocity and facing angle once. Each update then picks a frame from the state flags, centres the
 * sprite on the body and rotates it to that angle. Through move, it keeps applying the velocity
 * while active or pins the body to place once dead.
 */
package com.pelvino.shooter.Sprites.Enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

public class EnemySix extends Enemy {

    public EnemySix(PlayScreen screen, Rectangle enemy) {
        super(screen);

        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        // The walk loop is four strips of six 300x173 cells, 24 frames at 0.06 s, so one cycle
        // lasts 1.44 s; frames is cleared and reused for the death frames.
        Array<TextureRegion> frames = new Array<>();
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("walk1"), i * 300, 0, 300, 173));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("walk2"), i * 300, 0, 300, 173));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("walk3"), i * 300, 0, 300, 173));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("walk4"), i * 300, 0, 300, 173));
        }
        enemyWalk = new Animation<>(0.0600f, frames);
        frames.clear();

        // Death uses six cells from each of two strips plus the first cell of dead3, 13 frames at
        // 0.015 s, about 0.195 s played once.
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("dead1"), i * 300, 0, 300, 173));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("dead2"), i * 300, 0, 300, 173));
        }
        frames.add(new TextureRegion(screen.atlasEnemySix.findRegion("dead3"), 0, 0, 300, 173));
        enemyDead = new Animation<>(0.0150f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // Position -10,-10 is only temporary, since update moves the sprite onto the body every
        // frame; the size uses the same DELTA/PPM scale as the body.
        setBounds(-10, -10, 230 * Shooter.DELTA / Shooter.PPM, 133 * Shooter.DELTA / Shooter.PPM );
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        color = new Color(getColor());

        angle = 0;
        // Speed must be set before defineEnemy, because aim reads it to split into speedX and
        // speedY; mode 8 rolls from a faster range and mode 9 from a slower one.
        if (screen.modificationOfWay == 8) {
            speed = MathUtils.random(0.5f, 0.8f) * Shooter.DELTA;
        } else if (screen.modificationOfWay == 9) {
            speed = MathUtils.random(0.3f, 0.6f) * Shooter.DELTA;
        } else {
            speed = MathUtils.random(0.4f, 0.7f) * Shooter.DELTA;
        }
        speedX = 0;
        speedY = 0;

        // Example: with damageLeft 0 defineHealth gives 550, playMode 0 keeps it and any other
        // playMode multiplies by 1.2 to 660. Mode 14 adds another 1.2 for 792, while mode 15 gives
        // 440 or 528. maxHealth and health always start equal.
        if (screen.modificationOfWay == 14) {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 15) {
            maxHealth = screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f;
            health = screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f;
        } else {
            maxHealth = screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f;
            health = screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f;
        }
        // Armor follows the same pattern from a base of 350, raised by 1.2 for mode 16 and lowered
        // by 0.8 for mode 17.
        if (screen.modificationOfWay == 16) {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 17) {
            maxArmor = screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f;
            armor = screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f;
        } else {
            maxArmor = screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f;
            armor = screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f;
        }

        damage = 55;

        defineEnemy(enemy);
    }

    /**
     * stateTimer restarts at 0 whenever the state changes, so the death animation begins at its
     * first frame and, being non-looping, holds its last frame once finished.
     */
    public TextureRegion getFrame(float dt) {
        currentState = getState();
        TextureRegion region;

        switch (currentState) {
            case ACTIVE:
                region = enemyWalk.getKeyFrame(stateTimer, true);
                break;
            case DEAD:
                region = enemyDead.getKeyFrame(stateTimer, false);
                break;
            case DESTROY:
                region = enemyDead.getKeyFrame(stateTimer, false);
                break;
            default:
                region = enemyWalk.getKeyFrame(stateTimer, true);
                break;
        }

        // While screen.nitrogen is set the timer stops and the current frame freezes;
        // previousState is still updated so the next comparison uses this frame's state.
        if (!screen.nitrogen) {
            stateTimer = currentState == previousState ? stateTimer + dt : 0;
        }
        previousState = currentState;
        return region;
    }

    public State getState() {
        // dead is tested first, so a sprite flagged both dead and destroy reports DEAD.
        if (dead) {
            return State.DEAD;
        } else if (destroy) {
            return State.DESTROY;
        } else {
            return State.ACTIVE;
        }
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        setRegion(getFrame(dt));
        // The body position is its centre while the sprite is placed by its lower-left corner, so
        // half the width and height are subtracted.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setRotation(angle);
        move();
    }

    @Override
    public void defineEnemy(Rectangle enemy) {
        // The cast truncates 45 * DELTA to a whole number before it is divided by PPM for the
        // shape.
        radius = (int)(45 * Shooter.DELTA);

        BodyDef bdef = new BodyDef();
        // Map coordinates are converted to world units with the same DELTA/PPM scale used for the
        // sprite bounds.
        bdef.position.set(enemy.getX() * Shooter.DELTA / Shooter.PPM, enemy.getY() * Shooter.DELTA / Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(radius / Shooter.PPM);

        fdef.density = 8;
        fdef.filter.categoryBits = Shooter.ENEMY_BIT;
        fdef.filter.maskBits = 4031;
        fdef.shape = shape;
        // The fixture's user data points back to this enemy so code holding the fixture can reach
        // it; the shape can be disposed once the fixture exists.
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // aim runs only here, so the heading is fixed at spawn and not recomputed as the body
        // moves.
        aim();
    }

    @Override
    public float defineHealth() {
        return 550f + (screen.game.damageLeft * 20f);
    }

    @Override
    public float defineArmor() {
        return 350f + (screen.game.armorDamageLeft * 10f);
    }

    /**
     * Speed is split between the axes in proportion to the distance on each, so the absolute
     * values of speedX and speedY add up to speed. Example: centre (8, 4.5), body at (12, 1.5)
     * gives distanceX 4, distanceY 3, speedX -4/7 of speed, speedY +3/7 of speed, and angle
     * atan2(3, -4), about 143.1 degrees.
     */
    @Override
    public void aim() {
        float distanceX = gamePort.getWorldWidth() / 2;
        float distanceY = gamePort.getWorldHeight() / 2;

        distanceX = Math.abs(distanceX - b2body.getPosition().x);
        distanceY = Math.abs(distanceY - b2body.getPosition().y);

        // When the body sits exactly on the centre line neither branch runs and speedX keeps its
        // earlier value, which the constructor set to 0.
        if (b2body.getPosition().x > gamePort.getWorldWidth() / 2) {
            speedX = (distanceX / (distanceX + distanceY)) * -speed;
        } else if (b2body.getPosition().x < gamePort.getWorldWidth() / 2) {
            speedX = (distanceX / (distanceX + distanceY)) * speed;
        }

        if (b2body.getPosition().y > gamePort.getWorldHeight() / 2) {
            speedY = (distanceY / (distanceX + distanceY)) * -speed;
        } else if (b2body.getPosition().y < gamePort.getWorldHeight() / 2) {
            speedY = (distanceY / (distanceX + distanceY)) * speed;
        }

        angle = (float)Math.atan2(gamePort.getWorldHeight() / 2 - b2body.getPosition().y, gamePort.getWorldWidth() / 2 - b2body.getPosition().x);
        angle = (float)Math.toDegrees(angle);
    }

    @Override
    public void move() {
        super.move();

        // Velocity is reapplied on every update while ACTIVE; in DEAD the body is held at place
        // with zero rotation, and DESTROY does neither here.
        if (currentState == State.ACTIVE) {
            b2body.setLinearVelocity(
                    new Vector2(
                            speedX,
                            speedY
                    )
            );
        } else if (currentState == State.DEAD) {
            b2body.setTransform(place, 0);
        }
    }
}
