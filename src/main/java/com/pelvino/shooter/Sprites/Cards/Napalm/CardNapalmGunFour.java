/*
 * Card whose use swaps the player's gun for a fresh NapalmFour built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmFour;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunFour extends Card{
    public CardNapalmGunFour() {
        texture = "cards/napalm/weapon4.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmFour(screenPlay,player);
        // gunStr gets the weapon4 path set in the constructor.
        player.gunStr = texture;
    }
}
