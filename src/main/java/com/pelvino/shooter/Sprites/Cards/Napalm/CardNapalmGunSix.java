/*
 * Card whose use swaps the player's gun for a fresh NapalmSix built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmSix;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunSix extends Card{
    public CardNapalmGunSix() {
        texture = "cards/napalm/weapon6.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmSix(screenPlay,player);
        // gunStr gets the weapon6 path set in the constructor.
        player.gunStr = texture;
    }
}
