/*
 * A weapon card whose use() swaps the player's current gun for a newly built SmallAutomaticNine.
 */
package com.pelvino.shooter.Sprites.Cards.SmallAutomatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.SmallAutomatic.SmallAutomaticNine;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardSmallAutomaticNine extends Card{
    public CardSmallAutomaticNine() {
        texture = "cards/small_automatic/weapon9.png";
    }

    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new SmallAutomaticNine(screen, player);
        // gunStr is set to the path from the constructor, so it always names this card's image
        // after use() runs.
        player.gunStr = texture;
    }
}
