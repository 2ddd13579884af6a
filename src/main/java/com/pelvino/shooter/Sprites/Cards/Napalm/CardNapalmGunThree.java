/*
 * Card whose use swaps the player's gun for a fresh NapalmThree built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmThree;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunThree extends Card{
    public CardNapalmGunThree() {
        texture = "cards/napalm/weapon3.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmThree(screenPlay,player);
        // gunStr gets the weapon3 path set in the constructor.
        player.gunStr = texture;
    }
}
