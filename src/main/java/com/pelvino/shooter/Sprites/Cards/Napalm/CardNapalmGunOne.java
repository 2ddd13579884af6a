/*
 * Card whose use swaps the player's gun for a fresh NapalmOne built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmOne;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunOne extends Card{
    public CardNapalmGunOne() {
        texture = "cards/napalm/weapon1.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmOne(screenPlay,player);
        // gunStr gets the weapon1 path set in the constructor.
        player.gunStr = texture;
    }
}
