package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticEight;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the eighth automatic gun
 */
public class CardAutomaticEight extends Card {

    /**
     * Instantiates a new card for the automatic 8 gun
     */
    public CardAutomaticEight() {
        texture = "cards/automatic/weapon8.png";
    }

    /**
     * Replaces the player's gun with a new AutomaticEight bound to this screen, and records this
     * card's texture path in gunStr.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticEight(screen, player);
        player.gunStr = texture;
    }
}
