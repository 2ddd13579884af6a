/*
 * Sets up one small automatic gun after the Gun constructor runs. It loads the shot and reload
 * sounds and fixes its stats: 32 damage, 12 armor damage, no cryogen or napalm, and a 0.8 reload
 * time. Each shot adds one WeaponOne.
 */
package com.pelvino.shooter.Sprites.Guns.SmallAutomatic;

import com.badlogic.gdx.audio.Sound;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.WeaponOne;

public class SmallAutomaticOne extends Gun {

    public SmallAutomaticOne(PlayScreen screen, Player player) {
        super(screen, player);
        shot = screen.manager.get("audio/sound/automatic/many_shots1.mp3", Sound.class);
        reload = screen.manager.get("audio/sound/reload/automatic.mp3", Sound.class);
        damage = 32;
        armorDamage = 12;
        turnMax = 20;
        // turn starts at turnMax plus the player's own turn, for example 20 + player.turn.
        turn = turnMax + player.turn;
        cryogen = 0;
        napalm = 0;
        reloadTimeMax = 0.8f;
        reloadTime = reloadTimeMax;
    }

    @Override
    public void shot(float fireMouseX, float fireMouseY) {
        // The field shot (a Sound) and this method share a name; here it plays at volume 0.3.
        weapons.add(new WeaponOne(screen, player, this, fireMouseX, fireMouseY));
        shot.play(0.3f);
    }
}
