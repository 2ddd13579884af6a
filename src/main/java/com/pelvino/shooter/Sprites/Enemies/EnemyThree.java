/*
 * Creates an enemy sprite with 180 base health and 85 base armor, backed by a Box2D circle body,
 * that moves from its spawn rectangle straight toward the centre of the viewport's world. The
 * constructor prepares animations, speed and scaled stats, then defineEnemy builds the body and
 * calls aim, which sets the velocity and facing angle a single time. On each update getFrame
 * chooses a frame from the dead and destroy flags and advances stateTimer. The sprite is then
 * placed over the body and rotated to angle, and move either reapplies the velocity or, after
 * death, holds the body at place.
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

public class EnemyThree extends Enemy {

    public EnemyThree(PlayScreen screen, Rectangle enemy) {
        super(screen);

        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        Array<TextureRegion> frames = new Array<>();
        // Walk frames come from three strips of 260x158 cells, 7 + 7 + 6 = 20 frames at 0.06 s, a
        // 1.2 s loop.
        for (int i = 0; i < 7; i++) {
            frames.add(new TextureRegion(screen.atlasEnemyThree.findRegion("walk1"), i * 260, 0, 260, 158));
        }
        for (int i = 0; i < 7; i++) {
            frames.add(new TextureRegion(screen.atlasEnemyThree.findRegion("walk2"), i * 260, 0, 260, 158));
        }
        for (int i = 0; i < 6; i++) {
            frames.add(new TextureRegion(screen.atlasEnemyThree.findRegion("walk3"), i * 260, 0, 260, 158));
        }
        enemyWalk = new Animation<>(0.0600f, frames);
        frames.clear();

        // Death has 7 + 4 = 11 frames at 0.015 s, roughly 0.165 s, played once; frames is emptied
        // again after building it.
        for (int i = 0; i < 7; i++) {
            frames.add(new TextureRegion(screen.atlasEnemyThree.findRegion("dead1"), i * 260, 0, 260, 158));
        }
        for (int i = 0; i < 4; i++) {
            frames.add(new TextureRegion(screen.atlasEnemyThree.findRegion("dead2"), i * 260, 0, 260, 158));
        }
        enemyDead = new Animation<>(0.0150f, frames);
        frames.clear();

        deadTime = 0.15f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // The -10,-10 position is replaced on the first update; width and height are scaled by
        // DELTA/PPM to match world units.
        setBounds(-10, -10, 214 * Shooter.DELTA / Shooter.PPM, 130 * Shooter.DELTA / Shooter.PPM );
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        color = new Color(getColor());

        angle = 0;
        // speed is rolled before defineEnemy because aim, called from there, divides it between
        // the axes; mode 8 uses a faster range, mode 9 a slower one.
        if (screen.modificationOfWay == 8) {
            speed = MathUtils.random(0.58f, 0.88f) * Shooter.DELTA;
        } else if (screen.modificationOfWay == 9) {
            speed = MathUtils.random(0.32f, 0.62f) * Shooter.DELTA;
        } else {
            speed = MathUtils.random(0.45f, 0.75f) * Shooter.DELTA;
        }
        speedX = 0;
        speedY = 0;

        // Example: with damageLeft 0, defineHealth returns 180; a non-zero playMode raises it to
        // 216, and mode 14 multiplies again by 1.2 to 259.2. Mode 15 gives 144 or 172.8.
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
        // Armor is scaled the same way from 85 plus 10 per armorDamageLeft: by 1.2 for mode 16, by
        // 0.8 for mode 17.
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

        damage = 30;

        defineEnemy(enemy);
    }

    /**
     * Both DEAD and DESTROY show the non-looping death animation, which stops on its final frame
     * once stateTimer passes its length.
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

        // stateTimer resets to 0 on a state change and otherwise grows by dt, except while
        // screen.nitrogen is set, when it stays put.
        if (!screen.nitrogen) {
            stateTimer = currentState == previousState ? stateTimer + dt : 0;
        }
        previousState = currentState;
        return region;
    }

    public State getState() {
        // DEAD takes priority over DESTROY when both flags are set.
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
        // Subtracting half the size centres the sprite on the body's centre point.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setRotation(angle);
        move();
    }

    @Override
    public void defineEnemy(Rectangle enemy) {
        // 35 * DELTA is truncated to an int, then divided by PPM to give the circle's radius in
        // world units.
        radius = (int)(35 * Shooter.DELTA);

        BodyDef bdef = new BodyDef();
        // The spawn rectangle's corner, scaled by DELTA/PPM, becomes the body's starting centre.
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
        // User data links the fixture to this enemy; disposing the shape after createFixture frees
        // it without affecting the created fixture.
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // aim needs b2body to exist, so it must follow createBody.
        aim();
    }

    @Override
    public float defineHealth() {
        return 180f + (screen.game.damageLeft * 20f);
    }

    @Override
    public float defineArmor() {
        return 85f + (screen.game.armorDamageLeft * 10f);
    }

    /**
     * Each axis gets a share of speed equal to its share of the total axis distance to the centre.
     * Example: centre (8, 4.5) and body at (3, 8.5) give distances 5 and 4, speedX +5/9 of speed,
     * speedY -4/9 of speed, angle atan2(-4, 5), about -38.7 degrees.
     */
    @Override
    public void aim() {
        float distanceX = gamePort.getWorldWidth() / 2;
        float distanceY = gamePort.getWorldHeight() / 2;

        distanceX = Math.abs(distanceX - b2body.getPosition().x);
        distanceY = Math.abs(distanceY - b2body.getPosition().y);

        if (b2body.getPosition().x > gamePort.getWorldWidth() / 2) {
            speedX = (distanceX / (distanceX + distanceY)) * -speed;
        } else if (b2body.getPosition().x < gamePort.getWorldWidth() / 2) {
            speedX = (distanceX / (distanceX + distanceY)) * speed;
        }

        // If the body is level with the centre, neither branch runs and speedY stays at its
        // constructor value of 0.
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

        // While ACTIVE the stored velocity is set again every update; once DEAD the body is moved
        // to place with rotation 0.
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
