/*
 * A drone shot is an invisible dynamic Box2D point, not a Sprite. It flies from a fixed spot above
 * and left of the viewport centre toward the first enemy in the screen's list. The constructor
 * sets damage and speed, and defineWeaponDrone creates the body and aims once. After that, each
 * update reapplies the same velocity and marks the shot DESTROY once it leaves the virtual screen.
 * The fixture's user data points back at the shot so collision code can reach hit.
 */
package com.pelvino.shooter.Sprites.Weapons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;

public class WeaponDrone {
    private Body b2body;
    private PlayScreen screen;
    private Viewport gamePort;
    private World world;
    private float damage, armorDamage, speed, speedX, speedY;
    public Weapon.State currentState;

    public WeaponDrone(PlayScreen screen, float damage, float armorDamage) {
        this.screen = screen;
        gamePort = screen.getGamePort();
        world = screen.getWorld();
        this.damage = damage;
        this.armorDamage = armorDamage;
        speed = 30;
        speedX = 0;
        speedY = 0;
        defineWeaponDrone();
    }

    public void update() {
        move();
    }

    public void defineWeaponDrone() {
        currentState = Weapon.State.ACTIVE;

        BodyDef bdef = new BodyDef();
        bdef.position.set(gamePort.getWorldWidth() / 2 - 30 * Shooter.DELTA / Shooter.PPM, gamePort.getWorldHeight() / 2 + 80 * Shooter.DELTA / Shooter.PPM);
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Bullet mode makes Box2D use continuous collision, so the tiny, fast body is less likely
        // to pass through enemies between steps.
        bdef.bullet = true;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.01f);

        // Colliding only with enemies.
        fdef.filter.categoryBits = Shooter.DRONE_WEAPON_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
        // aim must come after createBody because it measures offsets from this body's position.
        aim();
    }

    /**
     * Needs at least one entry in screen.enemies and a screen.drone body. Offsets are measured
     * from this shot, but the direction signs come from screen.drone's position. Speed is split in
     * proportion to the offsets, so |speedX| + |speedY| equals speed: a = 3 and b = 1 give 22.5
     * and 7.5. A coordinate equal to the drone's leaves that component at 0.
     */
    public void aim() {
        float x = screen.enemies.get(0).b2body.getPosition().x; //координата Х врага
        float y = screen.enemies.get(0).b2body.getPosition().y; //координата Y врага
        float a = Math.abs(x - b2body.getPosition().x); //смещение в Х
        float b = Math.abs(y - b2body.getPosition().y); //смещение в Y

        if (x < screen.drone.b2body.getPosition().x)
            speedX = a / (a + b) * -speed;
        else if (x > screen.drone.b2body.getPosition().x)
            speedX = a / (a + b) * speed;

        if (y < screen.drone.b2body.getPosition().y)
            speedY = b / (a + b) * -speed;
        else if (y > screen.drone.b2body.getPosition().y)
            speedY = b / (a + b) * speed;
    }

    /**
     * Velocity is reapplied every update while active. Leaving the V_WIDTH/PPM by V_HEIGHT/PPM box
     * only marks DESTROY; the body stays until destroy() is called.
     */
    public void move() {
        if (currentState == Weapon.State.ACTIVE)
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        if (b2body.getPosition().x < 0 || b2body.getPosition().x > Shooter.V_WIDTH / Shooter.PPM)
            currentState = Weapon.State.DESTROY;
        if (b2body.getPosition().y < 0 || b2body.getPosition().y > Shooter.V_HEIGHT / Shooter.PPM)
            currentState = Weapon.State.DESTROY;
    }

    /**
     * Armor absorbs armorDamage first. Health takes damage only when armor was already at or below
     * 0, or is driven there by this hit. Example: armor 5, armorDamage 8 and damage 20 leave armor
     * at -3 and take 20 health.
     */
    public void hit(Enemy enemy) {
        if (enemy.armor > 0) {
            enemy.armor = enemy.armor - armorDamage;
            if (enemy.armor <= 0)
                enemy.health = enemy.health - damage;
        } else
            enemy.health = enemy.health - damage;
    }

    public void destroy() {
        world.destroyBody(b2body);
    }

    public enum State {
        ACTIVE, DESTROY
    }
}
