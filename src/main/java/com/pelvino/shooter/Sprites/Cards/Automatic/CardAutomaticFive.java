package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticFive;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the fifth automatic gun
 */
public class CardAutomaticFive extends Card {

    /**
     * Instantiates a new card for the automatic 5 gun
     */
    public CardAutomaticFive() {
        texture = "cards/automatic/weapon5.png";
    }

    /**
     * Swaps in a fresh AutomaticFive for this player and screen. gunStr then holds this card's
     * texture path.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticFive(screen, player);
        player.gunStr = texture;
    }
}
