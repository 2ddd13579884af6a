package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticSeven;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the seventh automatic gun
 */
public class CardAutomaticSeven extends Card {

    /**
     * Instantiates a new card for the automatic 7 gun
     */
    public CardAutomaticSeven() {
        texture = "cards/automatic/weapon7.png";
    }

    /**
     * A new AutomaticSeven replaces the player's gun, and gunStr records the texture path of this
     * card.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticSeven(screen, player);
        player.gunStr = texture;
    }
}
