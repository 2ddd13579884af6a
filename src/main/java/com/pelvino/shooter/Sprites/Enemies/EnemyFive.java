/*
 * A concrete enemy that walks straight at the viewport centre. The constructor builds walk and
 * death animations from atlas strips, rolls a speed, scales health and armour by
 * screen.modificationOfWay and playMode, and then creates the body, which aims once. Each update
 * runs the base status and death rules, picks the animation frame, centres the sprite on the body
 * and applies movement.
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

public class EnemyFive extends Enemy {
    public EnemyFive(PlayScreen screen, Rectangle object) {
        super(screen);
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        // Each strip region is cut into 200 by 160 cells from left to right; the walk animation
        // gets 24 frames at 0.06 s, a 1.44 s loop.
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemyFive.findRegion("walk1"), i * 200, 0, 200, 160));
        for (int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemyFive.findRegion("walk2"), i * 200, 0, 200, 160));
        for (int i = 0; i < 4; i++)
            frames.add(new TextureRegion(screen.atlasEnemyFive.findRegion("walk3"), i * 200, 0, 200, 160));
        enemyWalk = new Animation(0.06f, frames);
        frames.clear();
        // The 13 death frames at 0.015 s last 0.195 s, slightly longer than the 0.18 s deadTime
        // that decides when the enemy turns DESTROY.
        for (int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemyFive.findRegion("death1"), i * 200, 0, 200, 160));
        for (int i = 0; i < 3; i++)
            frames.add(new TextureRegion(screen.atlasEnemyFive.findRegion("death2"), i * 200, 0, 200, 160));
        enemyDead = new Animation(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        setBounds(-10, -10, 140 * Shooter.DELTA / Shooter.PPM, 112 * Shooter.DELTA / Shooter.PPM);
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        color = new Color(this.getColor());

        angle = 0;
        // Speed must be set before defineEnemy, because aim() splits it into speedX and speedY.
        if (screen.modificationOfWay == 8)
            speed = MathUtils.random(0.58f, 0.88f) * Shooter.DELTA;
        else if (screen.modificationOfWay == 9)
            speed = MathUtils.random(0.32f, 0.62f) * Shooter.DELTA;
        else
            speed = MathUtils.random(0.45f, 0.75f) * Shooter.DELTA;
        speedX = 0;
        speedY = 0;

        // Base health is multiplied by 1.2 when playMode is not 0, and by another 1.2 or 0.8 for
        // modifications 14 and 15; damageLeft 0, playMode 1 and modification 14 give 450*1.2*1.2 =
        // 648.
        if (screen.modificationOfWay == 14) {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 15) {
            maxHealth = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
        } else {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
        }
        // Armour follows the same pattern for modifications 16 and 17; armorDamageLeft 5, playMode
        // 0 and modification 17 give 350*0.8 = 280.
        if (screen.modificationOfWay == 16) {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 17) {
            maxArmor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
        } else {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
        }

        damage = 50;

        defineEnemy(object);
    }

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

        // The timer freezes while screen.nitrogen is set and resets on any state change, so a
        // switch from DEAD to DESTROY also restarts the non-looping death animation.
        if (!screen.nitrogen)
            stateTimer = currentState == previousState ? stateTimer + dt : 0;
        previousState = currentState;

        return region;
    }

    public State getState() {
        if (dead)
            return State.DEAD;
        else if (destroy)
            return State.DESTROY;
        else
            return State.ACTIVE;
    }

    /**
     * Order matters: the base update settles death first, and move runs after getFrame, so a
     * DESTROY set by the bounds check holds until getState replaces it on the next frame.
     */
    public void update(float dt) {
        super.update(dt);
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setRotation(angle);
        move();
    }

    public void defineEnemy(Rectangle object) {
        // The int radius is also used by the health bars; the rectangle's x and y are scaled by
        // DELTA and divided by PPM to give the spawn point in world units.
        radius = (int) (35 * Shooter.DELTA);
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(object.getX() * Shooter.DELTA / Shooter.PPM, object.getY() * Shooter.DELTA / Shooter.PPM);
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bodyDef);

        FixtureDef fixtureDef = new FixtureDef();
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(radius / Shooter.PPM);
        fixtureDef.density = 8;

        fixtureDef.filter.categoryBits = Shooter.ENEMY_BIT;
        fixtureDef.filter.maskBits = 4031;
        fixtureDef.shape = circleShape;
        // The fixture's user data is this enemy, and the shape can be disposed right away because
        // Box2D copies it into the fixture.
        b2body.createFixture(fixtureDef).setUserData(this);
        circleShape.dispose();

        aim();
    }

    public float defineHealth() {
        return 450 + 20 * screen.game.damageLeft;
    }

    public float defineArmor() {
        return 300 + 10 * screen.game.armorDamageLeft;
    }

    /**
     * Speed is split in proportion to the distances, so |speedX| + |speedY| equals speed: at
     * offsets 3 and 1 with speed 0.6 this gives 0.45 and 0.15. On a centre line that axis keeps
     * its zero, so a body exactly at the centre stays still.
     */
    public void aim() {
        float x, y;
        x = Math.abs(gamePort.getWorldWidth() / 2 - b2body.getPosition().x);
        y = Math.abs(gamePort.getWorldHeight() / 2 - b2body.getPosition().y);
        if (b2body.getPosition().x > gamePort.getWorldWidth() / 2)
            speedX = (x / (x + y)) * -speed;
        else if (b2body.getPosition().x < gamePort.getWorldWidth() / 2)
            speedX = (x / (x + y)) * speed;
        if (b2body.getPosition().y > gamePort.getWorldHeight() / 2)
            speedY = (y / (x + y)) * -speed;
        else if (b2body.getPosition().y < gamePort.getWorldHeight() / 2)
            speedY = (y / (x + y)) * speed;
        // The atan2 of the offset to the centre, in degrees, becomes the sprite rotation applied
        // in update.
        angle = (float) Math.atan2(gamePort.getWorldHeight() / 2 - b2body.getPosition().y, gamePort.getWorldWidth() / 2 - b2body.getPosition().x);
        angle = (float) Math.toDegrees(angle);
    }

    /**
     * ACTIVE enemies get the fixed aim velocity each frame, DEAD ones are pinned at place with
     * zero body rotation, and DESTROY ones get neither.
     */
    public void move() {
        super.move();
        if (currentState == State.ACTIVE)
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        else if (currentState == State.DEAD)
            b2body.setTransform(place, 0);
    }
}
