package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticTwo;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the second automatic gun
 */
public class CardAutomaticTwo extends Card {

    /**
     * Instantiates a new card for the automatic 2 gun
     */
    public CardAutomaticTwo() {
        texture = "cards/automatic/weapon2.png";
    }

    /**
     * Replaces the player's gun with a new AutomaticTwo tied to this screen, and stores this
     * card's texture path in gunStr.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticTwo(screen, player);
        player.gunStr = texture;
    }
}
