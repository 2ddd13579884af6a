/*
 * A weapon card whose use() arms the player with a new SmallAutomaticEight built for the given
 * screen and player.
 */
package com.pelvino.shooter.Sprites.Cards.SmallAutomatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.SmallAutomatic.SmallAutomaticEight;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardSmallAutomaticEight extends Card{
    public CardSmallAutomaticEight() {
        texture = "cards/small_automatic/weapon8.png";
    }

    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new SmallAutomaticEight(screen, player);
        // gunStr gets the same image path the constructor stored, so the equipped gun and its card
        // image stay paired.
        player.gunStr = texture;
    }
}
