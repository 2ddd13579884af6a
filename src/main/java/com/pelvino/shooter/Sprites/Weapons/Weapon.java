/*
 * Base for player projectiles. The constructor copies the screen's viewport and world, keeps the
 * target point, and combines player and gun stats into the shot's values. A modificationOfWay of
 * 10 or 11 scales damage by 1.2 or 0.8, and 12 or 13 scales armorDamage the same way; because it
 * is one value, at most one of the two stats is scaled. Subclasses set speed and the animation,
 * then create the body in defineWeapon; destroy later removes that body.
 */
package com.pelvino.shooter.Sprites.Weapons;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Enemies.Enemy;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;

public abstract class Weapon extends Sprite {
    /**
     * Null until a subclass's defineWeapon creates it, and destroy needs it set.
     */
    protected Body b2body;
    public State currentState;
    protected float speed, speedX, speedY;
    protected Animation<TextureRegion> weapon;
    protected PlayScreen screen;
    protected Viewport gamePort;
    protected World world;
    protected Player player;
    protected Gun gun;
    // координаты
    protected float x, y;
    // время состояния оружия для анимации
    protected float stateTimer;
    // характеристики
    protected float damage, armorDamage; // урон, урон по броне
    protected float cryogen, napalm; // замедление врагов, процент потери здоровья у врагов

    public Weapon(PlayScreen screen, Player player, Gun gun, float x, float y) {
        this.screen = screen;
        gamePort = screen.getGamePort();
        world = screen.getWorld();
        this.player = player;
        this.gun = gun;
        this.x = x;
        this.y = y;
        stateTimer = 0;
        // обработка улучшения оружия
        if (screen.modificationOfWay == 10) {
            // Example: player damage 10 and gun damage 15 give 25, or 30 with modification 10 and
            // 20 with modification 11.
            damage = (player.damage + gun.damage) * 1.2f;
        } else if (screen.modificationOfWay == 11) {
            damage = (player.damage + gun.damage) * 0.8f;
        } else {
            damage = player.damage + gun.damage;
        }
        if (screen.modificationOfWay == 12) {
            armorDamage = (player.armorDamage + gun.armorDamage) * 1.2f;
        } else if (screen.modificationOfWay == 13) {
            armorDamage = (player.armorDamage + gun.armorDamage) * 0.8f;
        } else {
            armorDamage = player.armorDamage + gun.armorDamage;
        }
        // Cryogen and napalm are plain sums with no modifier.
        cryogen = player.cryogen + gun.cryogen;
        napalm = player.napalm + gun.napalm;
    }

    // установить текущее состояние оружия
    public enum State {
        ACTIVE, DESTROY
    }

    /**
     * Empty here; subclasses call it before their own movement.
     */
    public void update(float delta) {
    }

    public abstract void defineWeapon();

    public abstract void aim(float x, float y);

    public abstract void move();

    public abstract void hit(Enemy enemy);

    public void destroy() {
        world.destroyBody(b2body);
    }
}
