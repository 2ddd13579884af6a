/*
 * Sets up a gun with cryogen 3 and no napalm whose shot adds a WeaponTwo to the weapons array and
 * plays the shot sound at half volume.
 */
package com.pelvino.shooter.Sprites.Guns.Cryogen;

import com.badlogic.gdx.audio.Sound;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.WeaponTwo;

public class CryogenTwo extends Gun {



    public CryogenTwo(PlayScreen screen, Player player) {
        super(screen, player);

        // Both paths must already be loaded in the screen's asset manager.
        shot = screen.manager.get("audio/sound/cryogen/shot2.mp3", Sound.class);
        reload = screen.manager.get("audio/sound/reload/napalm.mp3", Sound.class);

        damage = 23;
        armorDamage = 15;

        turnMax = 20;
        // player.turn is not added here, so turn stays 20.
        turn = turnMax;

        cryogen = 3;
        napalm = 0;

        reloadTimeMax = 1f;
        reloadTime = 1f;

    }

    @Override
    public void shot(float x, float y) {
        weapons.add(new WeaponTwo(screen, player, this, x, y));
        shot.play(0.5f);
    }
}
