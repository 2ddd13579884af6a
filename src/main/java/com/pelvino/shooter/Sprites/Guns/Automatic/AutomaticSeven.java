/*
 * Sets up a gun with zero cryogen and napalm whose shot adds a WeaponOne to the weapons array and
 * plays the shot sound at full volume.
 */
package com.pelvino.shooter.Sprites.Guns.Automatic;

import com.badlogic.gdx.audio.Sound;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.WeaponOne;

public class AutomaticSeven extends Gun {

    public AutomaticSeven(PlayScreen screen, Player player) {
        super(screen, player);

        // Both paths must already be loaded in the screen's asset manager, or get fails.
        shot = screen.manager.get("audio/sound/automatic/many_shots2.mp3", Sound.class);
        reload = screen.manager.get("audio/sound/reload/automatic.mp3", Sound.class);

        damage = 48;
        armorDamage = 26;

        turnMax = 40;
        // player.turn is added on top: with 4, turn becomes 40 + 4 = 44.
        turn = turnMax + player.turn;

        cryogen = 0;
        napalm = 0;

        reloadTimeMax = 0.7f;
        reloadTime = 0.7f;

    }

    @Override
    public void shot(float x , float y) {
        weapons.add(new WeaponOne(screen, player, this, x, y));
        shot.play(1f);
    }
}
