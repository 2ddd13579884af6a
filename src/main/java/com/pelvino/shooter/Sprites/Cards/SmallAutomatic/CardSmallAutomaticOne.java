/*
 * A weapon card that, when used, gives the player a new SmallAutomaticOne bound to the current
 * play screen.
 */
package com.pelvino.shooter.Sprites.Cards.SmallAutomatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.SmallAutomatic.SmallAutomaticOne;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardSmallAutomaticOne extends Card{
    public CardSmallAutomaticOne() {
        texture = "cards/small_automatic/weapon1.png";
    }

    @Override
    public void use(PlayScreen screen, Player player) {
        // A new gun object is made on every use, so using the card twice yields two separate
        // SmallAutomaticOne instances.
        player.gun = new SmallAutomaticOne(screen, player);
        player.gunStr = texture;
    }
}
