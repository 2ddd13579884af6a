/*
 * Card whose use swaps the player's gun for a fresh NapalmFive built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmFive;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunFive extends Card{
    public CardNapalmGunFive() {
        texture = "cards/napalm/weapon5.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmFive(screenPlay,player);
        // gunStr gets the weapon5 path set in the constructor.
        player.gunStr = texture;
    }
}
