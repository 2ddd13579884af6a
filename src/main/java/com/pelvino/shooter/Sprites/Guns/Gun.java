package com.pelvino.shooter.Sprites.Guns;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.Weapon;

/**
 * Base for every gun. Each subclass assigns shot and reload in its constructor from the screen's
 * asset manager, which owns and releases both sounds.
 */
public abstract class Gun implements Disposable{
    protected PlayScreen screen;
    protected Player player;
    protected Array<Weapon> weapons;
    protected Sound shot;
    public Sound reload;
    // weapon
    public int damage;
    public int armorDamage;
    // TURN
    public int turnMax;
    public int turn;
    // special
    public int cryogen;
    public int napalm;
    // reload
    public float reloadTimeMax;
    public float reloadTime;
    public boolean isMinigun;

    public Gun(PlayScreen screen, Player player){
        this.screen = screen;
        weapons = screen.getWeapon();
        this.player = player;
        this.isMinigun = false;
    }


    /**
     * Subclasses add a projectile built from x, y to the weapons array the screen shares.
     */
    public abstract void shot(float x, float y);

    @Override
    public void dispose() {
    }
}
