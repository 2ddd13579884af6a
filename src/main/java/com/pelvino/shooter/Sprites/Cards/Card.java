package com.pelvino.shooter.Sprites.Cards;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Players.Player;

/**
 * Abstract card class has a texture string and a "use(PlayScreen screen, Player player)" function
 */
public abstract class Card {

    /**
     * The texture of a card
     */
    public String texture;

    /**
     * The function to call when using a card.
     *
     * @param screen the current playscreen
     * @param player the player that is calling it
     */
    public abstract void use(PlayScreen screen, Player player);
}
