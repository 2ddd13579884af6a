/*
 * Minigun gun with damage 78 and armor damage 58, using the minigun2 shot sound. The constructor
 * loads both sounds and sets fixed stats. Each shot(x, y) call appends a WeaponOne built from this
 * gun to weapons and plays the sound.
 */
package com.pelvino.shooter.Sprites.Guns.Minigun;

import com.badlogic.gdx.audio.Sound;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.WeaponOne;

public class MinigunNine extends Gun {

    public MinigunNine(PlayScreen screen, Player player) {
        super(screen, player);

        // Calls Sound
        shot = screen.manager.get("audio/sound/automatic/minigun2.mp3", Sound.class);
        reload = screen.manager.get("audio/sound/reload/minigun.mp3", Sound.class);

        // Sets Gun Stats
        damage = 78;
        armorDamage = 58;
        turnMax = 70;
        // turnMax is 70, and the player's turn is added to it, so turn starts above 70 when
        // player.turn is positive.
        turn = turnMax + player.turn;
        cryogen = 0;
        napalm = 0;
        reloadTimeMax = 1.5f;
        reloadTime = reloadTimeMax;
        isMinigun = true;
    }

    // Shot
    @Override
    public void shot(float x, float y) {
        // Every call adds exactly one WeaponOne and plays the sound once at 0.7 volume.
        weapons.add(new WeaponOne(screen, player, this, x, y));
        shot.play(0.7f);
    }
}
