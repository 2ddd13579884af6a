/*
 * Card whose use swaps the player's gun for a fresh NapalmNine built from the play screen and
 * player.
 */
package com.pelvino.shooter.Sprites.Cards.Napalm;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Napalm.NapalmNine;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardNapalmGunNine extends Card{
    public CardNapalmGunNine() {
        texture = "cards/napalm/weapon9.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        // Overwrites the previous gun reference, so guns are replaced, never stacked.
        player.gun = new NapalmNine(screenPlay,player);
        // gunStr gets the weapon9 path set in the constructor.
        player.gunStr = texture;
    }
}
