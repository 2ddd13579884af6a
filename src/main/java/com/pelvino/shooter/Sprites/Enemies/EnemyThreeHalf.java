/*
 * Spawns an enemy that walks in a straight line toward the centre of the game viewport and plays a
 * death animation once flagged dead. The constructor cuts walk and death frames from the screen's
 * atlas, rolls a random speed, scales health and armour from the screen's settings, and then calls
 * defineEnemy. defineEnemy creates the Box2D body and calls aim, which fixes the heading once.
 * Each update derives the state from the dead and destroy flags, picks a frame for it, centres the
 * sprite on the body and sets velocity through move.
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

public class EnemyThreeHalf extends Enemy {

    /**
     * Order matters here: speed is set before defineEnemy runs, because aim reads speed to split
     * it into speedX and speedY.
     */
    public EnemyThreeHalf(PlayScreen screen, Rectangle rectangle){
        super(screen);
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;
        Array<TextureRegion> frames = new Array<TextureRegion>();

        // Each region holds 200x215 tiles side by side, so frame i starts at x = i*200; the two
        // regions give 16 walk frames, a loop of 16 × 0.060 = 0.96 s.
        for (int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("walk21"), i * 200, 0, 200, 215));

        for (int i = 0; i < 6; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("walk22"), i * 200, 0, 200, 215));

        enemyWalk = new Animation(0.060f, frames);
        frames.clear();

        // The 13 death frames at 0.015 s each play through in 0.195 s.
        for (int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("dead1"), i * 200, 0, 200, 215));

        for (int i = 0; i < 3; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("dead2"), i * 200, 0, 200, 215));

        enemyDead = new Animation(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));

        // The -10,-10 position is only a placeholder; the first update centres the sprite on the
        // body.
        setBounds(-10 , -10, 120 * Shooter.DELTA / Shooter.PPM, 129 * Shooter.DELTA / Shooter.PPM);

        setOriginCenter();

        // The filter is set on the whole texture behind the region, so it affects every region on
        // that atlas page.
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        color = new Color(getColor());
        angle = 0;

        if (screen.modificationOfWay == 8){
            speed = MathUtils.random(0.58f,0.88f) * Shooter.DELTA;
        } else if (screen.modificationOfWay == 9){
            speed = MathUtils.random(0.32f,0.62f) * Shooter.DELTA;
        } else {
            speed = MathUtils.random(0.45f,0.75f) * Shooter.DELTA;
        }
        speedX = 0;
        speedY = 0;

        // Example with base 270 and damageLeft = 2: defineHealth gives 310, a playMode other than
        // 0 raises it to 372, and modificationOfWay 14 then gives 446.4; value 15 gives 248 or
        // 297.6 instead.
        if (screen.modificationOfWay == 14){
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 15){
            maxHealth = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() * 0.8f : defineHealth() * 0.8f * 1.2f);
        } else {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
            health = (screen.playMode == 0 ? defineHealth() : defineHealth() * 1.2f);
        }

        // Armour follows the same pattern: base 110 plus 10 per armorDamageLeft, times 1.2 for a
        // non-zero playMode, then times 1.2 for value 16 or 0.8 for value 17.
        if (screen.modificationOfWay == 16){
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f) * 1.2f;
        } else if (screen.modificationOfWay == 17){
            maxArmor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() * 0.8f : defineArmor() * 0.8f * 1.2f);
        } else {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor() * 1.2f);
        }

        damage = 35;

        defineEnemy(rectangle);
    }

    /**
     * Returns the frame for the current state and then advances stateTimer. A state change resets
     * the timer to 0, so the death animation starts at its first frame. While screen.nitrogen is
     * true the timer does not advance, so the current frame holds. The walk loops, and the death
     * animation stops on its last frame.
     */
    public TextureRegion getFrame(float dt){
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

        if (!screen.nitrogen){
            stateTimer = currentState == previousState ? stateTimer + dt : 0;
        }

        previousState = currentState;
        return region;
    }

    public State getState() {

        // dead is tested first, so an enemy with both flags set reports DEAD.
        if (dead) {
            return State.DEAD;
        } else if (destroy){
            return State.DESTROY;
        } else
            return State.ACTIVE;
    }

    public void update(float dt) {
        super.update(dt);
        setRegion(getFrame(dt));
        // The body position is its centre, but the sprite is placed by its lower-left corner,
        // hence the half-size offsets.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setRotation(angle);
        // move runs after getFrame so that it sees the state just computed.
        move();
    }

    public void defineEnemy(Rectangle rectangle){
        // The cast truncates the scaled radius to a whole number before it is divided by PPM.
        radius = (int) (25 * Shooter.DELTA);
        BodyDef bdef = new BodyDef();
        bdef.position.set(rectangle.getX() * Shooter.DELTA / Shooter.PPM, rectangle.getY() * Shooter.DELTA / Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(radius / Shooter.PPM);
        fdef.density = 8;
        fdef.filter.categoryBits = Shooter.ENEMY_BIT;
        fdef.filter.maskBits = 4031;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // aim runs last because it needs the new body's position.
        aim();
    }

    public float defineHealth(){
        float health = 270f;
        health += screen.game.damageLeft * 20f;
        return health;
    }

    public float defineArmor(){
        float armor = 110f;
        armor += screen.game.armorDamageLeft * 10f;
        return armor;
    }

    /**
     * Splits speed between the axes in proportion to the distances to the centre. With a = 3, b =
     * 1 and speed 0.6, speedX is 0.45 and speedY is 0.15, each signed toward the centre, so
     * |speedX| + |speedY| equals speed. On the centre line of an axis, that component keeps its
     * previous value.
     */
    public void aim(){
        float x = gamePort.getWorldWidth() / 2;
        float y = gamePort.getWorldHeight() / 2;

        float a = Math.abs(x - b2body.getPosition().x);
        float b = Math.abs(y - b2body.getPosition().y);


        if (b2body.getPosition().x > gamePort.getWorldWidth() / 2) {
            speedX = - speed * (a / (a + b));
        } else if (b2body.getPosition().x < gamePort.getWorldWidth() / 2) {
            speedX = speed * (a / (a + b));
        }

        if (b2body.getPosition().y > gamePort.getWorldHeight() / 2) {
            speedY = - speed * (b / (a + b));
        } else if (b2body.getPosition().y < gamePort.getWorldHeight() / 2) {
            speedY = speed * (b / (a + b));
        }

        // atan2 of the offset to the centre, converted to degrees, gives the rotation that update
        // applies to the sprite.
        angle = (float) Math.atan2((gamePort.getWorldHeight() / 2 - b2body.getPosition().y), (gamePort.getWorldWidth() / 2 - b2body.getPosition().x));
        angle = (float) Math.toDegrees(angle);
    }

    public void move(){
        super.move();
        // In the DESTROY state neither branch runs, so this method leaves the velocity as it was.
        if (currentState == State.ACTIVE) {
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        } else if (currentState == State.DEAD) {
            // While dead, the body is held at place with rotation 0.
            b2body.setTransform(place,0);
        }
    }
}
