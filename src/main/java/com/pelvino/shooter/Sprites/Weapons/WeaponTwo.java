/*
 * Fires a projectile with an eight-frame looping animation from beside the viewport centre, on the
 * side the player faces, with a velocity fixed once from the target point. Each update re-applies
 * that velocity while ACTIVE, flags DESTROY once the body leaves the virtual screen, and centres
 * the sprite on the body. An enemy hit applies a one-time cryogen effect.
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

public class WeaponTwo extends Weapon {
    public WeaponTwo(PlayScreen screen, Player player, Gun gun, float x, float y) {
        super(screen, player, gun, x, y);

        // aim splits speed between the two velocity components by each one's share of the distance
        // to the target.
        speed = 30f;

        speedX = 0;
        speedY = 0;
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Eight 92x92 frames lie side by side in the iceBall region, at x offsets 0, 92, ... 644.
        for (int i = 0; i < 8; i++)
            frames.add(new TextureRegion(screen.atlasWeapon.findRegion("iceBall"), i * 92, 0, 92, 92));
        weapon = new Animation<TextureRegion>(0.1f, frames);
        // The Animation constructor copies the frames into its own array, so clearing this one
        // does not empty the animation.
        frames.clear();

        setRegion(weapon.getKeyFrame(stateTimer, true));
        // The sprite starts at (-10, -10) until update centres it on the body; width and height
        // are 20 times Shooter.DELTA divided by PPM.
        setBounds(-10, -10, (20* Shooter.DELTA)/Shooter.PPM, (20* Shooter.DELTA)/Shooter.PPM);
        // linear filtering smooths the scaled texture
        getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // This runs last because aim reads speed, which is set above.
        defineWeapon();
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        move();
        if (currentState == State.ACTIVE) {
            stateTimer = stateTimer + dt;
            setRegion(weapon.getKeyFrame(stateTimer, true));
            setPosition(b2body.getPosition().x - getWidth() / 2
                    , b2body.getPosition().y - getHeight()/2);
        }
    }

    @Override
    public void defineWeapon() {
        currentState = State.ACTIVE;
        BodyDef bdef = new BodyDef();

        if (player.runningRight) bdef.position.set(gamePort.getWorldWidth() / 2 + 0.45f, gamePort.getWorldHeight() / 2);
        else bdef.position.set(gamePort.getWorldWidth() / 2 - 0.45f, gamePort.getWorldHeight() / 2);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.bullet = true;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.01f);
        // weapon category, collides with enemies
        fdef.filter.categoryBits = Shooter.WEAPON_BIT;
        fdef.filter.maskBits = Shooter.ENEMY_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
        // aim compares x and y with the body position times PPM, so they are in pixel units.
        aim(x, y);
    }

    @Override
    public void aim(float x, float y) {
        // Each component gets speed times its share of the pixel distances a and b; e.g. a = 90, b
        // = 30 and speed 30 give speedX 22.5 and speedY 7.5 when facing right.
        float a = Math.abs(x - b2body.getPosition().x * Shooter.PPM);
        float b = Math.abs(y - b2body.getPosition().y * Shooter.PPM);
        if (player.runningRight) speedX = (a / (a + b)) * speed;
        else if (!player.runningRight) speedX = (a / (a + b)) * -speed;
        // The vertical sign compares y with the viewport's mid-height: below it gives a positive
        // speedY, above it a negative one, and exactly on it leaves speedY at 0.
        if (y < gamePort.getWorldHeight() * Shooter.PPM / 2) speedY = (b / (a + b)) * speed;
        else if (y > gamePort.getWorldHeight() * Shooter.PPM / 2) speedY = (b / (a + b)) * -speed;
    }

    @Override
    public void move() {
        if (currentState == State.ACTIVE) b2body.setLinearVelocity(new Vector2(speedX, speedY));
        if (b2body.getPosition().x < 0 || (b2body.getPosition().x > Shooter.V_WIDTH / Shooter.PPM)) currentState = State.DESTROY;
        if (b2body.getPosition().y < 0 || (b2body.getPosition().y > Shooter.V_HEIGHT / Shooter.PPM)) currentState = State.DESTROY;
    }

    @Override
    public void hit(Enemy enemy) {

        // The cryogen flag limits the effect to one application per enemy.
        if (!enemy.cryogen) {
            enemy.cryogenDamage = damage + cryogen;
            enemy.cryogenArmorDamage = armorDamage + cryogen;
            enemy.cryogenTime = cryogen / 10f;
            enemy.speedX = enemy.speedX / 2;
            enemy.speedY = enemy.speedY / 2;
            // Armor absorbs the hit first; health only loses cryogenDamage if armor ends at zero
            // or below, e.g. armor 5 minus 8 leaves -3, so health is cut.
            if (enemy.armor > 0) {
                enemy.armor -= enemy.cryogenArmorDamage;
                if (enemy.armor <= 0) enemy.health -= enemy.cryogenDamage;
            }
            else enemy.health -= enemy.cryogenDamage;
            enemy.setColor(new Color(Color.CYAN));
            enemy.cryogen = true;
            enemy.changeMask();
        }
    }
}
