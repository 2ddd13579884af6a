/*
 * Napalm gun with damage 26, armor damage 17 and napalm 4, using the shot1 sound. The constructor
 * loads both sounds from the screen's manager and sets stats. Each shot(x, y) call adds a
 * WeaponThree built from this gun to weapons.
 */
package com.pelvino.shooter.Sprites.Guns.Napalm;

import com.badlogic.gdx.audio.Sound;
import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Guns.Gun;
import com.pelvino.shooter.Sprites.Players.Player;
import com.pelvino.shooter.Sprites.Weapons.WeaponThree;

public class NapalmFour extends Gun {

    public NapalmFour(PlayScreen screen, Player player) {
        super(screen, player);
// Calls Sound
        shot = screen.manager.get("audio/sound/napalm/shot1.mp3", Sound.class);
        reload = screen.manager.get("audio/sound/reload/napalm.mp3", Sound.class);

        // Sets Gun Stats
        damage = 26;
        armorDamage = 17;
        turnMax = 20;
        // turn equals turnMax, 20, with no player.turn added here.
        turn = turnMax;
        cryogen = 0;
        napalm = 4;
        reloadTimeMax = 1;
        reloadTime = reloadTimeMax;
    }

    @Override
    public void shot(float x, float y) {
        // Passing this lets the WeaponThree refer back to this gun; the shot sound follows at
        // volume 0.55.
        weapons.add(new WeaponThree(screen, player, this, x, y));
        shot.play(0.55f);
    }
}
