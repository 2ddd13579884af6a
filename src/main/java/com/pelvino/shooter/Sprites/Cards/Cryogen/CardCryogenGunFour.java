/*
 * Gives the player a new CryogenFour gun, built for the given play screen and player, in place of
 * the old one, and stores this card's texture path in gunStr.
 */
package com.pelvino.shooter.Sprites.Cards.Cryogen;

import com.pelvino.shooter.Screens.PlayScreen;
import com.pelvino.shooter.Sprites.Cards.Card;
import com.pelvino.shooter.Sprites.Guns.Cryogen.CryogenFour;
import com.pelvino.shooter.Sprites.Players.Player;

public class CardCryogenGunFour extends Card{
    public CardCryogenGunFour() {
        texture = "cards/cryogen/weapon4.png";
    }
    @Override
    public void use(PlayScreen screenPlay, Player player) {
        player.gun = new CryogenFour(screenPlay,player);
        player.gunStr = texture;
    }
}
