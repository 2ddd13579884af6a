package com.pelvino.shooter.Sprites.Enemies;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;

/**
 * Base for enemies that pairs a sprite with a Box2D body and runs shared per-frame rules: death
 * timing, cryogen and napalm damage, health and armour bars, collision-mask switching and an
 * off-screen check. Subclasses must create b2body and set health, armour, speed and color before
 * update or draw run, since both read the body and those values.
 */
public abstract class Enemy extends Sprite {
    protected World world;
    protected PlayScreen screen;
    protected Viewport gamePort;
    public Body b2body;
    protected Animation<TextureRegion> enemyWalk, enemyDead;
    protected float stateTimer;
    public State currentState;
    protected State previousState;
    public boolean dead, cryogen, napalm;
    protected boolean destroy;
    protected float deadTime;
    protected int radius;
    protected Vector2 place;
    protected float maxHealth;
    public float health;
    protected float maxArmor;
    public float armor;

    protected float speed;
    public float speedX;
    public float speedY;
    public float angle;

    public int damage;
    public float cryogenDamage;
    public float cryogenArmorDamage;
    public float cryogenTime;
    public float napalmDamage;
    public float napalmArmorDamage;
    public float napalmTime;
    private float napalmTimeTemp;

    protected float changeMaskTimeCryogen;
    protected float changeMaskTimeNapalm;

    public Color color;

    /**
     * Only flags and timers are reset here; napalmTimeTemp is the gap between napalm ticks, and
     * both mask timers start at 0.1 s.
     */
    public Enemy(PlayScreen screen) {
        this.screen = screen;
        gamePort = screen.getGamePort();
        world = screen.getWorld();
        dead = false;
        destroy = false;
        cryogen = false;
        cryogenDamage = 0;
        cryogenTime = 0;
        napalm = false;
        napalmDamage = 0;
        napalmTime = 0;
        napalmTimeTemp = 0.05f;
        changeMaskTimeCryogen = 0.1f;
        changeMaskTimeNapalm = 0.1f;
    }

    public abstract void defineEnemy(Rectangle object);

    public abstract float defineHealth();

    public abstract float defineArmor();

    public abstract void aim();

    /**
     * On the first frame with health at or below zero, the body position is saved in place;
     * deadTime then counts down, and once it is spent dead is cleared and destroy set, so getState
     * moves from DEAD to DESTROY.
     */
    public void update(float dt){
        if(health <= 0 && !dead){
            dead = true;
            place = new Vector2(b2body.getPosition().x, b2body.getPosition().y);
        }
        if(dead && deadTime <=0){
            destroy = true;
            dead = false;
        }
        else if(dead)
            deadTime -= dt;
        // The cryogen hit lands once, when cryogenTime runs out, and health takes cryogenDamage
        // only if armour was already gone or this hit emptied it: armour 10 with
        // cryogenArmorDamage 15 leaves armour at -5 and costs health too.
        if(cryogen && cryogenTime <=0){
            if(armor >0) {
                armor -= cryogenArmorDamage;
                if(armor<=0)
                    health -= cryogenDamage;
            }
            else
            health-=cryogenDamage;
            speedX *=2;
            speedY *=2;
            setColor(color);
            cryogen = false;
            cryogenDamage =0;
            cryogenTime =0;
            changeMaskAgain();
        }
        else if(cryogen) {
            cryogenTime -= dt;
        }
        // Napalm ends one tick past zero, at -0.05; timers are not decremented on tick frames, so
        // with napalmTime 0.2 and dt 0.05, decrement frames and tick frames alternate for about
        // four ticks.
        if(napalm && napalmTime <=-0.05f) {
            setColor(color);
            napalm = false;
            napalmDamage = 0;
            napalmTime = 0;
            napalmTimeTemp = 0.05f;
            changeMaskAgain();
        }
        else if(napalm && napalmTimeTemp <=0){
            if(armor >0) {
                armor -= napalmArmorDamage;
                if(armor<=0)
                    health -= napalmDamage;
            }
            else
            health-=napalmDamage;
            napalmTimeTemp = 0.05f;
        }
        else if(napalm) {
            napalmTime -= dt;
            napalmTimeTemp -=dt;
        }
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        if(health>0) {
            // The bar is 50*DELTA/PPM wide at full health; at half health it is 25*DELTA/PPM.
            batch.draw(screen.healthBarFront, b2body.getPosition().x - 20 / Shooter.PPM, b2body.getPosition().y + ((radius + 5) / Shooter.PPM), ((health * 50 / maxHealth) * Shooter.DELTA / Shooter.PPM), 3 * Shooter.DELTA / Shooter.PPM);
        }
        batch.draw(screen.healthBarBorder, b2body.getPosition().x - 20 / Shooter.PPM, b2body.getPosition().y + ((radius + 5) / Shooter.PPM), 50 * Shooter.DELTA / Shooter.PPM, 3 * Shooter.DELTA / Shooter.PPM);
        // The armour bar sits one bar height (3*DELTA pixels) above the health bar, whose border
        // is drawn even at zero health.
        if(armor > 0) {
            batch.draw(screen.armorBarFront, b2body.getPosition().x - 20 / Shooter.PPM, b2body.getPosition().y + ((radius + 5 + 3 * Shooter.DELTA) / Shooter.PPM), ((armor * 50 / maxArmor) * Shooter.DELTA / Shooter.PPM), 3 * Shooter.DELTA / Shooter.PPM);
            batch.draw(screen.healthBarBorder, b2body.getPosition().x - 20 / Shooter.PPM, b2body.getPosition().y + ((radius + 5 + 3 * Shooter.DELTA) / Shooter.PPM), 50 * Shooter.DELTA / Shooter.PPM, 3 * Shooter.DELTA / Shooter.PPM);
        }
    }

