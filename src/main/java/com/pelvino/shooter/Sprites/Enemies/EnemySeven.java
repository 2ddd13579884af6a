/*
 * Builds a tougher enemy variant: the constructor joins two atlas strips per animation, rolls a
 * random speed, scales fixed-base health and armor from screen settings, then creates a circular
 * Box2D body and aims it at the viewport centre. Each update() chooses a frame by dead, destroy or
 * active state, centres the sprite on the body, reapplies the stored angle and moves the body.
 * Speed is assigned before defineEnemy because aim(), called at its end, divides speed between the
 * axes.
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

public class EnemySeven extends Enemy{

    public EnemySeven(PlayScreen screen, Rectangle bounds){
        super(screen);
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        // Walk frames come from two 200x215 strips, 10 then 6 cells, giving 16 frames that loop
        // every 16 * 0.07 = 1.12 seconds.
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("walk11"), i*200, 0, 200, 215));
        for(int i = 0; i < 6; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("walk12"), i*200, 0, 200, 215));
        enemyWalk = new Animation<TextureRegion>(0.07f, frames);
        frames.clear();

        // Death frames are 10 from the first strip and 3 from the second, 13 in all, lasting 0.195
        // seconds and played once.
        for(int i = 0; i < 10; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("dead1"), i*200, 0, 200, 215));
        for(int i = 0; i < 3; i++)
            frames.add(new TextureRegion(screen.atlasEnemySeven.findRegion("dead2"), i*200, 0, 200, 215));
        enemyDead = new Animation<TextureRegion>(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // Sprite is 180x193 scaled by DELTA/PPM. That is slightly smaller than the 200x215 frame
        // with nearly the same proportions.
        setBounds(-10, -10, Shooter.DELTA * 180/Shooter.PPM, Shooter.DELTA * 193/Shooter.PPM);
        setOriginCenter();

        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        color = new Color(getColor());

        angle = 0;

        // Ranges sit a little above EnemyOne's for each modification value: 8 fastest, 9 slowest,
        // others in between.
        if(screen.modificationOfWay == 8) speed = MathUtils.random(0.58f, 0.88f) * Shooter.DELTA;
        else if(screen.modificationOfWay == 9) speed = MathUtils.random(0.32f, 0.62f) * Shooter.DELTA;
        else speed = MathUtils.random(0.45f, 0.75f) * Shooter.DELTA;
        speedX = 0;
        speedY = 0;

        // Example with defineHealth() 650: playMode 0 gives 650, another playMode 780, and
        // modification 14 on top 936, while 15 with playMode 0 gives 520.
        if(screen.modificationOfWay == 14) {
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth()*1.2f) * 1.2f;
            health = (screen.playMode == 0 ? defineHealth() : defineHealth()*1.2f) * 1.2f;
        }
        else if(screen.modificationOfWay == 15){
            maxHealth = (screen.playMode == 0 ? defineHealth()*0.8f : (defineHealth()*0.8f)*1.2f);
            health = (screen.playMode == 0 ? defineHealth()*0.8f : (defineHealth()*0.8f)*1.2f);
        }
        else{
            maxHealth = (screen.playMode == 0 ? defineHealth() : defineHealth()*1.2f);
            health = (screen.playMode == 0 ? defineHealth() : defineHealth()*1.2f);
        }
        // Armor uses the same rule, with 16 raising it by 1.2 and 17 lowering it by 0.8.
        if(screen.modificationOfWay == 16) {
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor()*1.2f) * 1.2f;
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor()*1.2f) * 1.2f;
        }
        else if(screen.modificationOfWay == 17){
            maxArmor = (screen.playMode == 0 ? defineArmor()*0.8f : (defineArmor()*0.8f)*1.2f);
            armor = (screen.playMode == 0 ? defineArmor()*0.8f : (defineArmor()*0.8f)*1.2f);
        }
        else{
            maxArmor = (screen.playMode == 0 ? defineArmor() : defineArmor()*1.2f);
            armor = (screen.playMode == 0 ? defineArmor() : defineArmor()*1.2f);
        }

        damage = 60;

        defineEnemy(bounds);
    }

    public TextureRegion getFrame(float deltaTime) {
        currentState = getState();

        TextureRegion region;
        switch (currentState) {
            case DESTROY:
            case DEAD:
                region = enemyDead.getKeyFrame(stateTimer, false);
                break;
            case ACTIVE:
            default:
                region = enemyWalk.getKeyFrame(stateTimer, true);
                break;
        }
        // A state change resets the timer so the non-looping death animation begins at frame 0;
        // with screen.nitrogen set the timer is left as is.
        if(!screen.nitrogen) stateTimer = currentState == previousState ? stateTimer + deltaTime : 0;
        previousState = currentState;
        return region;
    }

    public State getState() {
        if(dead) return State.DEAD;
        else if(destroy) return State.DESTROY;
        else return State.ACTIVE;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // Rotation is reapplied every update from angle, which this class computes only in aim(),
        // so the heading stays the one chosen at spawn.
        setRotation(angle);
        move();
    }

    @Override
    public void defineEnemy(Rectangle bounds) {
        // The radius is truncated to an int pixel count and then divided by PPM for the body's
        // circle.
        radius = (int) (Shooter.DELTA * 35);

        BodyDef bdef = new BodyDef();
        // The spawn point is the bounds corner scaled by the same DELTA/PPM factor as the sprite
        // size.
        bdef.position.set(bounds.getX() * Shooter.DELTA/Shooter.PPM, bounds.getY() * Shooter.DELTA/Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius((float) radius/Shooter.PPM);

        fdef.density = 8;
        fdef.filter.categoryBits = Shooter.ENEMY_BIT;
        fdef.filter.maskBits = 4031;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        // aim() reads the body position, so it can only run once the body exists.
        aim();
    }

    @Override
    public float defineHealth() {
        // Unlike EnemyOne, the base 650 does not depend on level; each damageLeft adds 20.
        return screen.game.damageLeft * 20f + 650;
    }

    @Override
    public float defineArmor() {
        // 450 plus 10 per armorDamageLeft, so armorDamageLeft 3 gives 480.
        return screen.game.armorDamageLeft * 10f + 450;
    }

    @Override
    public void aim() {
        float playerX = gamePort.getWorldWidth()/2;
        float playerY = gamePort.getWorldHeight()/2;
        float aimX = Math.abs(playerX - b2body.getPosition().x);
        float aimY = Math.abs(playerY - b2body.getPosition().y);
        // Components share speed by |dx| and |dy| over their sum. Example: a body 6 left of and
        // level with the centre gets speedX = speed and speedY stays 0, the y branch skipped
        // because the positions are equal.
        if(b2body.getPosition().x > gamePort.getWorldWidth()/2) speedX = (aimX/(aimX+aimY))*-speed;
        else if(b2body.getPosition().x < gamePort.getWorldWidth()/2) speedX = (aimX/(aimX+aimY))*speed;
        if(b2body.getPosition().y > gamePort.getWorldHeight()/2) speedY = (aimY/(aimX+aimY))*-speed;
        else if(b2body.getPosition().y < gamePort.getWorldHeight()/2) speedY = (aimY/(aimX+aimY))*speed;
        // The angle from body to centre, in degrees, is only stored here; update() applies it.
        angle = (float) Math.atan2((playerY - b2body.getPosition().y), (playerX - b2body.getPosition().x));
        angle = (float) Math.toDegrees(angle);
    }

    @Override
    public void move() {
        super.move();
        // Only ACTIVE drives the body; DEAD moves it to place with angle 0 each call, and DESTROY
        // gets no velocity from this method.
        if(currentState == State.ACTIVE) b2body.setLinearVelocity(new Vector2(speedX, speedY));
        else if(currentState == State.DEAD) b2body.setTransform(place, 0);
    }
}
