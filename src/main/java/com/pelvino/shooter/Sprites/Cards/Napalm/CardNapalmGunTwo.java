/*
 * Card whose use swaps the player's gun for a fresh NapalmTwo built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmTwo;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunTwo extends Card{
    public CardNapalmGunTwo() {
        texture = "cards/napalm/weapon2.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmTwo(screenPlay,player);
        // gunStr gets the weapon2 path set in the constructor.
        player.gunStr = texture;
    }
}
