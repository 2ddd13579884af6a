/*
 * Defines a smaller enemy that moves toward the centre of the viewport along a heading fixed when
 * it spawns. Construction builds two animations from the screen's atlas, rolls a speed, sets
 * health and armour, and then creates the physics body, whose position aim uses to work out the
 * velocity. update runs super.update, getFrame, sprite placement and move in that order, and
 * getFrame sets the currentState that move then reads.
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

public class EnemyTwo extends Enemy {
    /**
     * speed must be assigned before defineEnemy, since aim inside it turns speed into the speedX
     * and speedY components.
     */
    public EnemyTwo(PlayScreen screen, Rectangle rectangle){
        super(screen);
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;
        Array<TextureRegion> frames = new Array<TextureRegion>();

        // Walk frames are 210x200 tiles taken at x = i*210; 8 frames at 0.070 s make a 0.56 s
        // loop.
        for (int i = 0; i < 8; i++)
            frames.add(new TextureRegion(screen.atlasEnemyTwo.findRegion("walk"), i * 210, 0, 210, 200));
        enemyWalk = new Animation(0.070f, frames);
        frames.clear();

        // The 4 death frames at 0.04 s each last 0.16 s in total.
        for (int i = 0; i < 4; i++)
            frames.add(new TextureRegion(screen.atlasEnemyTwo.findRegion("dead"), i * 210, 0, 210, 200));
        enemyDead = new Animation(0.04f, frames);
        frames.clear();

        deadTime = 0.15f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));

        // The placeholder position is replaced on the first update, when the sprite is centred on
        // the body.
        setBounds(-10 , -10, 68 * Shooter.DELTA / Shooter.PPM, 65 * Shooter.DELTA / Shooter.PPM);

        setOriginCenter();

        // Linear filtering applies to the whole texture behind the region, shared by all regions
        // on it.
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

        // Example with base 96 and damageLeft = 1: defineHealth gives 116, a non-zero playMode
        // gives 139.2, and modificationOfWay 14 gives 167.04 while 15 gives 111.36.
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

        // Armour uses base 36 plus 10 per armorDamageLeft, with the same 1.2 factor for playMode
        // and the 1.2 or 0.8 factors for values 16 and 17.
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

        damage = 25;

        defineEnemy(rectangle);
    }

    /**
     * Chooses the frame from the state, then moves stateTimer on by dt, or resets it to 0 on a
     * state change so a fresh death animation begins at frame 0. screen.nitrogen being true
     * freezes the timer. Death frames do not loop and stay on the final frame.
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

        // With both flags set, dead wins and DEAD is returned.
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
        // Subtracting half the size turns the body's centre into the sprite's lower-left corner.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        setRotation(angle);
        move();
    }

    public void defineEnemy(Rectangle rectangle){
        // The int cast drops the fraction of the scaled radius.
        radius = (int) (20 * Shooter.DELTA);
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

        // aim is called after the body exists because it reads the body's position.
        aim();
    }

    public float defineHealth(){
        float health = 96f;
        health += screen.game.damageLeft * 20f;
        return health;
    }

    public float defineArmor(){
        float armor = 36f;
        armor += screen.game.armorDamageLeft * 10f;
        return armor;
    }

    /**
     * Velocity components are weighted by the horizontal distance a and the vertical distance b.
     * For example, a = 2, b = 2 and speed 0.5 give ±0.25 on each axis, pointing toward the centre.
     * An axis where the body already sits on the centre line keeps its old component.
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

        // The angle toward the centre is converted from radians to degrees for setRotation.
        angle = (float) Math.atan2((gamePort.getWorldHeight() / 2 - b2body.getPosition().y), (gamePort.getWorldWidth() / 2 - b2body.getPosition().x));
        angle = (float) Math.toDegrees(angle);
    }

    public void move(){
        super.move();
        // A DESTROY state matches neither branch here, so the velocity is left unchanged.
        if (currentState == State.ACTIVE) {
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        } else if (currentState == State.DEAD) {
            // A dead enemy is pinned at place with rotation 0.
            b2body.setTransform(place,0);
        }
    }
}
