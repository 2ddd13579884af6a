/*
 * A circular Box2D enemy that flies in a straight line toward the centre of the viewport's world
 * area. The constructor cuts walk and death animations from atlas strips, rolls a speed, and
 * scales health and armor by screen.modificationOfWay and screen.playMode. It then calls
 * defineEnemy, which creates the body and calls aim once to fix velocity and facing. Each update
 * picks a frame from the dead and destroy flags, centres the sprite on the body and calls move.
 * changeMask swaps the collision mask, and changeMaskAgain puts back the one set at creation.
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
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

public class EnemyFly extends Enemy {

    public EnemyFly(PlayScreen screen, Rectangle rectangle) {
        super(screen);

        // Both states start equal, so the first getFrame call advances stateTimer from 0 instead
        // of treating it as a state change.
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Each strip is cut left to right into 200x224-pixel cells: walk1 gives 10 frames and
        // walk2 gives 4, so the looping walk lasts 14 × 0.08 = 1.12 s.
        for(int i = 0; i < 10; i++) frames.add(new TextureRegion(screen.atlasEnemyFly.findRegion("walk1"), i * 200, 0, 200, 224));
        for(int i = 0; i < 4; i++) frames.add(new TextureRegion(screen.atlasEnemyFly.findRegion("walk2"), i * 200, 0, 200, 224));
        enemyWalk = new Animation(0.08f, frames);
        frames.clear();

        for(int i = 0; i < 10; i++) frames.add(new TextureRegion(screen.atlasEnemyFly.findRegion("death1"), i * 200, 0, 200, 224));
        for(int i = 0; i < 3; i++) frames.add(new TextureRegion(screen.atlasEnemyFly.findRegion("death2"), i * 200, 0, 200, 224));
        // 13 death frames at 0.015 s play in 0.195 s. getFrame reads them without looping, so the
        // last frame holds after that.
        enemyDead = new Animation(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // update overwrites the (-10, -10) position with the body's centre on every call, so only
        // the size set here lasts.
        setBounds(-10, -10, Shooter.DELTA * 150 / Shooter.PPM, Shooter.DELTA * 168 / Shooter.PPM);
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        color = new Color(getColor());
        angle = 0;

        // The speed is rolled once per enemy. Modification 8 raises the range and 9 lowers it. It
        // must be set before defineEnemy, because aim reads it.
        if(screen.modificationOfWay == 8) speed = MathUtils.random(0.7f, 0.9f) * Shooter.DELTA;
        else if(screen.modificationOfWay == 9) speed = MathUtils.random(0.5f, 0.7f) * Shooter.DELTA;
        else speed = MathUtils.random(0.6f, 0.8f) * Shooter.DELTA;
        speedX = 0;
        speedY = 0;

        // A playMode other than 0 multiplies health by 1.2, modification 14 by a further 1.2 and
        // 15 by 0.8. With damageLeft 0 the base is 330, so mode 1 with modification 14 gives
        // 475.2, and mode 0 with 15 gives 264.
        if(screen.modificationOfWay == 14) {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
        } else if(screen.modificationOfWay == 15) {
            maxHealth = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
        } else {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
        }
        // Armor follows the same scheme with modifications 16 and 17. A base of 140 in mode 0 with
        // modification 16 gives 168.
        if(screen.modificationOfWay == 16) {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
        } else if(screen.modificationOfWay == 17) {
            maxArmor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
        } else {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
        }

        damage = 40;

        defineEnemy(rectangle);
    }

    /**
     * Picks the frame at the current stateTimer and then advances the timer by dt, or resets it to
     * 0 when the state has changed, so the death animation starts at its first frame. While
     * screen.nitrogen is true the timer is frozen and the frame does not change.
     */
    public TextureRegion getFrame(float dt) {
        currentState = getState();
        TextureRegion region;
        switch (currentState) {
            case DEAD:
                region = enemyDead.getKeyFrame(stateTimer, false);
                break;
            case ACTIVE:
                region = enemyWalk.getKeyFrame(stateTimer, true);
                break;
            case DESTROY:
                region = enemyDead.getKeyFrame(stateTimer, false);
                break;
            default:
                region = enemyWalk.getKeyFrame(stateTimer, true);
                break;
        }
        if(!screen.nitrogen) stateTimer = currentState == previousState ? stateTimer + dt : 0;
        previousState = currentState;
        return region;
    }

    /**
     * dead wins over destroy when both are set.
     */
    public State getState() {
        if (dead)
            return State.DEAD;
        else if (destroy)
            return State.DESTROY;
        else
            return State.ACTIVE;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        setRegion(getFrame(dt));
        // Subtracting half the sprite's size centres it on the body's position.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        move();
    }

    @Override
    public void defineEnemy(Rectangle rectangle) {
        radius = (int) (Shooter.DELTA * 35);
        BodyDef bdef = new BodyDef();
        // Spawn coordinates are scaled by DELTA and then divided by PPM into world units.
        bdef.position.set(rectangle.getX() * Shooter.DELTA / Shooter.PPM, rectangle.getY() * Shooter.DELTA / Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(radius / Shooter.PPM);
        fdef.density = 8;
        // collision category and the categories this enemy collides with
        fdef.filter.categoryBits = Shooter.ENEMY_BIT;
        // changeMaskAgain restores this same mask after changeMask has swapped it.
        fdef.filter.maskBits = 3459;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // The fixture keeps its own copy of the shape, so the shape can be freed right after
        // creation.
        shape.dispose();

        // Velocity and facing are computed only here, so the enemy keeps one heading for its whole
        // life.
        aim();
    }

    @Override
    public float defineHealth() {
        // Base health grows by 20 per unit of damageLeft. For example, 5 gives 430.
        return screen.game.damageLeft * 20.0f + 330.0f;
    }

    @Override
    public float defineArmor() {
        // Base armor grows by 10 per unit of armorDamageLeft. For example, 5 gives 190.
        return screen.game.armorDamageLeft * 10.0f + 140.0f;
    }

    @Override
    public void changeMask() {
        Filter filter = new Filter();
        filter.categoryBits = Shooter.ENEMY_BIT;
        filter.maskBits = 3457;
        // The new filter is applied to every fixture on the body.
        for (Fixture fixture : b2body.getFixtureList()) {
            fixture.setFilterData(filter);
        }
    }

    @Override
    public void changeMaskAgain() {
        Filter filter = new Filter();
        filter.categoryBits = Shooter.ENEMY_BIT;
        filter.maskBits = 3459;
        for (Fixture fixture : b2body.getFixtureList()) {
            fixture.setFilterData(filter);
        }
    }

    @Override
    public void aim() {
        float cX = (gamePort.getWorldWidth() / 2f);
        float cY = (gamePort.getWorldHeight() / 2f);
        float aX = Math.abs(cX - b2body.getPosition().x);
        float aY = Math.abs(cY - b2body.getPosition().y);
        if (b2body.getPosition().x > gamePort.getWorldWidth() / 2f) {
            speedX = aX / (aX + aY) * (-speed);
        } else if (b2body.getPosition().x < gamePort.getWorldWidth() / 2f) {
            speedX = aX / (aX + aY) * (speed);
        }
        if (b2body.getPosition().y > gamePort.getWorldHeight() / 2f) {
            speedY = aY / (aX + aY) * (-speed);
        } else if (b2body.getPosition().y < gamePort.getWorldHeight() / 2f) {
            speedY = aY / (aX + aY) * (speed);
        }
        // atan2 of the offset to the centre, in degrees. This enemy's sprite is rotated only here,
        // not in update.
        angle = (float) Math.atan2((gamePort.getWorldHeight() / 2f) - b2body.getPosition().y, (gamePort.getWorldWidth() / 2f) - b2body.getPosition().x);
        angle = (float) Math.toDegrees(angle);
        setRotation(angle);
    }

    @Override
    public void move() {
        super.move();
        // An ACTIVE enemy has its velocity set again on every update, so its heading comes back
        // after any contact. A DEAD body is pinned at place with angle 0, and a DESTROY body is
        // left alone.
        if (currentState == State.ACTIVE) {
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        } else if (currentState == State.DEAD) {
            b2body.setTransform(place, 0);
        }
    }
}
