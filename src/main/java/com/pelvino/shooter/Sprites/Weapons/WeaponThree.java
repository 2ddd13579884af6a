/*
 * A fire shot that travels like the ice shot but starts 0.45 world units to the player's facing
 * side. Its update also advances the animation and keeps the sprite centred on the body while
 * active. Instead of changing health or armor directly, hit tints the enemy red, gives it napalm
 * damage values and a duration once, and calls changeMask on it.
 */
package com.pelvino.shooter.Sprites.Weapons;

import com.badlogic.gdx.graphics.Color;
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

// Огонь
public class WeaponThree extends Weapon {

    public WeaponThree(PlayScreen screen, Player player, Gun gun, float x, float y) {
        super(screen, player, gun, x, y);
        speed = 30;
        speedX = 0;
        speedY = 0;

        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 8; i++) {
            // Eight 92×92 frames from the shared "fireBall" region, each shown for 0.1 s.
            frames.add(new TextureRegion(screen.atlasWeapon.findRegion("fireBall"), i * 92, 0, 92, 92));
        }
        weapon = new Animation(0.1f, frames);
        frames.clear();

        setRegion(weapon.getKeyFrame(stateTimer, true));
        setBounds(-10, -10, 20 * Shooter.DELTA / Shooter.PPM, 20 * Shooter.DELTA / Shooter.PPM);
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        defineWeapon();
    }

    public void update(float dt) {
        super.update(dt);
        move();
        // After DESTROY the animation and sprite position stop updating, so the sprite keeps its
        // last frame and place.
        if (currentState == State.ACTIVE) {
            stateTimer = stateTimer + dt;
            setRegion(weapon.getKeyFrame(stateTimer, true));
            // Subtracting half the size puts the sprite's centre on the body.
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    public void defineWeapon() {
        currentState = State.ACTIVE;

        BodyDef bdef = new BodyDef();
        bdef.position.set(player.runningRight ? gamePort.getWorldWidth() / 2 + 0.45f : gamePort.getWorldWidth() / 2 - 0.45f, gamePort.getWorldHeight() / 2);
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
     * Same pixel-based aiming as the ice shot. The horizontal sign comes from the player's facing
     * and the vertical sign from which side of mid height the target is on. |speedX| + |speedY|
     * equals speed; for example, a = 300 and b = 100 give 22.5 and 7.5.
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

    public void move() {
        if (currentState == State.ACTIVE)
            b2body.setLinearVelocity(new Vector2(speedX, speedY));
        if (b2body.getPosition().x < 0 || b2body.getPosition().x > Shooter.V_WIDTH / Shooter.PPM)
            currentState = State.DESTROY;
        if (b2body.getPosition().y < 0 || b2body.getPosition().y > Shooter.V_HEIGHT / Shooter.PPM)
            currentState = State.DESTROY;
    }

    /**
     * Only a hit on an enemy that is not yet burning sets the napalm values; later hits still call
     * changeMask. Example: damage 40, armorDamage 20 and napalm 10 give napalmDamage 14,
     * napalmArmorDamage 12 and napalmTime 0.5. With napalm 0, the float divisions give Infinity or
     * NaN instead of throwing.
     */
    public void hit(Enemy enemy) {
        if (!enemy.napalm) {
            enemy.setColor(new Color(Color.RED));
            enemy.napalmDamage = damage / napalm + napalm;
            enemy.napalmArmorDamage = armorDamage / napalm + napalm;
            enemy.napalmTime = napalm / 20;
            enemy.napalm = true;
        }
        enemy.changeMask();
    }
}
