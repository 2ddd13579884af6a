package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticNine;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the ninth automatic gun
 */
public class CardAutomaticNine extends Card {

    /**
     * Instantiates a new card for the automatic 9 gun
     */
    public CardAutomaticNine() {
        texture = "cards/automatic/weapon9.png";
    }

    /**
     * Gives the player a new AutomaticNine tied to this screen, and stores the card texture path
     * as gunStr.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticNine(screen, player);
        player.gunStr = texture;
    }
}
