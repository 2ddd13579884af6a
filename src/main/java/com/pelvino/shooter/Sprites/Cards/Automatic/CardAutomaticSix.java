package com.pelvino.shooter.Sprites.Cards.Automatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Automatic.AutomaticSix;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * A card which turns your gun into the sixth automatic gun
 */
public class CardAutomaticSix extends Card {

    /**
     * Instantiates a new card for the automatic 6 gun
     */
    public CardAutomaticSix() {
        texture = "cards/automatic/weapon6.png";
    }

    /**
     * Swaps the player's gun for a new AutomaticSix built for this screen, and sets gunStr to this
     * card's texture.
     */
    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new AutomaticSix(screen, player);
        player.gunStr = texture;
    }
}
