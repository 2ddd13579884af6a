package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticFour;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the forth automatic gun
 */
public class CardAutomaticFour extends Card {

    /**
     * Instantiates a new card for the automatic 4 gun
     */
    public CardAutomaticFour() {
        texture = "cards/automatic/weapon4.png";
    }

    /**
     * The player's previous gun is replaced by a new AutomaticFour, and gunStr is set to this
     * card's texture.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticFour(screen, player);
        player.gunStr = texture;
    }
}
