/*
 * A weapon card whose use() equips the player with a new SmallAutomaticThree created for the given
 * screen.
 */
package com.pelvino.shooter.Sprites.Cards.SmallAutomatic;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.SmallAutomatic.SmallAutomaticThree;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardSmallAutomaticThree extends Card{
    public CardSmallAutomaticThree() {
        texture = "cards/small_automatic/weapon3.png";
    }

    @Override
    public void use(PlayScreen screen, Player player) {
        player.gun = new SmallAutomaticThree(screen, player);
        // gunStr is copied from the texture set in the constructor, pairing the equipped gun with
        // this card's image.
        player.gunStr = texture;
    }
}
