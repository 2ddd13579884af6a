/*
 * An ice shot: a dynamic Box2D point that starts just to the side the player faces and flies
 * toward a target point given in pixel units. The constructor sets speed and an 8-frame animation
 * from the screen's weapon atlas, then defineWeapon builds the body and aims once. update only
 * calls move, which reapplies the fixed velocity and flags DESTROY outside the virtual screen; the
 * sprite's region and position are not refreshed there. Damage values come from what the base
 * class derived.
 */
package com.pelvino.shooter.Sprites.Weapons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;

// Лёд
public class WeaponOne extends Weapon {

    public WeaponOne(PlayScreen screen, Player player, Gun gun, float x, float y) {
        super(screen, player, gun, x, y);
        speed = 30;
        speedX = 0;
        speedY = 0;

        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 8; i++) {
            // Eight 92×92 frames laid side by side in the shared "iceBall" region, each shown for
            // 0.1 s.
            frames.add(new TextureRegion(screen.atlasWeapon.findRegion("iceBall"), i * 92, 0, 92, 92));

        }
        weapon = new Animation(0.1f, frames);
        frames.clear();

        setRegion(weapon.getKeyFrame(stateTimer, true));
        // The sprite is 20 scaled units square. Its start position (-10, -10) lies left of and
        // below the world origin until something moves it.
        setBounds(-10, -10, 20 * Shooter.DELTA / Shooter.PPM, 20 * Shooter.DELTA / Shooter.PPM);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        defineWeapon();
    }

    public void update(float dt) {
        super.update(dt);
        move();
    }

    public void defineWeapon() {
        currentState = State.ACTIVE;

        BodyDef bdef = new BodyDef();
        // Starts 0.35 world units right or left of centre, following the player's facing, at mid
        // height.
        bdef.position.set(player.runningRight ? gamePort.getWorldWidth() / 2 + 0.35f : gamePort.getWorldWidth() / 2 - 0.35f, gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.bullet = true;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.01f);

        fdef.filter.categoryBits = Shooter.WEAPON_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
        aim(x, y);
    }

    /**
     * Works in pixels: the body position is multiplied by PPM to match x and y. The horizontal
     * sign follows the player's facing, not the target. The vertical sign is positive for a target
     * below mid height, negative above it, and 0 when level with it. With speed 30, a = 300 and b
     * = 100 give |speedX| 22.5 and |speedY| 7.5.
     */
    public void aim(float x, float y) {
        //координата Х цели
        float a = Math.abs(x - b2body.getPosition().x * Shooter.PPM); //смещение в Х
        float b = Math.abs(y - b2body.getPosition().y * Shooter.PPM); //смещение в Y

        if (player.runningRight)
            speedX = a / (a + b) * speed;
        else if (!player.runningRight)
            speedX = a / (a + b) * -speed;

        if (y < gamePort.getWorldHeight() * Shooter.PPM / 2)
            speedY = b / (a + b) * speed;
        else if (y > gamePort.getWorldHeight() * Shooter.PPM / 2)
            speedY = b / (a + b) * -speed;
    }

    /**
     * Outside the V_WIDTH/PPM by V_HEIGHT/PPM box the state becomes DESTROY. The body itself is
     * not removed here.
     */
    public void move() {
        if (currentState == State.ACTIVE)
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        if (b2body.getPosition().x < 0 || b2body.getPosition().x > Shooter.V_WIDTH / Shooter.PPM)
            currentState = State.DESTROY;
        if (b2body.getPosition().y < 0 || b2body.getPosition().y > Shooter.V_HEIGHT / Shooter.PPM)
            currentState = State.DESTROY;
    }

    /**
     * Same armor-first rule as the drone shot: armorDamage comes off armor, and damage comes off
     * health.
     */
    public void hit(Enemy enemy) {
        if (enemy.armor > 0) {
            enemy.armor = enemy.armor - armorDamage;
            if (enemy.armor <= 0)
                enemy.health = enemy.health - damage;
        } else
            enemy.health = enemy.health - damage;
    }
}
