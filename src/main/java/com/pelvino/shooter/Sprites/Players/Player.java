/*
 * Holds the state every player turret shares (animations, firing timer, Box2D body, gun and stats)
 * and applies incoming hits to the play screen's health pool. The constructor stores viewport and
 * world, then calls the subclass's definePlayer to build the body. Subclasses set atlas and gun
 * afterwards, and dispose needs both.
 */
package com.pelvino.shooter.Sprites.Players;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Shooter;
import com.pelvino.shooter.Sprites.Guns.Gun;

public abstract class Player  extends Sprite {
    public enum State {IDLE, FIRE, DEAD};
    protected State currentState;
    protected State previousState;
    protected Animation idleBasic, fireBasic, idleBigGun, fireBigGun, idleFlame, fireFlame, idleFreeze, fireFreeze;
    protected float stateTimer, angle, fireTime;
    protected boolean fire;
    public Body b2body;
    protected TextureAtlas atlas;
    protected Viewport gamePort;
    protected World world;
    protected PlayScreen screen;
    protected Shooter game;
    public int dodge;
    public boolean runningRight;
    protected boolean isAlive;
    public float armorDamage, damage;
    public Gun gun;
    public String gunStr;
    public float cryogen, napalm;
    public int turn;

    public Player(PlayScreen playScreen, Shooter shooter) {
        screen = playScreen;
        game = shooter;
        gamePort = playScreen.getGamePort();
        world = playScreen.getWorld();
        fireTime = 0.21f;
        fire = false;
        // Runs before the subclass constructor body, so definePlayer may only rely on fields set
        // above.
        definePlayer();
        isAlive = true;
    }
    public void update(float dt) {

    }

    public void getHit(int damage) {
        // A hit lands only when a roll from 0 to 99 exceeds dodge + 1. Example: dodge 10 lands on
        // rolls 12 to 99, which is 88 of 100.
        if (dodge + 1 < MathUtils.random(0,99)) {
            screen.totalHealth -= damage;
            return;
        }
    }

    public abstract void definePlayer();
    public abstract void fire();

    public void dispose() {
        atlas.dispose();
        gun.dispose();
        System.out.println("Player has been disposed.");
    }
}
