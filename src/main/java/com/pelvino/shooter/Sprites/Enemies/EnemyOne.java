/*
 * Builds one enemy type: the constructor slices walk and death animations from atlas strips, rolls
 * a random speed, scales health and armor from screen settings, then creates a circular Box2D body
 * headed for the viewport centre. Each update() picks a frame for the current state, centres the
 * sprite on the body and moves it. Speed must be set before defineEnemy runs, because defineEnemy
 * ends in aim(), which splits speed into speedX and speedY.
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

public class EnemyOne extends Enemy{

    public EnemyOne(PlayScreen screen, Rectangle bounds){
        super(screen);
        currentState = State.ACTIVE;
        previousState = State.ACTIVE;
        stateTimer = 0;

        // Frame i is the 156x156 cell starting at x = i*156 of one horizontal strip; 11 walk
        // frames at 0.08 seconds loop every 0.88 seconds.
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 11; i++)
            frames.add(new TextureRegion(screen.atlasEnemyOne.findRegion("walk"), i*156, 0, 156, 156));
        enemyWalk = new Animation<TextureRegion>(0.08f, frames);
        frames.clear();

        for(int i = 0; i < 13; i++)
            frames.add(new TextureRegion(screen.atlasEnemyOne.findRegion("dead"), i*156, 0, 156, 156));
        // 13 death frames at 0.015 seconds last 0.195 seconds and play once, since getFrame asks
        // for them without looping.
        enemyDead = new Animation<TextureRegion>(0.015f, frames);
        frames.clear();

        deadTime = 0.18f;

        setRegion(enemyWalk.getKeyFrame(stateTimer, true));
        // Sprite size is the 156-pixel frame scaled by DELTA/PPM, the same factor used for body
        // positions. The -10,-10 position is overwritten on the first update.
        setBounds(-10, -10, Shooter.DELTA * 156/Shooter.PPM, Shooter.DELTA * 156/Shooter.PPM);
        setOriginCenter();

        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        color = new Color(getColor());

        angle = 0;

        // Modification 8 gives the fastest range, 9 the slowest and any other value the middle
        // one, scaled by DELTA like positions.
        if(screen.modificationOfWay == 8) speed = MathUtils.random(0.5f, 0.8f) * Shooter.DELTA;
        else if(screen.modificationOfWay == 9) speed = MathUtils.random(0.3f, 0.6f) * Shooter.DELTA;
        else speed = MathUtils.random(0.4f, 0.7f) * Shooter.DELTA;
        speedX = 0;
        speedY = 0;

        // Health is defineHealth(), times 1.2 when playMode is not 0, then times 1.2 under
        // modification 14 or 0.8 under 15. Example: level 1 with damageLeft 0 gives 32, 38.4
        // outside playMode 0, 46.08 with modification 14 as well.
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

        damage = 20;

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
        // The timer restarts at 0 on a state change so the death animation starts at its first
        // frame; while screen.nitrogen is set it neither advances nor resets, holding the current
        // frame.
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
        // The sprite's corner is offset by half its size so its centre sits on the body; move()
        // then sets the velocity.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        move();
    }

    @Override
    public void defineEnemy(Rectangle bounds) {
        // The int cast truncates DELTA * 35 (52.5 would become 52) before it is divided by PPM.
        radius = (int) (Shooter.DELTA * 35);

        BodyDef bdef = new BodyDef();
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
        // The user data lets code holding this fixture reach the enemy; disposing the shape
        // afterwards is the usual libGDX pattern, as the fixture keeps its own shape data.
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

        aim();
    }

    @Override
    public float defineHealth() {
        // Level 1 starts at 32 and other levels at 64, plus 20 per damageLeft: level 2 with
        // damageLeft 2 gives 104.
        return screen.game.level == 1 ? (screen.game.damageLeft * 20f + 32) : (screen.game.damageLeft * 20f + 64);
    }

    @Override
    public float defineArmor() {
        return screen.game.armorDamageLeft * 10f + 24;
    }

    @Override
    public void aim() {
        float enemyX = gamePort.getWorldWidth()/2;
        float enemyY = gamePort.getWorldHeight()/2;
        float aimX = Math.abs(enemyX - b2body.getPosition().x);
        float aimY = Math.abs(enemyY - b2body.getPosition().y);
        // Each component is speed times that axis's share of |dx|+|dy|. Example: dx 3 and dy -4
        // give 3/7*speed and -4/7*speed, a total of 5/7*speed, so diagonal approaches are slower.
        // A component whose axis already matches the centre stays unchanged, so no division by
        // zero occurs.
        if(b2body.getPosition().x > gamePort.getWorldWidth()/2) speedX = (aimX/(aimX+aimY))*-speed;
        else if(b2body.getPosition().x < gamePort.getWorldWidth()/2) speedX = (aimX/(aimX+aimY))*speed;
        if(b2body.getPosition().y > gamePort.getWorldHeight()/2) speedY = (aimY/(aimX+aimY))*-speed;
        else if(b2body.getPosition().y < gamePort.getWorldHeight()/2) speedY = (aimY/(aimX+aimY))*speed;
        // Within this class rotation is set only here, so the sprite keeps its spawn heading.
        angle = (float) Math.atan2((enemyY - b2body.getPosition().y), (enemyX - b2body.getPosition().x));
        angle = (float) Math.toDegrees(angle);
        setRotation(angle);
    }

    @Override
    public void move() {
        super.move();
        // This method sets no velocity for DESTROY; DEAD pins the body at place with angle 0 on
        // every call.
        if(currentState == State.ACTIVE) b2body.setLinearVelocity(new Vector2(speedX, speedY));
        else if(currentState == State.DEAD) b2body.setTransform(place, 0);
    }
}
