/*
 * Card whose use swaps the player's gun for a fresh NapalmEight built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmEight;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunEight extends Card{
    public CardNapalmGunEight() {
        texture = "cards/napalm/weapon8.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmEight(screenPlay,player);
        // gunStr gets the weapon8 path set in the constructor.
        player.gunStr = texture;
    }
}
