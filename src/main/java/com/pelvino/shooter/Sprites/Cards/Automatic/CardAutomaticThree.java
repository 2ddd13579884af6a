package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticThree;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the third automatic gun
 */
public class CardAutomaticThree extends Card {

    /**
     * Instantiates a new card for the automatic 3 gun
     */
    public CardAutomaticThree() {
        texture = "cards/automatic/weapon3.png";
    }

    /**
     * Gives the player a fresh AutomaticThree and records this card's texture path in gunStr.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticThree(screen, player);
        player.gunStr = texture;
    }
}
