/*
 * A circular Box2D ground enemy that heads straight for the centre of the viewport's world area.
 * Construction builds a 32-frame walk loop and a 13-frame death animation, rolls a speed, and
 * scales health and armor by screen.modificationOfWay and screen.playMode. It ends with
 * defineEnemy, which makes the body and calls aim to fix velocity and angle once. Each update
 * picks a frame from the state, centres the sprite on the body, applies the stored angle as
 * rotation and calls move, which keeps an active enemy moving or pins a dead one at place.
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

public class EnemyFour extends Enemy {

    public EnemyFour(PlayScreen screen, Rectangle rectangle) {
        super(screen);

        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Walk strips are sliced into 221x158 cells, 9 + 9 + 9 + 5 = 32 frames, so the loop lasts
        // 32 × 0.06 = 1.92 s.
        for(int i = 0; i < 9; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("walk1"), i * 221, 0, 221, 158));
        for(int i = 0; i < 9; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("walk2"), i * 221, 0, 221, 158));
        for(int i = 0; i < 9; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("walk3"), i * 221, 0, 221, 158));
        for(int i = 0; i < 5; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("walk4"), i * 221, 0, 221, 158));
        enemyWalk = new Animation(0.06f, frames);
        frames.clear();

        // Death cells are 245 pixels wide, wider than the walk cells at the same height. 13 frames
        // × 0.015 s give 0.195 s, played once.
        for(int i = 0; i < 8; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("dead1"), i * 245, 0, 245, 158));
        for(int i = 0; i < 5; i++) frames.add(new TextureRegion(screen.atlasEnemyFour.findRegion("dead2"), i * 245, 0, 245, 158));
        enemyDead = new Animation(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // Only the size lasts; update moves the sprite onto the body's centre on every call.
        setBounds(-10, -10, Shooter.DELTA * 190 / Shooter.PPM, Shooter.DELTA * 136 / Shooter.PPM);
        setOriginCenter();
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        color = new Color(getColor());
        angle = 0;

        // The default range is 0.4–0.7, modification 8 gives 0.5–0.8 and 9 gives 0.3–0.6, all
        // scaled by DELTA.
        if(screen.modificationOfWay == 8) speed = MathUtils.random(0.5f, 0.8f) * Shooter.DELTA;
        else if(screen.modificationOfWay == 9) speed = MathUtils.random(0.3f, 0.6f) * Shooter.DELTA;
        else speed = MathUtils.random(0.4f, 0.7f) * Shooter.DELTA;
        speedX = 0;
        speedY = 0;

        // With damageLeft 0 the base health is 380. Mode 1 with modification 14 gives 380 × 1.2 ×
        // 1.2 = 547.2, and mode 0 with modification 15 gives 304.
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
        // With armorDamageLeft 0 the base armor is 240. Mode 1 with modification 17 gives 240 ×
        // 0.8 × 1.2 = 230.4.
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

        damage = 45;

        // Must come after speed is set, because defineEnemy calls aim, which reads it.
        defineEnemy(rectangle);
    }

    /**
     * The timer resets to 0 on any state change, so the death animation starts from its first
     * frame. It stops advancing while screen.nitrogen is true.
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
     * dead is checked before destroy, so a body with both flags reports DEAD.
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
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // Rotation comes from the angle aim stored, and is applied again on every update.
        setRotation(angle);
        move();
    }

    @Override
    public void defineEnemy(Rectangle rectangle) {
        // The radius is truncated to an int before / PPM, so in world units it is a multiple of
        // 0.01. For example, 35.7 becomes 0.35.
        radius = (int) (Shooter.DELTA * 35);
        BodyDef bdef = new BodyDef();
        // Spawn coordinates are scaled by DELTA and divided by PPM into world units.
        bdef.position.set(rectangle.getX() * Shooter.DELTA / Shooter.PPM, rectangle.getY() * Shooter.DELTA / Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(radius / Shooter.PPM);
        fdef.density = 8;
        // collision category and the categories this enemy collides with
        fdef.filter.categoryBits = Shooter.ENEMY_BIT;
        fdef.filter.maskBits = 4031;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // The fixture keeps its own copy of the shape, so the shape is freed once the fixture
        // exists.
        shape.dispose();

        aim();
    }

    @Override
    public float defineHealth() {
        // 20 extra health per unit of damageLeft. For example, 3 gives 440.
        return screen.game.damageLeft * 20.0f + 380.0f;
    }

    @Override
    public float defineArmor() {
        // 10 extra armor per unit of armorDamageLeft. For example, 3 gives 270.
        return screen.game.armorDamageLeft * 10.0f + 240.0f;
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
        angle = (float) Math.atan2((gamePort.getWorldHeight() / 2f) - b2body.getPosition().y, (gamePort.getWorldWidth() / 2f) - b2body.getPosition().x);
        // The angle is only stored here; update turns it into the sprite's rotation.
        angle = (float) Math.toDegrees(angle);
    }

    @Override
    public void move() {
        super.move();
        // ACTIVE sets the velocity again on every call. DEAD moves the body to place with angle 0.
        // DESTROY changes neither.
        if (currentState == State.ACTIVE) {
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        } else if (currentState == State.DEAD) {
            b2body.setTransform(place, 0);
        }
    }
}
