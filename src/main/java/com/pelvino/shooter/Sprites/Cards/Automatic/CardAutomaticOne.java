package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticOne;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the first automatic gun
 */
public class CardAutomaticOne extends Card {

    /**
     * Instantiates a new card for the automatic 1 gun
     */
    public CardAutomaticOne() {
        texture = "cards/automatic/weapon1.png";
    }

    /**
     * Replaces the current gun with a fresh AutomaticOne for this player, and copies this card's
     * texture path into gunStr.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticOne(screen, player);
        player.gunStr = texture;
    }
}
