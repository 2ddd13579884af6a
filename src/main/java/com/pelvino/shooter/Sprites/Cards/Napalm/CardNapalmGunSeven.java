/*
 * Card whose use swaps the player's gun for a fresh NapalmSeven built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmSeven;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunSeven extends Card{
    public CardNapalmGunSeven() {
        texture = "cards/napalm/weapon7.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmSeven(screenPlay,player);
        // gunStr gets the weapon7 path set in the constructor.
        player.gunStr = texture;
    }
}