    public void changeMask(){
        Filter filter = new Filter();
        filter.categoryBits = Shooter.ENEMY_BIT;
        // 4029 differs from the normal 4031 only in the bit worth 2, so while it is applied the
        // fixtures skip collisions with the category on that bit.
        filter.maskBits = 4029;

        for(Fixture fixture: b2body.getFixtureList())
            fixture.setFilterData(filter);
    }

    public void changeMaskAgain(){
        Filter filter = new Filter();
        filter.categoryBits = Shooter.ENEMY_BIT;
        filter.maskBits = 4031;

        for(Fixture fixture: b2body.getFixtureList())
            fixture.setFilterData(filter);
    }

    /**
     * Each effect's timer runs only while that effect is on; after the effect ends, the full mask
     * is restored once the timer is at or below zero, so an effect shorter than 0.1 s triggers no
     * restore from here.
     */
    public void changeMasks(float dt){
        if(!cryogen && changeMaskTimeCryogen<=0) {
            changeMaskAgain();
            changeMaskTimeCryogen = 0.1f;
        }
        else if(cryogen)
            changeMaskTimeCryogen -=dt;
        if(!napalm && changeMaskTimeNapalm<=0) {
            changeMaskAgain();
            changeMaskTimeNapalm = 0.1f;
        }
        else if(napalm) {
            changeMaskTimeNapalm -= dt;
        }
    }

    /**
     * The allowed x range is -V_WIDTH/2 to 1.5*V_WIDTH pixels, and y likewise with V_HEIGHT,
     * converted to world units by PPM.
     */
    public void move() {
        //Defining destruction of useless enemy
        if ((b2body.getPosition().x < -(((Shooter.V_WIDTH / 2)) / Shooter.PPM)) || (b2body.getPosition().x > ((Shooter.V_WIDTH * 1.5f) / Shooter.PPM))) {
            currentState = State.DESTROY;
        }
        if ((b2body.getPosition().y < -(((Shooter.V_HEIGHT / 2)) / Shooter.PPM)) || (b2body.getPosition().y > ((Shooter.V_HEIGHT * 1.5f) / Shooter.PPM))) {
            currentState = State.DESTROY;
        }
    }

    /**
     * b2body still refers to the removed body afterwards, and Box2D does not allow removal while
     * the world is stepping.
     */
    public void destroy() {
        world.destroyBody(b2body);
    }

    public enum State {
        ACTIVE, DEAD, DESTROY
    }
}
